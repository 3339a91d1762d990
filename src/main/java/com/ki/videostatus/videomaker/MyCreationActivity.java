/*
 * Lists the videos saved under the app's Video folder in external storage, newest first, as
 * thumbnails in a RecyclerView. getFromSdcard rescans the folder, deletes files whose names
 * contain "temp", rebuilds the adapter and shows an empty-state label when nothing remains.
 * Tapping a thumbnail opens PlayVideoActivity for a result, first showing an interstitial if at
 * least 30 seconds have passed since the last one. A RESULT_OK reply triggers a rescan so the list
 * matches the folder.
 */
package com.ki.videostatus.videomaker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ki.videostatus.R;
import com.ki.videostatus.loadintertialads;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class MyCreationActivity extends AppCompatActivity {

    @BindView(R.id.back)
    ImageView back;
    private RecyclerView rvVideo;
    private TextView title;
    private TextView tvError;
    private VideoAdapter videoAdapter;
    /**
     * Request code shared by both launch paths; only a reply with this code and RESULT_OK rescans
     * the folder.
     */
    private static final int REQUEST_DELETE = 654;
    /**
     * Absolute paths of the listed videos; the adapter reads it by position, so it must change
     * only before rebuilding the adapter.
     */
    ArrayList<String> photos = new ArrayList<>();
    private File[] listFile = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation);
        ButterKnife.bind(this);
        tvError = findViewById(R.id.tvError);
        rvVideo = findViewById(R.id.rvVideo);
        title = findViewById(R.id.title);
        title.setText("My Creations");
        setLayout();
        getFromSdcard();
        LinearLayout llBanner = findViewById(R.id.adView);
        llBanner.addView(loadintertialads.getInstance().banner(this));
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    public void setLayout() {
        int w = getResources().getDisplayMetrics().widthPixels;
        int h = getResources().getDisplayMetrics().heightPixels;
        // Scaled from a 1080 by 1920 reference with integer division; a 1440-pixel-wide screen
        // gives 1440*70/1080 = 93.
        int backW = w * 70 / 1080;
        int backH = h * 70 / 1920;

        RelativeLayout.LayoutParams back_param = new RelativeLayout.LayoutParams(backW, backH);
        back_param.addRule(RelativeLayout.CENTER_VERTICAL);
        back_param.setMargins(w * 40 / 1080, 0, 0, 0);

    }

    public void getFromSdcard() {
        photos.clear();
        // The folder name is built from the app_name string; if the path is not a directory, the
        // list stays empty and the error label shows.
        File file1 = new File(Environment.getExternalStorageDirectory(), getResources().getString(R.string.app_name) + "/Video");
        if (file1.isDirectory()) {
            listFile = file1.listFiles();
            // listFiles returns null when the folder cannot be read, and an empty array keeps the
            // sort and loop valid.
            if (listFile == null) {
                listFile = new File[0];
            }

            // Sort the data

            Arrays.sort(listFile, new Comparator<File>() {
                // Newer files sort first. A file modified at 200 against one at 100 returns -1, so
                // the one at 200 leads; equal times return 0.
                public int compare(File file1, File file2) {
                    if (file1.lastModified() > file2.lastModified()) {
                        return -1;
                    }
                    return file1.lastModified() < file2.lastModified() ? 1 : 0;
                }
            });

            for (int i = 0; i < listFile.length; i++) {
                // Deletes any file whose name contains "temp" anywhere and leaves it off the list,
                // whether or not the delete succeeds.
                if (listFile[i].getName().contains("temp")) {
                    listFile[i].delete();
                } else {
                    photos.add(listFile[i].getAbsolutePath());
                }
            }
        }
        // A new adapter is made on every scan, and it reads photos directly.
        videoAdapter = new VideoAdapter();
        rvVideo.setLayoutManager(new LinearLayoutManager(this));

        rvVideo.setAdapter(videoAdapter);
        videoAdapter.notifyDataSetChanged();
        if (photos.size() == 0) {
            tvError.setVisibility(View.VISIBLE);
        }else{
            tvError.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_DELETE) {
            if (resultCode == Activity.RESULT_OK) {
                getFromSdcard();
            }
        }
    }

    class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private static final int POST_TYPE = 0;
        private static final int AD_TYPE = 1;
        private static final int AD_DISPLAY_FREQUENCY = 5;

        private VideoAdapter() {
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new VideoHolder(LayoutInflater.from(MyCreationActivity.this)
                    .inflate(R.layout.item_my_video, parent, false));

        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            VideoHolder videoHolder= (VideoHolder) holder;
           Glide.with(MyCreationActivity.this).
                    load(photos.get(position))
                    .centerCrop()
                    .into(videoHolder.ivThumb);
        }

        @Override
        public int getItemCount() {
            return photos.size();
        }

        /**
         * Loads each video path into its thumbnail through Glide with a center crop.
         */
        class VideoHolder extends RecyclerView.ViewHolder {

            ImageView ivThumb;

            VideoHolder(@NonNull View itemView) {
                super(itemView);
                ivThumb = itemView.findViewById(R.id.ivThumb);
                itemView.setOnClickListener(v -> {

                    Date d = new Date();
                    // Seconds since the time stored on the ad helper; the ad is shown only once 30
                    // or more have passed, and its callback stores the new time.
                    long diff = d.getTime() - loadintertialads.getInstance().date.getTime();
                    long diffSec = TimeUnit.MILLISECONDS.toSeconds(diff);
                    if (diffSec >= 30) {
                        loadintertialads.getInstance().displayInterstitial(MyCreationActivity.this, new loadintertialads.MyCallback() {
                            @Override
                            public void callbackCall() {
                                loadintertialads.getInstance().date = new Date();
                                // The path is looked up when the callback runs, from the holder's
                                // position at that moment.
                                MyCreationActivity.this.startActivityForResult(new Intent(MyCreationActivity.this
                                        , PlayVideoActivity.class)
                                        .putExtra("outpath", photos.get(getAdapterPosition())), REQUEST_DELETE);
                            }
                        });

                    } else {
                        MyCreationActivity.this.startActivityForResult(new Intent(MyCreationActivity.this
                                , PlayVideoActivity.class)
                                .putExtra("outpath", photos.get(getAdapterPosition())), REQUEST_DELETE);
                    }


                });
            }
        }
    }
}
