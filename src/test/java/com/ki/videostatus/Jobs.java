package com.ki.videostatus;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the tests of the jobs share: the app's folders, photos made for them, and waiting. */
public class Jobs {

    public static File temp() {
        return new File(Environment.getExternalStorageDirectory(), "VideoStatus/.temp");
    }

    // A JPEG photo, its left half one colour and its right half another.
    public static File photo(File file, int width, int height, int left, int right) throws IOException {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(left);
        Canvas canvas = new Canvas(bitmap);
        canvas.clipRect(width / 2, 0, width, height);
        canvas.drawColor(right);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }

    // The two colours differ by at most tolerance in each of red, green and blue.
    public static void assertNear(int expected, int actual, int tolerance) {
        for (int shift = 0; shift <= 16; shift += 8) {
            assertEquals(expected >> shift & 0xff, actual >> shift & 0xff, tolerance);
        }
    }

    // Runs the main looper, its clock going on, until done holds, as the app's threads and ffmpeg
    // finish their work.
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    // Runs ffmpeg with these arguments, as the app's own calls do.
    public static void ffmpeg(String... args) throws Exception {
        String[] command = new String[args.length + 3];
        command[0] = "ffmpeg";
        command[1] = "-loglevel";
        command[2] = "error";
        System.arraycopy(args, 0, command, 3, args.length);
        assertTrue(new ProcessBuilder(command).inheritIO().start().waitFor() == 0);
    }
}
