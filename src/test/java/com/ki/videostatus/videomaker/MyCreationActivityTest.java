/*
 * Tests the saved-video gallery and its player screen. video() writes real one-second mp4s into
 * VideoStatus/Video with chosen modification times, and the gallery lists them by time. A row
 * opens PlayVideoActivity for a result, passing the path under "outpath", and the player's
 * play/pause, WhatsApp share, back-press dialog and teardown are checked in turn.
 */
package com.ki.videostatus.videomaker;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ki.videostatus.Jobs;
import com.ki.videostatus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyCreationActivityTest {
    File videos = new File(Environment.getExternalStorageDirectory(), "VideoStatus/Video");

    private File video(String name, long modified) throws Exception {
        File file = new File(videos, name);
        videos.mkdirs();
        // ffmpeg makes a red 64 by 64 clip in yuv420p, so the file is a decodable video and not
        // just a file with an mp4 name.
        Jobs.ffmpeg("-f", "lavfi", "-i", "color=c=red:s=64x64:d=1", "-pix_fmt", "yuv420p", file.getPath());
        // The time is set after writing, since the write itself would stamp the file with the
        // current time.
        file.setLastModified(modified);
        return file;
    }

    @Test
    public void listsTheVideosNewestFirstAndPlaysAndSharesOne() throws Exception {
        long now = System.currentTimeMillis();
        File older = video("video_older.mp4", now - 60000);
        File newer = video("video_newer.mp4", now);
        // temp.mp4 is the newest file, yet the gallery deletes it and leaves it out, so its list
        // holds only newer then older.
        File temp = video("temp.mp4", now + 1000);
        MyCreationActivity activity = Robolectric.buildActivity(MyCreationActivity.class).setup().visible().get();
        assertEquals(Arrays.asList(newer.getPath(), older.getPath()), activity.photos);
        assertFalse(temp.exists());
        assertEquals(View.GONE, activity.findViewById(R.id.tvError).getVisibility());

        RecyclerView list = activity.findViewById(R.id.rvVideo);
        Jobs.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent play = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(newer.getPath(), play.getStringExtra("outpath"));

        ActivityController<PlayVideoActivity> playing = Robolectric.buildActivity(PlayVideoActivity.class, play).setup().visible();
        PlayVideoActivity player = playing.get();
        ImageView playPause = player.findViewById(R.id.play_pause);
        // The first tap pauses and shows the play icon, and the second resumes and shows pause.
        // Both are checked through the resource id the drawable was made from.
        playPause.performClick();
        assertEquals(R.drawable.play, shadowOf(playPause.getDrawable()).getCreatedFromResId());
        playPause.performClick();
        assertEquals(R.drawable.pause, shadowOf(playPause.getDrawable()).getCreatedFromResId());
        player.findViewById(R.id.ivWhatsapp).performClick();
        // The share goes through a chooser whose EXTRA_INTENT is the actual ACTION_SEND, aimed at
        // the com.whatsapp package with the video's file URI as the stream.
        Intent send = shadowOf(player).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals(Uri.fromFile(newer), send.getParcelableExtra(Intent.EXTRA_STREAM));

        // With ImageUtils.count set to 0, the first back press shows a dialog and keeps the player
        // open, and the second back press finishes it.
        ImageUtils.count = 0;
        player.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(player.isFinishing());
        player.onBackPressed();
        assertTrue(player.isFinishing());
        playing.pause().stop().destroy();
        // After destroy, no seek update stays queued on seekHandler.
        assertFalse(player.seekHandler.hasCallbacks(player.run));
    }

    @Test
    public void withNoVideosSaysSo() {
        MyCreationActivity activity = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        // With no videos written, tvError is shown.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvError).getVisibility());
    }
}
