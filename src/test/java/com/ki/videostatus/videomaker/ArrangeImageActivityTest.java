/*
 * Exercises the photo arrangement screen on three JPEGs saved under the names ImageSelectActivity
 * writes. It checks four things: a filter strip that rewrites only the photo in view, a thumbnail
 * strip rebuilt for the page swiped to, a crop round trip through UCrop, and the two "done"
 * layouts that render square frames d1 to d3 before LyricsActivity starts. The work runs off the
 * main thread, so each check polls with Jobs.waitFor until a written file or a view shows the
 * expected colour.
 */
package com.ki.videostatus.videomaker;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ki.videostatus.Jobs;
import com.ki.videostatus.R;
import com.tmall.ultraviewpager.UltraViewPager;
import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ArrangeImageActivityTest {
    /**
     * Shared folder where the "zim" working copies, the untouched "original" copies and the
     * rendered "d" frames all live.
     */
    File temp = Jobs.temp();
    ArrangeImageActivity activity;

    // Three photos of other sizes and colours, as ImageSelectActivity leaves them.
    @Before
    public void photos() throws Exception {
        // Each photo is written twice so that "original" keeps the starting pixels the "none"
        // filter is compared with. Photo 1 is wide at 300 by 100 in two colours, photo 2 is tall
        // at 120 by 200, and photo 3 is square.
        for (String name : new String[]{"zim", "original"}) {
            Jobs.photo(new File(temp, name + "1.jpg"), 300, 100, Color.RED, Color.GREEN);
            Jobs.photo(new File(temp, name + "2.jpg"), 120, 200, Color.BLUE, Color.BLUE);
            Jobs.photo(new File(temp, name + "3.jpg"), 200, 200, Color.YELLOW, Color.YELLOW);
        }
        activity = Robolectric.buildActivity(ArrangeImageActivity.class).setup().visible().get();
    }

    // The pixel of the photo, or 0 while the photo is being written.
    private int pixel(String name, int x, int y) {
        // decodeFile returns null for a file that is absent or not yet decodable, so pollers see 0
        // instead of failing.
        Bitmap photo = BitmapFactory.decodeFile(new File(temp, name).getPath());
        return photo == null ? 0 : photo.getPixel(x, y);
    }

    private static void assertNear(int expected, int actual) {
        // Colours are compared loosely because JPEG compression shifts channel values; 4 is the
        // tolerance passed to Jobs.assertNear.
        Jobs.assertNear(expected, actual, 4);
    }

    private void clickFilter(int position) throws Exception {
        RecyclerView strip = activity.findViewById(R.id.rvFilter);
        // The strip binds its rows asynchronously, so the holder may not exist yet when the click
        // is wanted.
        Jobs.waitFor(() -> strip.findViewHolderForAdapterPosition(position) != null);
        strip.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void aFilterRewritesTheCurrentPhotoAloneAndNoneRestoresIt() throws Exception {
        // The bytes of photos 1 and 3 are captured before filtering, to prove later that a filter
        // applied on page 1 touches only zim2.jpg.
        byte[] zim1 = Files.readAllBytes(new File(temp, "zim1.jpg").toPath());
        byte[] zim3 = Files.readAllBytes(new File(temp, "zim3.jpg").toPath());
        ((UltraViewPager) activity.findViewById(R.id.arrange_grid)).setCurrentItem(1);
        clickFilter(1);
        // Two signs are awaited together. A non-zero alpha means the file decodes again, and blue
        // below 100 means the blue original has been replaced; either sign alone could pass on a
        // half-written or unfiltered file.
        Jobs.waitFor(() -> Color.alpha(pixel("zim2.jpg", 60, 100)) > 0 && Color.blue(pixel("zim2.jpg", 60, 100)) < 100);
        // Filter 1 turns the pure blue photo into a dark gray near rgb(28, 28, 28).
        assertNear(Color.rgb(28, 28, 28), pixel("zim2.jpg", 60, 100));
        assertArrayEquals(zim1, Files.readAllBytes(new File(temp, "zim1.jpg").toPath()));
        assertArrayEquals(zim3, Files.readAllBytes(new File(temp, "zim3.jpg").toPath()));

        clickFilter(0);
        // Position 0 brings zim2.jpg back to the pixels of original2.jpg. The wait ends once blue
        // rises above 200 again.
        Jobs.waitFor(() -> Color.blue(pixel("zim2.jpg", 60, 100)) > 200);
        assertNear(pixel("original2.jpg", 60, 100), pixel("zim2.jpg", 60, 100));
    }

    // The thumbnail's pixel at the strip's position, or 0 while the strip has none there.
    private int thumbnail(RecyclerView strip, int position) {
        RecyclerView.ViewHolder holder = strip.findViewHolderForAdapterPosition(position);
        ImageView image = holder == null ? null : holder.itemView.findViewById(R.id.ivFilter);
        // Reads point (250, 250) of the thumbnail bitmap. A missing holder, image or drawable
        // yields 0, which keeps the caller's condition false.
        return image == null || image.getDrawable() == null ? 0 : ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(250, 250);
    }

    @Test
    public void swipingOnShowsTheFiltersOfTheLastPhotoOnce() throws Exception {
        UltraViewPager pager = activity.findViewById(R.id.arrange_grid);
        pager.setCurrentItem(1);
        // Moving through page 1 to page 2 means the strip must end up showing page 2's yellow
        // photo, not page 1's.
        pager.setCurrentItem(2);
        RecyclerView strip = activity.findViewById(R.id.rvFilter);
        // Invert, the third filter, turns the yellow photo 3 blue
        Jobs.waitFor(() -> {
            int pixel = thumbnail(strip, 3);
            // Blue minus red minus green above 180 holds for a strong blue and fails for yellow,
            // whose red and green are both high, so it tells filtered thumbnails from unfiltered
            // ones. A count of 5 is the strip's full set of filters.
            return strip.getAdapter().getItemCount() == 5 && Color.blue(pixel) - Color.red(pixel) - Color.green(pixel) > 180;
        });
        // Half a second of real time plus an idle main looper lets any late load from page 1 land.
        // The strip must still hold 5 items with a blue invert, so a stale result neither appends
        // rows nor overwrites the thumbnail.
        Thread.sleep(500);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(5, strip.getAdapter().getItemCount());
        assertNear(Color.BLUE, thumbnail(strip, 3));
    }

    @Test
    public void aCropThroughUCropLeavesTheSquarePhotoSquare() throws Exception {
        // Tapping the tile tagged "0" starts UCrop for a result. The intent is taken from the
        // shadow and used to build the crop screen itself.
        activity.findViewById(R.id.arrange_grid).findViewWithTag("0").performClick();
        Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        UCropActivity ucrop = Robolectric.buildActivity(UCropActivity.class, crop).setup().visible().get();
        GestureCropImageView image = ucrop.findViewById(com.yalantis.ucrop.R.id.image_view_crop);
        Jobs.waitFor(() -> image.getDrawable() != null);
        // The crop menu item is chosen only after the image has loaded, and the test then waits
        // for UCrop's result. receiveResult hands that result to the arrange screen as
        // onActivityResult would.
        ucrop.onOptionsItemSelected(new RoboMenuItem(com.yalantis.ucrop.R.id.menu_crop));
        Jobs.waitFor(() -> shadowOf(ucrop).getResultIntent() != null);
        shadowOf(activity).receiveResult(crop, shadowOf(ucrop).getResultCode(), shadowOf(ucrop).getResultIntent());

        Bitmap zim1 = BitmapFactory.decodeFile(new File(temp, "zim1.jpg").getPath());
        // zim1.jpg began at 300 by 100, so equal sides show the cropped result replaced it.
        assertEquals(zim1.getWidth(), zim1.getHeight());
    }

    @Test
    public void doneRendersRegularPhotosOnTheirBlurInOrder() throws Exception {
        // regular picks the fit-inside layout. done renders the frames and then starts
        // LyricsActivity, and the wait uses that start as the sign rendering has ended.
        activity.findViewById(R.id.regular).performClick();
        activity.findViewById(R.id.done).performClick();
        Jobs.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(LyricsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Every frame is a square as wide as the screen. For a width w, the 300 by 100 photo
        // scales to w by w/3 and sits in the middle band from w/3 to 2w/3, so (w/4, w/2) falls on
        // its left part.
        int w = activity.getResources().getDisplayMetrics().widthPixels;
        for (int i = 1; i <= 3; i++) {
            Bitmap frame = BitmapFactory.decodeFile(new File(temp, "d" + i + ".jpg").getPath());
            assertEquals(w, frame.getWidth());
            assertEquals(w, frame.getHeight());
        }
        assertNear(Color.RED, pixel("d1.jpg", w / 4, w / 2));
        assertNear(Color.BLUE, pixel("d2.jpg", w / 2, w / 2));
        assertNear(Color.YELLOW, pixel("d3.jpg", w / 2, w / 2));
        // the border above the wide photo 1 is its blur: red and green run together at the middle
        int border = pixel("d1.jpg", w / 2, 2);
        assertTrue(Color.red(border) > 40 && Color.green(border) > 40);
    }

    @Test
    public void doneInCentreCropFillsTheFrame() throws Exception {
        activity.findViewById(R.id.c_crop).performClick();
        activity.findViewById(R.id.done).performClick();
        // The wait ends once d3.jpg, the last of the three names, exists.
        Jobs.waitFor(() -> new File(temp, "d3.jpg").exists());
        // In centre crop the wide photo covers the whole frame, so a corner pixel is the photo's
        // red rather than a blurred border. The far end of the top row differs from that corner
        // because the photo's other colour reaches that edge.
        assertNear(Color.RED, pixel("d1.jpg", 1, 1));
        assertNotEquals(pixel("d1.jpg", 1, 1), pixel("d1.jpg", activity.getResources().getDisplayMetrics().widthPixels - 2, 1));
    }
}
