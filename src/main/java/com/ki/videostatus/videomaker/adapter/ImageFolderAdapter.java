/*
 * RecyclerView adapter for the images inside one folder, where tapping toggles an image's
 * selection. Selected paths are added to and removed from the image list held by MyApp, which caps
 * selection at 8. Each Image's check flag records its state so that recycled rows redraw
 * correctly. After every tap, including one blocked by the cap, the tapped position is passed to
 * the context's AdapterCallback.
 */
package com.ki.videostatus.videomaker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ki.videostatus.MyApp;
import com.ki.videostatus.R;
import com.ki.videostatus.videomaker.model.Image;

import java.util.ArrayList;

public class ImageFolderAdapter extends RecyclerView.Adapter<ImageFolderAdapter.ReyclerViewHolder> {
    ArrayList<Image> ImageFolderList;
    private LayoutInflater layoutInflater;
    private final Context context;
    private AdapterCallback mAdapterCallback;

    String currentname = "";

    public interface AdapterCallback {
        void onMethodItemCallback(int name);
    }

    public ImageFolderAdapter(ArrayList<Image> ImageFolderList, Context context) {
        layoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.ImageFolderList = ImageFolderList;

        try {
            // The context must implement AdapterCallback, otherwise construction fails with this
            // message.
            this.mAdapterCallback = ((AdapterCallback) context);
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }


    }

    @Override
    public ReyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReyclerViewHolder(layoutInflater.inflate(R.layout.item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(final ReyclerViewHolder holder, int position) {

        Image imageFolder = ImageFolderList.get(position);

        Glide.with(context).load(imageFolder.getPath())
                .diskCacheStrategy(DiskCacheStrategy.SOURCE).into(holder.iv_img);
        // Redraws from the model's check flag, because recycled holders may still show another
        // row's overlay and padding. The setCheck calls write back the value just read.
        if (ImageFolderList.get(position).isCheck()) {
            // setPadding takes raw pixels, so the selected inset is 8 px whatever the screen
            // density.
            holder.cv_item.setPadding(8, 8, 8, 8);
            holder.rl_check.setVisibility(View.VISIBLE);
            ImageFolderList.get(position).setCheck(true);
        } else {
            holder.rl_check.setVisibility(View.GONE);
            holder.cv_item.setPadding(0, 0, 0, 0);
            ImageFolderList.get(position).setCheck(false);
        }
        holder.itemView.setOnClickListener(view -> {


            // The visible overlay, which onBindViewHolder has synced to the model, decides whether
            // this tap deselects or selects.
            if (holder.rl_check.getVisibility() == View.VISIBLE) {
                holder.rl_check.setVisibility(View.GONE);
                holder.cv_item.setPadding(0, 0, 0, 0);
                ImageFolderList.get(position).setCheck(false);
                // The contains check keeps indexOf from returning -1 and remove(-1) from throwing.
                // Only the first matching path is removed.
                if (MyApp.getInstance().getImageArray().contains(ImageFolderList.get(position).getPath()))
                    MyApp.getInstance().getImageArray().remove(MyApp.getInstance().getImageArray().indexOf(ImageFolderList.get(position).getPath()));
            } else {
                // The limit counts the whole list in MyApp, not just this adapter's items. With 8
                // paths already stored, a 9th tap shows the toast and changes nothing.
                if (MyApp.getInstance().getImageArray().size() == 8) {
                    Toast.makeText(context, "Max 8 Images", Toast.LENGTH_SHORT).show();
                } else {
                    holder.cv_item.setPadding(8, 8, 8, 8);
                    holder.rl_check.setVisibility(View.VISIBLE);
                    ImageFolderList.get(position).setCheck(true);
                    MyApp.getInstance().getImageArray().add(ImageFolderList.get(position).getPath());
                }
            }

            try {
                // Fires on every tap, with the position captured at bind time, whether the
                // selection changed or not.
                ImageFolderAdapter.this.mAdapterCallback.onMethodItemCallback(position);
            } catch (ClassCastException e) {
            }
        });


    }

    @Override
    public int getItemCount() {
        return ImageFolderList.size();
    }


    class ReyclerViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_img;
        public RelativeLayout cv_item, rl_check;

        private ReyclerViewHolder(View view) {
            super(view);
            iv_img = view.findViewById(R.id.iv_img);
            rl_check = view.findViewById(R.id.rl_check);
            cv_item = view.findViewById(R.id.cv_item);


        }
    }


}
