/*
 * Runs the lyrics screen against a local lyrics server that serves a temporary folder with one
 * subfolder per category and an mp3 and a text file per song. Each test opens the activity and
 * waits for a category page's fragment to fill its list or show its error. It then drives the
 * rows, the shared static player LyricsActivity.mp and the static paths music_path and txt_path.
 * Those statics outlive a test, so setup resets them, and open() gives the player a data source so
 * that Robolectric's player can answer duration queries.
 */
package com.ki.videostatus.videomaker;

import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.ki.videostatus.Jobs;
import com.ki.videostatus.R;
import com.ki.videostatus.videomaker.fragments.Bollywood_Fragment;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;

import lyricsserver.LyricsServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LyricsActivityTest {
    @Rule
    public TemporaryFolder songs = new TemporaryFolder();
    HttpServer server;
    ActivityController<LyricsActivity> controller;
    LyricsActivity activity;

    // The lyrics server serves two songs of "love" and one of "sad"; the photos' temp folder is there.
    @Before
    public void serve() throws Exception {
        for (String song : new String[]{"love/First Love", "love/Second Love", "sad/Tears"}) {
            File mp3 = new File(songs.getRoot(), song + ".mp3");
            mp3.getParentFile().mkdirs();
            // ffmpeg's lavfi source writes a one-second sine tone, giving a real mp3 whose bytes
            // the download checks compare.
            Jobs.ffmpeg("-f", "lavfi", "-i", "sine=d=1", mp3.getPath());
            // The lyrics file holds the song's path plus one line, so each song's text differs
            // too.
            Files.write(new File(songs.getRoot(), song + ".txt").toPath(), (song + "\nla la\n").getBytes());
        }
        // The server shares the folder on port 8089. It is stopped after every test so the next
        // test can bind the port again.
        server = LyricsServer.start(songs.getRoot().toPath(), 8089);
        // Every source reports 6000 ms of duration to Robolectric's player.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(6000, 0));
        // isChange and txt_path are static, so a value left by an earlier test would change the
        // path the screen takes.
        LyricsActivity.isChange = false;
        LyricsActivity.txt_path = null;
        // The downloaded song lands as mysong.mp3 in this folder, so the folder must exist first.
        Jobs.temp().mkdirs();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private void open(Intent intent) throws Exception {
        controller = Robolectric.buildActivity(LyricsActivity.class, intent).setup().visible();
        activity = controller.get();
        // A device's idle player answers getDuration with 0 and an error; Robolectric's needs a source to answer.
        LyricsActivity.mp.setDataSource(songs.getRoot() + "/sad/Tears.mp3");
        shadowOf(LyricsActivity.mp).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.SILENT);
    }

    // The song list of the category's page, once it has its answer.
    private View page(String category) throws Exception {
        // A view pager creates its fragments lazily, so the wait looks for the fragment whose
        // "category" argument matches and whose view has been created.
        Jobs.waitFor(() -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> category.equals(f.getArguments().getString("category")) && f.getView() != null));
        View page = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> category.equals(f.getArguments().getString("category"))).findFirst().map(Fragment::getView).get();
        RecyclerView list = page.findViewById(R.id.rvLyrics);
        // A page is ready once its request has answered either way: rows in the list, or tvError
        // shown.
        Jobs.waitFor(() -> list.getAdapter().getItemCount() > 0 || page.findViewById(R.id.tvError).getVisibility() == View.VISIBLE);
        return page;
    }

    private int songsOf(View page) {
        return ((RecyclerView) page.findViewById(R.id.rvLyrics)).getAdapter().getItemCount();
    }

    @Test
    public void eachCategoryListsItsSongsAndAChosenSongPlaysAndOpensThePreview() throws Exception {
        open(new Intent());
        // The server has no bollywood folder, so that page shows its error.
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
        // A row tap fetches the song and its lyrics and then plays. Both conditions are awaited
        // because the download finishes off the main thread.
        Jobs.waitFor(() -> LyricsActivity.mp.isPlaying() && LyricsActivity.txt_path != null);
        assertArrayEquals(Files.readAllBytes(songs.getRoot().toPath().resolve("love/Second Love.mp3")),
                Files.readAllBytes(new File(LyricsActivity.music_path).toPath()));
        assertArrayEquals(Files.readAllBytes(songs.getRoot().toPath().resolve("love/Second Love.txt")),
                Files.readAllBytes(new File(LyricsActivity.txt_path).toPath()));
        // The song is saved as mysong.mp3 in the temp folder, whatever its name on the server.
        assertEquals(new File(Jobs.temp(), "mysong.mp3").getPath(), LyricsActivity.music_path);

        Jobs.waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        // The check mark on the chosen row starts the preview. The holder is looked up again
        // because playback may have rebound the row.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivSelected).performClick();
        assertEquals(PreviewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPlayingSongUpdatesItsRowOnceAStepStopsWhenDeselectedAndIsReleasedOnClosing() throws Exception {
        open(new Intent());
        activity.findViewById(R.id.rbSad).performClick();
        View sad = page("sad");
        RecyclerView list = sad.findViewById(R.id.rvLyrics);
        Jobs.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Jobs.waitFor(() -> LyricsActivity.mp.isPlaying());
        // A rebind followed by an idle main looper settles the row's playing state before counting
        // starts.
        list.getAdapter().notifyDataSetChanged();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Bollywood_Fragment fragment = (Bollywood_Fragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getView() == sad).findFirst().get();
        // Wrapping fragment.run counts each step, and the count grows only if each step posts the
        // field's current value. In 100 ms there must be at least one step and at most ten, which
        // is no faster than one step every 10 ms on average.
        int[] updates = {0};
        Runnable update = fragment.run;
        fragment.run = () -> {
            updates[0]++;
            update.run();
        };
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(updates[0] > 0 && updates[0] <= 10);

        // a device's player fails a stop after a reset
        shadowOf(LyricsActivity.mp).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        // Tapping the playing row again leaves the player reset in IDLE. Under EMULATE, a call
        // made out of state behaves as on a device, so reaching IDLE shows the calls come in an
        // order the player accepts.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(LyricsActivity.mp).getState());
        // Destroying the screen releases the player, which moves it to END.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(LyricsActivity.mp).getState());
    }

    @Test
    public void aPullToRefreshEmptiesTheListUntilItsAnswer() throws Exception {
        File rain = songs.newFolder("rain");
        // Thirty one-byte mp3 files, Drop 10 to Drop 39, give 30 rows for the refresh to clear and
        // refill.
        for (int i = 10; i < 40; i++) {
            Files.write(new File(rain, "Drop " + i + ".mp3").toPath(), new byte[1]);
        }
        open(new Intent());
        activity.findViewById(R.id.rbRain).performClick();
        View page = page("rain");
        assertEquals(30, songsOf(page));
        SwipeRefreshLayout pull = page.findViewById(R.id.srl);
        // SwipeRefreshLayout keeps its listener in the private field mListener. Reading it by
        // reflection lets the test call onRefresh as a pull would, without simulating the gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
        // scrolled before the answer
        RecyclerView list = page.findViewById(R.id.rvLyrics);
        // A scroll made while the refresh is pending must find no children, so the list is emptied
        // at once rather than keeping stale rows. The wait then checks the answer refills all 30.
        list.scrollBy(0, 2000);
        assertEquals(0, list.getChildCount());
        Jobs.waitFor(() -> songsOf(page) == 30);
    }

    @Test
    public void aStoppedServerShowsTheError() throws Exception {
        // The server is stopped before the screen is built, so the love request fails and the page
        // shows its error with no rows.
        server.stop(0);
        activity = Robolectric.buildActivity(LyricsActivity.class).setup().visible().get();
        activity.findViewById(R.id.rbLove).performClick();
        View love = page("love");
        assertEquals(0, songsOf(love));
        assertEquals(View.VISIBLE, love.findViewById(R.id.tvError).getVisibility());
    }

    @Test
    public void whenChangingTheCheckMarkReturnsToThePreview() throws Exception {
        // With isChange true, the check mark ends this screen with RESULT_OK instead of starting a
        // new preview.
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
        // the first lyrics screen, under the preview, goes on with the player
        controller.pause().stop().destroy();
        assertNotEquals(ShadowMediaPlayer.State.END, shadowOf(LyricsActivity.mp).getState());
    }
}
