/*
 * Plays a finished video whose path arrives in the "outpath" intent extra, with a play/pause
 * toggle, elapsed and total time labels, a banner ad and buttons that hand the file to other apps
 * through a share chooser. onCreate resolves the path, has the media scanner index it, deletes
 * "temp" files in the app's Video folder, and probes the video's size with a throwaway MediaPlayer
 * to enlarge the container for portrait clips. It then starts the VideoView and the seekUpdation
 * loop, which reposts itself on seekHandler until onDestroy removes the callback. Back presses go
 * through the static ImageUtils.count so the first press shows a confirm dialog and the second
 * leaves.
 */
package com.ki.videostatus.videomaker;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.ki.videostatus.R;
import com.ki.videostatus.loadintertialads;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class PlayVideoActivity extends AppCompatActivity {

    /**
     * Filled by getFromSdcard with the Video folder's entries; stays null when that folder does
     * not exist.
     */
    File[] listFile = null;
    VideoView bg_video;
    ImageView back;
    Typeface font1;
    RelativeLayout main;
    TextView start_time, end_time;
    ImageView play_pause;
    SeekBar player_seek;
    String new_url;
    LinearLayout play_lay;
    RelativeLayout center_lay;
    TextView title;
    /**
     * Frame drawable captured by the Glide listener; onPause sets it as the VideoView background
     * and the play/pause click clears it again.
     */
    Drawable bitmap;
    private ImageView ivWhatsapp, ivShare, ivDownload, ivFb, ivInsta;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_video);
        // Defaults to false when the caller sends no "isMyVideo" extra.
        isMyVideo = getIntent().getBooleanExtra("isMyVideo", false);
        bg_video = findViewById(R.id.bg_video);
        back = findViewById(R.id.back);
        main = findViewById(R.id.main);
        center_lay = findViewById(R.id.center_lay);
        play_lay = findViewById(R.id.play_lay);
        start_time = findViewById(R.id.start_time);
        end_time = findViewById(R.id.end_time);
        play_pause = findViewById(R.id.play_pause);
        player_seek = findViewById(R.id.player_seek);
        title = findViewById(R.id.title);
        font1 = Typeface.createFromAsset(getAssets(), "Montserrat-Regular_0.otf");
        title.setTypeface(font1);
        ivWhatsapp = findViewById(R.id.ivWhatsapp);
        ivShare = findViewById(R.id.ivShare);
        ivDownload = findViewById(R.id.ivDownload);
        ivFb = findViewById(R.id.ivFb);
        ivInsta = findViewById(R.id.ivInsta);
        back.setOnClickListener(v -> finish());


        play_pause.setOnClickListener(v -> {
            // Removes the frame background that onPause may have set, so the video surface shows
            // again when playback resumes.
            bg_video.setBackgroundDrawable(null);
            if (bg_video.isPlaying()) {
                bg_video.pause();
                play_pause.setImageResource(R.drawable.play);
            } else {
                bg_video.start();
                play_pause.setImageResource(R.drawable.pause);
            }
        });
        // Each button passes a keyword that share_video maps to a target app package; the download
        // button uses the "snapchat" keyword, and the share button passes an empty string, which
        // leaves the intent without a package.
        ivDownload.setOnClickListener(v -> share_video("snapchat"));
        ivFb.setOnClickListener(v -> share_video("facebook"));
        ivInsta.setOnClickListener(v -> share_video("insta"));
        ivWhatsapp.setOnClickListener(v -> share_video("whatsapp"));
        ivShare.setOnClickListener(v -> share_video(""));

        LinearLayout adView = findViewById(R.id.adView);
        adView.addView(loadintertialads.getInstance().banner(this));

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            builder.detectFileUriExposure();
        }
        // The timestamped path built here is replaced at once by the "outpath" extra, so the extra
        // alone decides which file is scanned, played and shared.
        String root_sd = Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name);
        File myDir = new File(root_sd + "/Video");
        myDir = myDir.getAbsoluteFile();

        new_url = myDir + File.separator + "video_" + setDateFormat(System.currentTimeMillis()) + ".mp4";
        new_url = getIntent().getStringExtra("outpath");
        // Asks the media scanner to index the file so it shows up in media listings.
        MediaScannerConnection.scanFile(this, new String[]{new_url}, new String[]{"video/*"}, null);

        getFromSdcard();
        // A separate MediaPlayer is prepared only to read the video's dimensions; when height
        // exceeds width the main container gets zero height and weight 9.1 so it grows inside its
        // LinearLayout parent. Failures are only logged, and the player is released either way.
        MediaPlayer mp = new MediaPlayer();

        try {
            mp.setDataSource(new_url);
            mp.prepare();
            if (mp.getVideoWidth() < mp.getVideoHeight()) {
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        0);
                lp.weight = 9.1f;
                main.setLayoutParams(lp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        mp.release();
        try {
            bg_video.setVideoPath(new_url);
            // On completion the icon returns to "play" and the seek bar to 0, so the next tap on
            // play_pause restarts playback.
            bg_video.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    play_pause.setImageResource(R.drawable.play);
                    player_seek.setProgress(0);
                }
            });
            bg_video.start();
            // Starts the self-reposting progress loop; it runs until onDestroy removes the
            // callback.
            seekUpdation();
        } catch (Exception e) {
            e.toString();
        }
        try {
            // Glide loads a frame of the video file; both callbacks return true, which tells Glide
            // the event was handled, so the ImageView is not set and the drawable is only kept in
            // bitmap for onPause.
            Glide.with(this).load(new_url)
                    .listener(new RequestListener<String, GlideDrawable>() {
                                  @Override
                                  public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                                      Log.e("Error123", "AAA : onLoadFailed image thumb");
                                      return true;
                                  }

                                  @Override
                                  public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                      bitmap = resource;
                                      return true;
                                  }
                              }
                    ).into((ImageView) findViewById(R.id.im));
        } catch (Exception e) {
            e.toString();
        }
        // The seek bar only displays progress; the user cannot drag it.
        player_seek.setEnabled(false);
        setLayout();
    }

    /**
     * Sizes views from a 1080x1920 design grid, scaling each dimension by screen width/1080 or
     * height/1920. For example, a 720-pixel-wide screen gives the 70-unit back button 720*70/1080
     * = 46 pixels after integer division.
     */
    public void setLayout() {
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        RelativeLayout.LayoutParams back_layoutParams = new RelativeLayout.LayoutParams(width * 70 / 1080, height * 70 / 1920);
        back_layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        int margin = width * 40 / 1080;
        back_layoutParams.setMargins(margin, 0, 0, 0);


        RelativeLayout.LayoutParams main_layoutParams = new RelativeLayout.LayoutParams(width * 262 / 1080, height * 261 / 1920);
        main_layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        RelativeLayout.LayoutParams play_pause_layoutParams = new RelativeLayout.LayoutParams(width * 60 / 1080, height * 60 / 1920);
        play_pause_layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        play_pause.setLayoutParams(play_pause_layoutParams);

        RelativeLayout.LayoutParams bottom_layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height * 140 / 1920);
        bottom_layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        play_lay.setLayoutParams(bottom_layoutParams);

        // The seek bar thumb is scaled to a square whose side follows the width ratio only, so it
        // keeps its aspect on tall screens.
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.drawable.circle_thumb2);
        int w = thumb.getWidth() * width / 1080;
        player_seek.setThumb(new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(thumb, w, w, true)));

        RelativeLayout.LayoutParams btn_layoutParams = new RelativeLayout.LayoutParams(width * 90 / 1080, height * 90 / 1920);
        btn_layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        btn_layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        btn_layoutParams.setMargins(0, 0, margin, 0);

        RelativeLayout.LayoutParams close_layoutParams = new RelativeLayout.LayoutParams(width * 90 / 1080, height * 90 / 1920);
        close_layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        close_layoutParams.setMargins(0, 0, margin, 0);

    }

    /**
     * Lists the app's Video folder on external storage and deletes every file whose name contains
     * "temp"; does nothing when the folder is absent.
     */
    public void getFromSdcard() {
        File file = Environment.getExternalStorageDirectory();
        String root_sd = file + "/" + getString(R.string.app_name);
        file = new File(root_sd + "/Video");
        if (file.isDirectory()) {
            listFile = file.listFiles();
            for (int i = 0; i < listFile.length; i++) {
                if (listFile[i].getName().contains("temp"))
                    listFile[i].delete();
            }
        }
    }

    /**
     * Pausing swaps in the captured frame as background and resets the icon, so returning to the
     * screen shows a still frame and a play button.
     */
    @Override
    public void onPause() {
        bg_video.pause();
        bg_video.setBackgroundDrawable(bitmap);
        play_pause.setImageResource(R.drawable.play);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Removes the pending run so seekUpdation stops reposting after the activity is gone.
        seekHandler.removeCallbacks(run);
        super.onDestroy();
    }

    Runnable run = new Runnable() {
        @Override
        public void run() {
            seekUpdation();
        }
    };

    /**
     * Copies the VideoView duration into the seek bar max and its position into progress, formats
     * both as mm:ss, and reposts run after 10 ms. Seconds are total seconds minus whole minutes:
     * 125000 ms gives 2 minutes and 125 - 120 = 5 seconds, shown as "02:05".
     */
    public void seekUpdation() {

        player_seek.setMax(bg_video.getDuration());
        start_time.setText(String.format("%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(bg_video.getCurrentPosition()),
                TimeUnit.MILLISECONDS.toSeconds(bg_video.getCurrentPosition()) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.
                                toMinutes(bg_video.getCurrentPosition()))));
        end_time.setText(String.format("%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(bg_video.getDuration()),
                TimeUnit.MILLISECONDS.toSeconds(bg_video.getDuration()) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.
                                toMinutes(bg_video.getDuration()))));
        player_seek.setProgress(bg_video.getCurrentPosition());
        seekHandler.postDelayed(run, 10);
    }

    /**
     * Created during construction, so it posts to the main thread's looper.
     */
    Handler seekHandler = new Handler();
    private boolean isMyVideo = false;

    @Override
    public void onBackPressed() {
        // At 0 the press shows the confirm dialog and sets the counter to 1; any other value stops
        // playback, resets it to 0 and closes the screen.
        if (ImageUtils.count == 0) {
            ImageUtils.count++;
            dialog();
        } else {
            bg_video.stopPlayback();
            ImageUtils.count = 0;
            if (isMyVideo) {
                finish();
            } else finish();
        }
    }

    /**
     * Formats a millisecond time as day-month-year_hour-minute-second in the default locale,
     * giving a string usable in a file name.
     */
    public static String setDateFormat(long dt) {
        return new SimpleDateFormat("dd-MM-yyyy_HH-mm-ss").format(new Date(dt)).toUpperCase();
    }

    public void share_video(String name) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("video/*");
        File video = new File(new_url);
        Uri uri = Uri.parse("file://" + video.getAbsolutePath());
        if (!TextUtils.isEmpty(name)) {
            if (name.contains("facebook")) {
                share.setPackage("com.facebook.katana");
            } else if (name.contains("insta")) {
                share.setPackage("com.instagram.android");
            } else if (name.contains("whatsapp")) {
                share.setPackage("com.whatsapp");
            } else if (name.contains("snapchat")) {
                share.setPackage("com.snapchat.android");
            }
        }
        share.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(share, "Share Video"));
    }

    /**
     * Confirm dialog shown on the first back press; it is not cancelable, so it closes only
     * through its three buttons. cancel finishes the screen, submit opens this package's store
     * listing and then finishes, and close returns to VideoMakerActivity.
     */
    public void dialog() {
        final Dialog dialog = new Dialog(PlayVideoActivity.this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // requestWindowFeature has to run before setContentView, or the platform rejects it.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.confirm);
        dialog.setCancelable(false);
        LinearLayout mainlay = dialog.findViewById(R.id.mainLay);
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        // The dialog body is scaled from the same 1080x1920 grid: 842 by 579 units.
        RelativeLayout.LayoutParams layo = new RelativeLayout.LayoutParams(width * 842 / 1080, height * 579 / 1920);
        mainlay.setLayoutParams(layo);

        TextView ttl = dialog.findViewById(R.id.title);
        ImageView cancel = dialog.findViewById(R.id.cancel);
        ImageView submit = dialog.findViewById(R.id.submit);
        ImageView close = dialog.findViewById(R.id.close);

        TextView center = dialog.findViewById(R.id.center_text);
        RelativeLayout.LayoutParams done_cancel = new RelativeLayout.LayoutParams(width * 310 / 1080, height * 100 / 1920);
        done_cancel.addRule(RelativeLayout.CENTER_IN_PARENT);
        cancel.setLayoutParams(done_cancel);
        // cancel and submit share one LayoutParams instance, so both get the same size and
        // centering.
        submit.setLayoutParams(done_cancel);
        ttl.setTypeface(font1);
        center.setTypeface(font1);
        int margin = width * 40 / 1080;
        RelativeLayout.LayoutParams close_layoutParams = new RelativeLayout.LayoutParams(width * 65 / 1080, height * 65 / 1920);
        close_layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        close_layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        close_layoutParams.setMargins(0, 0, margin, 0);
        close.setLayoutParams(close_layoutParams);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (isMyVideo) {
                    finish();
                } else
                    finish();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The market: scheme needs an installed store app; when none handles it, the
                    // web listing opens instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                dialog.dismiss();
                if (isMyVideo) {
                    finish();
                } else
                    finish();
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent i = new Intent(PlayVideoActivity.this, VideoMakerActivity.class);
                // CLEAR_TOP brings an existing VideoMakerActivity forward and removes the
                // activities above it.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
                finish();
            }
        });
        dialog.show();
    }
}
