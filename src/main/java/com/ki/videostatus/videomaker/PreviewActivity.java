/*
 * onCreate loads the rendered photos, sizes the frame to their shape and loads the song; onResume
 * then starts playback and a 100 ms ticker that maps the player's position to a photo and lyric
 * pair through showFrame, and onPause stops both. A new song from LyricsActivity reloads the
 * player and lines and clears complete. Save renders every frame with drawFrame, reusing showFrame
 * so the files match the preview, then starts CreateVideo; addMusic, setFailed and setComplete are
 * the later steps, ending in PlayVideoActivity or a toast.
 */
package com.ki.videostatus.videomaker;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ki.videostatus.MyApp;
import com.ki.videostatus.R;
import com.ki.videostatus.loadintertialads;
import com.ki.videostatus.videomaker.async.AddMusic;
import com.ki.videostatus.videomaker.async.CreateVideo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

/*
 * Plays the rendered photos d1.jpg, d2.jpg... of the temp folder as a slideshow over the chosen
 * song, with the chosen theme over them and the lyric lines below. The song's length is shared
 * out evenly: among the photos, and among the lyric lines, lyric_txt1 showing the current line and
 * lyric_txt2 the next. Save draws the same frames, FPS a second, and CreateVideo and AddMusic make
 * the video of them.
 */
public class PreviewActivity extends AppCompatActivity {
    /**
     * Static, so save can tell a video is already current: cleared in onCreate and on a new song,
     * set by setComplete.
     */
    public static boolean complete = false;
    public static int THEME = 0;
    public static TextView lyric_txt1, lyric_txt2;
    private static final int REQUEST_THEME = 1, REQUEST_SETTINGS = 2, REQUEST_SONG = 3;
    /**
     * E.g. a 30 s song gives 60 saved frames, one every 500 ms; CreateVideo gets the rate as the
     * string "2".
     */
    private static final int FPS = 2;

    ImageView back, ivPhoto, ivTheme, ivThemes, ivSettings, ivSong, ivSave;
    TextView title;
    RelativeLayout frame;
    Typeface font1;
    ProgressDialog progress;
    MediaPlayer player;
    /**
     * Song length in ms; photoAt and showFrame divide by it, so a song must load with a positive
     * length.
     */
    int duration;
    String temp_path;
    ArrayList<Bitmap> photos = new ArrayList<>();
    ArrayList<String> lines = new ArrayList<>();
    Handler handler = new Handler();
    /**
     * Re-posts itself, redrawing ten times a second from the player's position until onPause
     * removes it.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {
            showFrame(player.getCurrentPosition());
            handler.postDelayed(run, 100);
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        back = findViewById(R.id.back);
        title = findViewById(R.id.title);
        frame = findViewById(R.id.frame);
        ivPhoto = findViewById(R.id.ivPhoto);
        ivTheme = findViewById(R.id.ivTheme);
        ivThemes = findViewById(R.id.ivThemes);
        ivSettings = findViewById(R.id.ivSettings);
        ivSong = findViewById(R.id.ivSong);
        ivSave = findViewById(R.id.ivSave);
        lyric_txt1 = findViewById(R.id.lyric_txt1);
        lyric_txt2 = findViewById(R.id.lyric_txt2);
        font1 = Typeface.createFromAsset(getAssets(), "Montserrat-Regular_0.otf");
        title.setTypeface(font1);
        lyric_txt1.setTypeface(font1);
        lyric_txt2.setTypeface(font1);
        LinearLayout llBanner = findViewById(R.id.adView);
        llBanner.addView(loadintertialads.getInstance().banner(this));
        progress = new ProgressDialog(this);
        progress.setMessage("Saving...");
        progress.setCancelable(false);
        complete = false;

        temp_path = Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name) + "/" + getString(R.string.temp_folder);
        // Stops at the first missing number, so after a gap later files are not shown.
        for (int i = 1; new File(temp_path, "d" + i + ".jpg").exists(); i++) {
            photos.add(BitmapFactory.decodeFile(temp_path + "/d" + i + ".jpg"));
        }
        // the photos' shape, as wide as the screen or as high as 3/5 of it
        int pw = photos.get(0).getWidth(), ph = photos.get(0).getHeight();
        // Needs at least d1.jpg. E.g. a 1080x1920 screen and 720x1280 photos: the width-fit height
        // 1920 is capped at 1152, so the frame is 648x1152.
        int h = Math.min(getResources().getDisplayMetrics().widthPixels * ph / pw, getResources().getDisplayMetrics().heightPixels * 3 / 5);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(h * pw / ph, h);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        frame.setLayoutParams(params);
        loadSong();

        back.setOnClickListener(v -> onBackPressed());
        // Theme and settings results need no handling: onResume reloads the theme from THEME, and
        // line reads allCaps on every tick.
        ivThemes.setOnClickListener(v -> startActivityForResult(new Intent(this, SelectThemeActivity.class), REQUEST_THEME));
        ivSettings.setOnClickListener(v -> startActivityForResult(new Intent(this, SettingsActivity.class), REQUEST_SETTINGS));
        // Only a RESULT_OK return of this request reloads the song.
        ivSong.setOnClickListener(v -> startActivityForResult(new Intent(this, LyricsActivity.class).putExtra("isChange", true), REQUEST_SONG));
        ivSave.setOnClickListener(v -> save());
    }

    // Plays LyricsActivity's song, looping, and reads its lyric lines.
    private void loadSong() {
        if (player != null) {
            player.release();
        }
        player = new MediaPlayer();
        try {
            player.setDataSource(LyricsActivity.music_path);
            player.prepare();
            player.setLooping(true);
            duration = player.getDuration();
        } catch (IOException e) {
            e.printStackTrace();
        }
        lines.clear();
        try (BufferedReader reader = new BufferedReader(new FileReader(LyricsActivity.txt_path))) {
            for (String line; (line = reader.readLine()) != null; ) {
                // Blank lines are skipped and the rest trimmed, so each kept line gets an equal
                // share of the song.
                if (line.trim().length() > 0) {
                    lines.add(line.trim());
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        ivTheme.setImageBitmap(themeBitmap());
        player.start();
        handler.post(run);
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(run);
        player.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        player.release();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SONG && resultCode == RESULT_OK) {
            complete = false;
            loadSong();
        }
    }

    private Bitmap themeBitmap() {
        try {
            // THEME indexes the theme/ asset listing; on IOException the result is null, which
            // clears ivTheme and makes drawFrame skip the overlay.
            return SelectThemeActivity.getBitmapFromAsset(this, "theme/" + getAssets().list("theme")[THEME]);
        } catch (IOException e) {
            return null;
        }
    }

    private String line(int index) {
        // Past the last line, e.g. the line after the final one, shows empty text.
        if (index >= lines.size()) {
            return "";
        }
        return MyApp.getInstance().allCaps ? lines.get(index).toUpperCase() : lines.get(index);
    }

    private int photoAt(long time) {
        // E.g. 4 photos, a 20000 ms song, time 12000: 12000*4/20000 = 2, the third photo; the min
        // keeps time equal to duration on the last photo, not index 4.
        return (int) Math.min(photos.size() - 1, time * photos.size() / duration);
    }

    private void showFrame(long time) {
        ivPhoto.setImageBitmap(photos.get(photoAt(time)));
        int index = (int) (time * lines.size() / duration);
        lyric_txt1.setText(line(index));
        lyric_txt2.setText(line(index + 1));
    }

    // The frame at time: the photo, the theme over it and the two lyric lines, as the preview shows them.
    private Bitmap drawFrame(long time, Bitmap theme, Paint paint) {
        // Runs showFrame first so the lyric TextViews hold this frame's lines, which are then
        // drawn from them.
        showFrame(time);
        Bitmap photo = photos.get(photoAt(time));
        // libx264 takes even sizes only
        int w = photo.getWidth() / 2 * 2;
        int h = photo.getHeight() / 2 * 2;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Rect all = new Rect(0, 0, w, h);
        // A null source rect scales the whole photo into the frame; the theme is stretched the
        // same way.
        canvas.drawBitmap(photo, null, all, null);
        if (theme != null) {
            canvas.drawBitmap(theme, null, all, null);
        }
        // Text scales with width: 720 px gives 45 px text, with the first baseline at 84% of the
        // height and the second 63 px lower.
        paint.setTextSize(w / 16f);
        paint.setColor(lyric_txt1.getCurrentTextColor());
        canvas.drawText(lyric_txt1.getText().toString(), w / 2f, h * 0.84f, paint);
        canvas.drawText(lyric_txt2.getText().toString(), w / 2f, h * 0.84f + paint.getTextSize() * 1.4f, paint);
        return bitmap;
    }

    // Saved already and unchanged: plays that video. Else writes the frames to temp/anim<i>.jpg
    // and makes the video of them.
    private void save() {
        if (complete) {
            startActivity(new Intent(this, PlayVideoActivity.class).putExtra("outpath", ImageUtils.video_url));
            return;
        }
        handler.removeCallbacks(run);
        player.pause();
        progress.show();
        File dir = new File(temp_path, "temp");
        dir.mkdirs();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(font1);
        paint.setTextAlign(Paint.Align.CENTER);
        Bitmap theme = themeBitmap();
        try {
            // At least one frame even under half a second; e.g. 30500 ms gives 61 frames, at 0,
            // 500, ... 30000 ms.
            for (int i = 1; i <= Math.max(1, duration * FPS / 1000); i++) {
                try (FileOutputStream out = new FileOutputStream(new File(dir, "anim" + i + ".jpg"))) {
                    drawFrame((i - 1) * 1000L / FPS, theme, paint).compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
            }
        } catch (IOException e) {
            // On a write failure no video is started; frames already written stay in the folder.
            progress.dismiss();
            e.printStackTrace();
            return;
        }
        new CreateVideo(this, String.valueOf(FPS)).execute();
    }

    // CreateVideo made the silent video: add the song.
    public void addMusic(String path) {
        // Saved under app_name/Video, named from the current time via
        // PlayVideoActivity.setDateFormat.
        String out = Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name) + "/Video/video_"
                + PlayVideoActivity.setDateFormat(System.currentTimeMillis()) + ".mp4";
        String seconds = String.valueOf(duration / 1000f);
        new AddMusic(this, "0", seconds, path, "0", LyricsActivity.music_path, seconds, out).execute();
    }

    // CreateVideo or AddMusic failed: no video is saved.
    public void setFailed() {
        // complete is not set, so the next Save renders again.
        progress.dismiss();
        Toast.makeText(this, "Video not saved", Toast.LENGTH_SHORT).show();
    }

    // AddMusic saved the video: play it.
    public void setComplete(String url) {
        // Until the song changes or this screen is created again, Save just replays
        // ImageUtils.video_url.
        complete = true;
        progress.dismiss();
        startActivity(new Intent(this, PlayVideoActivity.class).putExtra("outpath", url));
    }
}
