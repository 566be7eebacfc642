/*
 * Builds a PinnedListView over a three-row PinnedAdapter whose item views are at least 200 px tall
 * and whose pin views are at least 20 px. It then scrolls the list by 50 px and checks where the
 * first two rows and their pin headers sit.
 */
package com.zb.views.pinnedlistview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PinnedListViewTest {

    /** rows of 200 px with a 20 px header: scrolled by 50, the top row's header stays at the top */
    @Test
    public void theTopRowKeepsItsHeaderPinned() {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PinnedListView list = new PinnedListView(activity, null, 0);
        PinnedAdapter<String> adapter = new PinnedAdapter<String>(activity) {
            @Override
            public View getItemView(int position, View convertView) {
                View v = convertView != null ? convertView : new View(activity);
                v.setMinimumHeight(200);
                return v;
            }

            @Override
            public View getPinView(int position, View convertView) {
                View v = convertView != null ? convertView : new View(activity);
                v.setMinimumHeight(20);
                return v;
            }
        };
        adapter.updateList(Arrays.asList("a", "b", "c"));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Idling the main looper lets the activity lay out the list and its rows before the
        // scroll.
        shadowOf(Looper.getMainLooper()).idle();

        list.scrollListBy(50);
        // Drawn once onto a throwaway bitmap of the list's size, so that any header placement done
        // while drawing is in place before the asserts.
        list.draw(new Canvas(Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888)));
        PinnedView top = (PinnedView) list.getChildAt(0);
        // The top row starts 50 px above the list, so a header at 50 inside it shows at 0 on
        // screen, pinned to the list's top edge.
        assertEquals(-50, top.getTop());
        assertEquals(50, top.getHeaderView().getTop());
        // The second row is not the top one, so its header stays at the row's own top.
        assertEquals(0, ((PinnedView) list.getChildAt(1)).getHeaderView().getTop());
    }
}
