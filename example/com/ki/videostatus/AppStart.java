package com.ki.videostatus;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.ki.videostatus.videomaker.VideoMakerActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import lyricsserver.LyricsServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start, in its host Robolectric, as a device would run it: the lyrics server stand-in
 * on the songs folder (-Dsongs=, "songs" if not given), Debian's ffmpeg in the app's files dir,
 * the storage permission given, and both launchers opened, each screenshot under target/.
 * Run: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        HttpServer server = LyricsServer.start(Paths.get(System.getProperty("songs", "songs")), 8089);
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        File ffmpeg = new File(app.getFilesDir(), "ffmpeg");
        ffmpeg.delete();
        Files.createSymbolicLink(ffmpeg.toPath(), Paths.get("/usr/bin/ffmpeg"));
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

        screenshot(Robolectric.buildActivity(VideoMakerActivity.class).setup().visible().get(), "target/VideoMakerActivity.png");
        screenshot(Robolectric.buildActivity(ListActivity.class).setup().visible().get(), "target/ListActivity.png");
        server.stop(0);
    }

    private static void screenshot(Activity activity, String path) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        View view = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Opened " + activity.getClass().getSimpleName() + ": " + path);
    }
}
