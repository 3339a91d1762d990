/*
 * RecyclerView adapter that lists gallery folders. Each row shows the folder's last path segment,
 * its size, and a Glide thumbnail of its first image. The context must implement AdapterCallback;
 * the constructor enforces this. A tap on a row passes that row's position to the callback.
 */
package com.ki.videostatus.videomaker.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.ki.videostatus.R;
import com.ki.videostatus.videomaker.model.GalleryModel;

import java.util.ArrayList;

public class GalleryFolderAdapter extends RecyclerView.Adapter<GalleryFolderAdapter.AlbumHolder> {


    ArrayList<GalleryModel> galleryFolderList = new ArrayList<>();
    private LayoutInflater layoutInflater;
    private final Context context;
    private AdapterCallback mAdapterCallback;

    String currentname = "";

    /**
     * Receives the adapter position of the tapped folder.
     */
    public interface AdapterCallback {
        void onMethodCallback(int msg);
    }


    public GalleryFolderAdapter(ArrayList<GalleryModel> galleryFolderList, Context context) {

        layoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.galleryFolderList = galleryFolderList;
        // A context that does not implement the interface fails here at construction, with a
        // clearer message, rather than later on the first tap.
        try {
            this.mAdapterCallback = ((AdapterCallback) context);
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }


    }


    @NonNull
    @Override
    public AlbumHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AlbumHolder(layoutInflater.inflate(R.layout.item_folder, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final AlbumHolder holder, final int position) {
        final GalleryModel contractor = galleryFolderList.get(position);

        // Shows the text after the last '/', e.g. "/storage/emulated/0/DCIM/Camera" shows
        // "Camera". A path with no slash gives lastIndexOf -1, so the whole path is shown.
        holder.tvName.setText(contractor.getPath().substring(contractor.getPath().lastIndexOf("/") + 1));

        holder.tvCount.setText(contractor.getSize() + "");

        // Logs the folder's full image list as JSON on every bind.
        Log.d("image", "" + new Gson().toJson(contractor.getImageList()));

        // A folder with an empty image list throws on get(0); the exception is swallowed, so no
        // new thumbnail is loaded into that row.
        try {
            Glide.with(context).load(contractor.getImageList().get(0).getPath())
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE).into(holder.ivImage);
        } catch (Exception e) {
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    // Uses the position captured at bind time, not the holder's current adapter
                    // position.
                    GalleryFolderAdapter.this.mAdapterCallback.onMethodCallback(position);
                } catch (ClassCastException e) {

                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return galleryFolderList.size();
    }


    class AlbumHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private TextView tvCount;
        ImageView ivImage;


        private AlbumHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tvCount = itemView.findViewById(R.id.tvCount);
            ivImage = itemView.findViewById(R.id.ivImage);
        }
    }


}
