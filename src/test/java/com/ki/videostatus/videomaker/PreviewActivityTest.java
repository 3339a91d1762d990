/*
 * Checks the preview and save flow for a finished project. Setup writes three rendered frames, a
 * six-second song and three lyric lines where the earlier screens leave them, and links in the
 * ffmpeg binary the app runs. The tests check what the preview shows and how the theme picker and
 * the all-caps setting change it. They also check that saving encodes a video from those photos,
 * lines and song, and that a missing encoder or song makes saving fail with a toast.
 */
package com.ki.videostatus.videomaker;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ki.videostatus.Jobs;
import com.ki.videostatus.MyApp;
import com.ki.videostatus.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PreviewActivityTest {
    File temp = Jobs.temp();
    File videos = new File(Environment.getExternalStorageDirectory(), "VideoStatus/Video");
    PreviewActivity activity;
    /**
     * The app runs ffmpeg from this path in its files folder. Setup links the path to the system
     * binary, and one test removes the link to make encoding fail.
     */
    File ffmpeg = new File(RuntimeEnvironment.getApplication().getFilesDir(), "ffmpeg");

    // Three rendered photos, a 6-second song and three lyric lines, as the lyrics screen leaves them.
    @Before
    public void song() throws Exception {
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE};
        for (int i = 1; i <= 3; i++) {
            // Frames d1 to d3 are 320-pixel squares of solid red, green and blue, so a video frame
            // can be traced back to its photo by colour.
            Jobs.photo(new File(temp, "d" + i + ".jpg"), 320, 320, colors[i - 1], colors[i - 1]);
        }
        // music_path and txt_path are statics, so they are set before the activity is built.
        LyricsActivity.music_path = temp + "/mysong.mp3";
        Jobs.ffmpeg("-f", "lavfi", "-i", "sine=d=6", LyricsActivity.music_path);
        LyricsActivity.txt_path = temp + "/mytxt.txt";
        Files.write(Paths.get(LyricsActivity.txt_path), "first line\nsecond line\nthird line\n".getBytes());
        // The player reports 6000 ms for any source, matching the six-second tone.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(6000, 0));
        Files.createSymbolicLink(ffmpeg.toPath(), Paths.get("/usr/bin/ffmpeg"));
        // THEME is static and one test sets it to 5, so each test resets it to theme 0.
        PreviewActivity.THEME = 0;
        activity = Robolectric.buildActivity(PreviewActivity.class).setup().visible().get();
    }

    private String line(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheFirstPhotoAndLinesUnderTheChosenThemeAndCaps() throws Exception {
        Bitmap photo = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.ivPhoto)).getDrawable()).getBitmap();
        // The first photo shown is d1.jpg, red at its centre within a tolerance of 4.
        Jobs.assertNear(Color.RED, photo.getPixel(160, 160), 4);
        assertNotNull(((ImageView) activity.findViewById(R.id.ivTheme)).getDrawable());
        assertEquals("first line", line(R.id.lyric_txt1));
        assertEquals("second line", line(R.id.lyric_txt2));

        activity.findViewById(R.id.ivThemes).performClick();
        Intent themes = shadowOf(activity).getNextStartedActivityForResult().intent;
        SelectThemeActivity select = Robolectric.buildActivity(SelectThemeActivity.class, themes).setup().visible().get();
        RecyclerView list = select.findViewById(R.id.rvTheme);
        // The theme list has six entries. Picking position 5 closes the picker and sets
        // PreviewActivity.THEME, and the open preview recolours its lyric text right away.
        assertEquals(6, list.getAdapter().getItemCount());
        list.scrollToPosition(5);
        Jobs.waitFor(() -> list.findViewHolderForAdapterPosition(5) != null);
        list.findViewHolderForAdapterPosition(5).itemView.performClick();
        assertTrue(select.isFinishing());
        assertEquals(5, PreviewActivity.THEME);
        assertEquals(Color.parseColor("#000004"), ((TextView) activity.findViewById(R.id.lyric_txt1)).getCurrentTextColor());

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The lay1 row switches allCaps on in the app singleton. The preview is not resumed, so
        // 200 ms of main-looper time lets it pick up the change by itself.
        settings.findViewById(R.id.lay1).performClick();
        assertTrue(MyApp.getInstance().allCaps);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("FIRST LINE", line(R.id.lyric_txt1));
        assertEquals("SECOND LINE", line(R.id.lyric_txt2));
    }

    private Intent saved() throws Exception {
        activity.findViewById(R.id.ivSave).performClick();
        // Encoding runs in the background. The start of PlayVideoActivity marks its end, and its
        // "outpath" is the saved file.
        Jobs.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayVideoActivity.class.getName(), play.getComponent().getClassName());
        return play;
    }

    // The frame of the video at that second, and what ffprobe says of its streams.
    private Bitmap frame(File video, int second) throws Exception {
        File png = new File(videos, "frame" + second + ".png");
        // -ss before -i seeks the input to that second, and -frames:v 1 writes a single png. The
        // pngs land in the videos folder, but their names do not start with "video_", so the final
        // file count is unaffected.
        Jobs.ffmpeg("-ss", String.valueOf(second), "-i", video.getPath(), "-frames:v", "1", png.getPath());
        return BitmapFactory.decodeFile(png.getPath());
    }

    @Test
    public void saveMakesTheVideoOfPhotosLinesAndSongAndASecondSaveOpensIt() throws Exception {
        String path = saved().getStringExtra("outpath");
        File video = new File(path);
        assertEquals(videos, video.getParentFile());
        assertTrue(video.getName().matches("video_\\d\\d-\\d\\d-\\d{4}_\\d\\d-\\d\\d-\\d\\d\\.mp4"));

        Process probe = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "stream=codec_type:format=duration",
                "-of", "csv=p=0", path).start();
        String streams = new String(probe.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(streams, streams.contains("video") && streams.contains("audio"));
        // With csv=p=0 the output is one codec type per line followed by the duration. With two
        // streams, the third token is therefore the length in seconds, which must be within half a
        // second of the six-second song.
        double seconds = Double.parseDouble(streams.trim().split("\\s+")[2]);
        assertEquals(6, seconds, 0.5);

        int[] colors = {Color.RED, Color.GREEN, Color.BLUE};
        for (int i = 0; i < 3; i++) {
            // Seconds 1, 3 and 5 fall in the middle of each photo's two-second share of the six
            // seconds. Frame i is therefore compared with photo i's colour at a third of the
            // frame's height, above the band.
            Bitmap frame = frame(video, 1 + 2 * i);
            Jobs.assertNear(colors[i], frame.getPixel(frame.getWidth() / 2, frame.getHeight() / 3), 40);
            // the theme's dark band at the foot, with the white lyric lines on it
            int light = 0;
            for (int x = 0; x < frame.getWidth(); x++) {
                for (int y = frame.getHeight() * 3 / 4; y < frame.getHeight(); y++) {
                    // A pixel counts as light when red and blue are both above 200. On a solid
                    // red, green or blue photo only white text meets that, so more than 50 such
                    // pixels in the bottom quarter show the lyric lines were drawn.
                    light += Color.red(frame.getPixel(x, y)) > 200 && Color.blue(frame.getPixel(x, y)) > 200 ? 1 : 0;
                }
            }
            assertTrue(light > 50);
            // A point just inside the bottom-left corner must be within 40 of black.
            Jobs.assertNear(Color.BLACK, frame.getPixel(2, frame.getHeight() - 3), 40);
        }

        // A second save returns the same path and leaves a single video_ file, so the unchanged
        // project is not encoded twice.
        assertEquals(path, saved().getStringExtra("outpath"));
        assertEquals(1, videos.list((dir, name) -> name.startsWith("video_")).length);
    }

    // Saving, when ffmpeg fails, saves no video, opens none and says so.
    private void saveFails() throws Exception {
        activity.findViewById(R.id.ivSave).performClick();
        // The progress dialog closing marks the end of the save attempt, whether it succeeded or
        // failed.
        Jobs.waitFor(() -> !activity.progress.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Video not saved", ShadowToast.getTextOfLatestToast());
        assertEquals(0, videos.list((dir, name) -> name.startsWith("video_")).length);
    }

    @Test
    public void withNoEncoderOrNoSongSaveSaysTheVideoIsNotSaved() throws Exception {
        // The encoder link is removed first. It is restored before the song is deleted, so the
        // second failure comes from the missing song alone.
        Files.delete(ffmpeg.toPath());
        saveFails();
        Files.createSymbolicLink(ffmpeg.toPath(), Paths.get("/usr/bin/ffmpeg"));
        Files.delete(Paths.get(LyricsActivity.music_path));
        saveFails();
    }
}
