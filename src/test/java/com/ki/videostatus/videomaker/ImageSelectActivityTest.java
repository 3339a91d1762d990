/*
 * Covers the picker screen over external storage holding two photo folders and a non-image file.
 * It checks folder names and counts, picking order, the limit of eight and the copies made into
 * the shared temp folder before ArrangeImageActivity starts.
 */
package com.ki.videostatus.videomaker;

import android.graphics.Color;
import android.os.Environment;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ImageSelectActivityTest {
    File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
    File trip = new File(Environment.getExternalStorageDirectory(), "Pictures/Trip");
    ImageSelectActivity activity;

    @Before
    public void photos() throws Exception {
        for (int i = 1; i <= 10; i++) {
            // Names run from photob to photok ('a' + 1 through 'a' + 10), widths from 41 to 50 and
            // reds from 20 to 200. Every file therefore has distinct bytes, and each copy can be
            // matched to its source.
            Jobs.photo(new File(camera, "photo" + (char) ('a' + i) + ".jpg"), 40 + i, 30, Color.rgb(20 * i, 0, 0), Color.BLACK);
        }
        for (int i = 1; i <= 3; i++) {
            Jobs.photo(new File(trip, "trip" + i + ".png"), 30, 30, Color.GREEN, Color.GREEN);
        }
        // notes.txt sits in Camera, yet the count stays 10, so non-image files are left out of the
        // folder count.
        new File(camera, "notes.txt").createNewFile();
        activity = Robolectric.buildActivity(ImageSelectActivity.class).setup().visible().get();
    }

    private void click(int list, int position) throws Exception {
        RecyclerView recycler = activity.findViewById(list);
        // Scrolling first gives far positions a view holder; the wait covers the layout pass that
        // binds it.
        recycler.scrollToPosition(position);
        Jobs.waitFor(() -> recycler.findViewHolderForAdapterPosition(position) != null);
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private String text(int list, int position, int view) throws Exception {
        RecyclerView recycler = activity.findViewById(list);
        Jobs.waitFor(() -> recycler.findViewHolderForAdapterPosition(position) != null);
        return ((TextView) recycler.findViewHolderForAdapterPosition(position).itemView.findViewById(view)).getText().toString();
    }

    @Test
    public void listsThePhotoFoldersAndCopiesThePicksInOrder() throws Exception {
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.rvFolder)).getAdapter().getItemCount());
        assertEquals("Camera", text(R.id.rvFolder, 0, R.id.tvName));
        assertEquals("10", text(R.id.rvFolder, 0, R.id.tvCount));
        assertEquals("Trip", text(R.id.rvFolder, 1, R.id.tvName));
        assertEquals("3", text(R.id.rvFolder, 1, R.id.tvCount));

        click(R.id.rvFolder, 0);
        // Positions 1, 0 and 4 hold photoc, photob and photof, so the picks are numbered in tap
        // order, not grid order.
        click(R.id.rvImage, 1);
        click(R.id.rvImage, 0);
        click(R.id.rvImage, 4);
        // "3 / 8" is the number picked over the maximum of eight.
        assertEquals("3 / 8", ((TextView) activity.findViewById(R.id.tvSelected)).getText().toString());
        activity.findViewById(R.id.next).performClick();

        File temp = Jobs.temp();
        String[] picked = {"photoc.jpg", "photob.jpg", "photof.jpg"};
        // Pick n is copied byte for byte to both zim<n>.jpg and original<n>.jpg, the pair
        // ArrangeImageActivity filters and restores from.
        for (int i = 1; i <= 3; i++) {
            byte[] photo = Files.readAllBytes(new File(camera, picked[i - 1]).toPath());
            assertArrayEquals(photo, Files.readAllBytes(new File(temp, "zim" + i + ".jpg").toPath()));
            assertArrayEquals(photo, Files.readAllBytes(new File(temp, "original" + i + ".jpg").toPath()));
        }
        assertEquals(ArrangeImageActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aNinthPickIsRefusedAPickTappedAgainIsDroppedAndNoPickStays() throws Exception {
        // With nothing picked, next starts no screen.
        activity.findViewById(R.id.next).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        click(R.id.rvFolder, 0);
        // Nine taps on positions 0 to 8 keep eight picks in the app-wide list, and the ninth tap
        // raises the "Max 8 Images" toast.
        for (int i = 0; i < 9; i++) {
            click(R.id.rvImage, i);
        }
        assertEquals(8, MyApp.getInstance().getImageArray().size());
        assertEquals("Max 8 Images", ShadowToast.getTextOfLatestToast());
        // Tapping an already picked photo removes it, so the count and the label both drop to 7.
        click(R.id.rvImage, 0);
        assertEquals(7, MyApp.getInstance().getImageArray().size());
        assertEquals("7 / 8", ((TextView) activity.findViewById(R.id.tvSelected)).getText().toString());
    }
}
