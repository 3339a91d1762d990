/*
 * Drives the quote list screen through Robolectric. It counts the rows shown under each language
 * button, then opens the third Hindi quote and checks that the viewer screen started from that row
 * shows the same text.
 */
package com.ki.videostatus;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ListActivityTest {

    @Test
    public void listsTheQuotesOfEachLanguageAndOpensOne() {
        ListActivity activity = Robolectric.buildActivity(ListActivity.class).setup().visible().get();
        ListView list = activity.findViewById(R.id.lv_smslist);
        // The list opens with e_btn's set of 63 rows. h_btn swaps in 60 rows and e_btn brings back
        // 63, so each button replaces the adapter's rows rather than adding to them.
        assertEquals(63, list.getAdapter().getCount());
        activity.findViewById(R.id.h_btn).performClick();
        assertEquals(60, list.getAdapter().getCount());
        activity.findViewById(R.id.e_btn).performClick();
        assertEquals(63, list.getAdapter().getCount());

        activity.findViewById(R.id.h_btn).performClick();
        // The row text is read before the click so the viewer's tv_quote can be compared with it.
        // Position 2 is the third Hindi row, and the started intent must carry "hindi" under "lg".
        String third = ((TextView) list.getAdapter().getView(2, null, list).findViewById(R.id.tv_smstxt)).getText().toString();
        list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("hindi", intent.getStringExtra("lg"));

        ViewActivity view = Robolectric.buildActivity(ViewActivity.class, intent).setup().get();
        assertEquals(third, ((TextView) view.findViewById(R.id.tv_quote)).getText().toString());
    }
}
