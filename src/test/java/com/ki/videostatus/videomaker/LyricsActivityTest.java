package com.ki.videostatus.videomaker;

import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ki.videostatus.Jobs;
import com.ki.videostatus.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.nio.file.Files;

import lyricsserver.LyricsServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LyricsActivityTest {
    @Rule
    public TemporaryFolder songs = new TemporaryFolder();
    HttpServer server;
    LyricsActivity activity;

    // The lyrics server serves two songs of "love" and one of "sad"; the photos' temp folder is there.
    @Before
    public void serve() throws Exception {
        for (String song : new String[]{"love/First Love", "love/Second Love", "sad/Tears"}) {
            File mp3 = new File(songs.getRoot(), song + ".mp3");
            mp3.getParentFile().mkdirs();
            Jobs.ffmpeg("-f", "lavfi", "-i", "sine=d=1", mp3.getPath());
            Files.write(new File(songs.getRoot(), song + ".txt").toPath(), (song + "\nla la\n").getBytes());
        }
        server = LyricsServer.start(songs.getRoot().toPath(), 8089);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(6000, 0));
        LyricsActivity.isChange = false;
        LyricsActivity.txt_path = null;
        Jobs.temp().mkdirs();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private void open(Intent intent) throws Exception {
        activity = Robolectric.buildActivity(LyricsActivity.class, intent).setup().visible().get();
        // A device's idle player answers getDuration with 0 and an error; Robolectric's needs a source to answer.
        LyricsActivity.mp.setDataSource(songs.getRoot() + "/sad/Tears.mp3");
        shadowOf(LyricsActivity.mp).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.SILENT);
    }

    // The song list of the category's page, once it has its answer.
    private View page(String category) throws Exception {
        Jobs.waitFor(() -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> category.equals(f.getArguments().getString("category")) && f.getView() != null));
        View page = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> category.equals(f.getArguments().getString("category"))).findFirst().map(Fragment::getView).get();
        RecyclerView list = page.findViewById(R.id.rvLyrics);
        Jobs.waitFor(() -> list.getAdapter().getItemCount() > 0 || page.findViewById(R.id.tvError).getVisibility() == View.VISIBLE);
        return page;
    }

    private int songsOf(View page) {
        return ((RecyclerView) page.findViewById(R.id.rvLyrics)).getAdapter().getItemCount();
    }

    @Test
    public void eachCategoryListsItsSongsAndAChosenSongPlaysAndOpensThePreview() throws Exception {
        open(new Intent());
        assertEquals(View.VISIBLE, page("bollywood").findViewById(R.id.tvError).getVisibility());
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(18);
        assertEquals(R.id.rbSad, ((RadioGroup) activity.findViewById(R.id.rgCategory)).getCheckedRadioButtonId());
        assertEquals(1, songsOf(page("sad")));
        activity.findViewById(R.id.rbLove).performClick();
        assertEquals(9, ((ViewPager) activity.findViewById(R.id.viewpager)).getCurrentItem());
        View love = page("love");
        assertEquals(2, songsOf(love));
        assertEquals(View.GONE, love.findViewById(R.id.tvError).getVisibility());

        RecyclerView list = love.findViewById(R.id.rvLyrics);
        Jobs.waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Jobs.waitFor(() -> LyricsActivity.mp.isPlaying() && LyricsActivity.txt_path != null);
        assertArrayEquals(Files.readAllBytes(songs.getRoot().toPath().resolve("love/Second Love.mp3")),
                Files.readAllBytes(new File(LyricsActivity.music_path).toPath()));
        assertArrayEquals(Files.readAllBytes(songs.getRoot().toPath().resolve("love/Second Love.txt")),
                Files.readAllBytes(new File(LyricsActivity.txt_path).toPath()));
        assertEquals(new File(Jobs.temp(), "mysong.mp3").getPath(), LyricsActivity.music_path);

        Jobs.waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivSelected).performClick();
        assertEquals(PreviewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aStoppedServerShowsTheError() throws Exception {
        server.stop(0);
        activity = Robolectric.buildActivity(LyricsActivity.class).setup().visible().get();
        activity.findViewById(R.id.rbLove).performClick();
        View love = page("love");
        assertEquals(0, songsOf(love));
        assertEquals(View.VISIBLE, love.findViewById(R.id.tvError).getVisibility());
    }

    @Test
    public void whenChangingTheCheckMarkReturnsToThePreview() throws Exception {
        open(new Intent().putExtra("isChange", true));
        activity.findViewById(R.id.rbSad).performClick();
        RecyclerView list = page("sad").findViewById(R.id.rvLyrics);
        Jobs.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Jobs.waitFor(() -> LyricsActivity.mp.isPlaying());
        Jobs.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivSelected).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
