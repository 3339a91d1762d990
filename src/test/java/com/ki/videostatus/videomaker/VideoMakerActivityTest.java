/*
 * Robolectric tests of how VideoMakerActivity's buttons depend on the storage permission. Each
 * test clicks a button on a freshly set-up activity and reads the intents the activity started, in
 * the order it started them. The permission request itself shows up as one of those intents, and
 * answer turns it into the user's reply. Granting first, granting when asked and refusing when
 * asked are each checked, including the refusal dialog's two buttons.
 */
package com.ki.videostatus.videomaker;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.ki.videostatus.MyApp;
import com.ki.videostatus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VideoMakerActivityTest {
    static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * JUnit makes a new test instance for each test, so every test gets its own created, started
     * and resumed activity with an empty queue of started intents.
     */
    VideoMakerActivity activity = Robolectric.buildActivity(VideoMakerActivity.class).setup().get();

    private String opened() {
        // Each call takes the next intent off the activity's queue, so calls must match the order
        // of starts; with nothing started this throws a NullPointerException.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    // The storage permission was asked for: the user answers.
    private void answer(int result) {
        // Robolectric records the permission request as a started intent, so this must be the next
        // one queued; it is also removed from the queue, leaving only later starts.
        Intent ask = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", ask.getAction());
        // One result is given per requested name, so both permissions in STORAGE get the same
        // answer.
        shadowOf(activity).receiveResult(ask, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", STORAGE)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{result, result}));
    }

    @Test
    public void eachButtonOpensItsScreenWithThePermission() {
        // With both permissions granted beforehand, each click goes straight to its screen and no
        // request intent is queued.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        activity.findViewById(R.id.ivBtnSquareVideo).performClick();
        assertEquals(ImageSelectActivity.class.getName(), opened());
        // The square button is expected to leave isSquare false, and the portrait button below to
        // set it true.
        assertFalse(MyApp.getInstance().isSquare);
        activity.findViewById(R.id.ivBtnPortraitVideo).performClick();
        assertEquals(ImageSelectActivity.class.getName(), opened());
        assertTrue(MyApp.getInstance().isSquare);
        activity.findViewById(R.id.ivBtnMyCreation).performClick();
        assertEquals(MyCreationActivity.class.getName(), opened());
    }

    @Test
    public void aPermissionGivenWhenAskedOpensTheScreenAsTheButtonWould() {
        activity.findViewById(R.id.ivBtnPortraitVideo).performClick();
        // 12 is the request code the activity uses for the portrait button's permission request.
        assertEquals(12, shadowOf(activity).getLastRequestedPermission().requestCode);
        answer(PackageManager.PERMISSION_GRANTED);
        assertEquals(ImageSelectActivity.class.getName(), opened());
        assertTrue(MyApp.getInstance().isSquare);

        activity.findViewById(R.id.ivBtnSquareVideo).performClick();
        answer(PackageManager.PERMISSION_GRANTED);
        assertEquals(ImageSelectActivity.class.getName(), opened());
        assertFalse(MyApp.getInstance().isSquare);
    }

    @Test
    public void aRefusalShowsTheDialogWhoseOkAsksAgainAndExitCloses() {
        activity.findViewById(R.id.ivBtnSquareVideo).performClick();
        answer(PackageManager.PERMISSION_DENIED);
        // answer already took the request intent off the queue, so an empty queue shows that
        // refusing opened no screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // AlertDialog runs button clicks through a main-thread message, so the looper must be
        // idled before the click's new request is queued.
        shadowOf(Looper.getMainLooper()).idle();
        answer(PackageManager.PERMISSION_DENIED);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling runs the Exit button's handler, which finishes the activity.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
