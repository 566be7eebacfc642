/*
 * Drives MissPullToRefreshLayout with synthetic vertical drags over a PullableListView child. Each
 * case then checks two things: the log of listener calls, and where the list's top sits. The aim
 * is to show when a pull refreshes or loads more, and that the finish calls bring the list back to
 * rest. setUp wires the listener to append to calls, and each drag ends with settle. settle idles
 * the main looper for two seconds, so animations and posted work are done before the asserts read
 * positions.
 */
package com.solvivan.apps.miss.views;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.jingchen.pulltorefresh.PullableListView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MissPullToRefreshLayoutTest {

    private MissPullToRefreshLayout layout;
    private PullableListView list;
    /**
     * Each listener call appends one word, so a single string shows both the order and the count
     * of calls.
     */
    private final StringBuilder calls = new StringBuilder();

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        layout = new MissPullToRefreshLayout(activity, null);
        list = new PullableListView(activity, null);
        layout.addView(list);
        layout.setOnPullListener(new MissPullToRefreshLayout.OnPullListener() {
            @Override
            public void onRefresh(MissPullToRefreshLayout l) {
                calls.append("refresh ");
            }

            @Override
            public void onLoadMore(MissPullToRefreshLayout l) {
                calls.append("load ");
            }
        });
        activity.setContentView(layout);
        settle();
    }

    private void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** a finger from y 400 by dy, in steps, then lifted */
    private void drag(int dy) {
        // All events share one down and event time; only the y position differs between them.
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        // Ten moves of a tenth of dy each, in integer steps: dy 60 gives y 406, 412 and so on up
        // to 460, and dy -300 gives 370 down to 100.
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, 400 + dy * i / 10, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 400 + dy, 0));
        settle();
    }

    @Test
    public void pullDownPastTheHeaderRefreshesAndFinishReturnsToRest() {
        // A 60 px pull is expected to fall short of the trigger, so no call is made and the list
        // springs back to top 0.
        drag(60);
        assertEquals("", calls.toString());
        assertEquals(0, list.getTop());

        drag(300);
        assertEquals("refresh ", calls.toString());
        // The test takes child 0 as the header, so while refreshing the list must rest exactly one
        // header height down.
        int header = layout.getChildAt(0).getHeight();
        assertEquals(header, list.getTop());

        layout.refreshFinish(0);
        settle();
        assertEquals(0, list.getTop());

        // With pulling down switched off, the same 300 px drag must leave the log holding its
        // single refresh.
        layout.setCanPullDown(false);
        drag(300);
        assertEquals("refresh ", calls.toString());
    }

    @Test
    public void pullUpPastTheFooterLoadsMoreAndFinishReturnsToRest() {
        drag(-300);
        assertEquals("load ", calls.toString());
        // The footer is taken as child 1; while loading, the list must be lifted by exactly its
        // height.
        assertEquals(-layout.getChildAt(1).getHeight(), list.getTop());

        // loadmoreFinish gets 1 here and refreshFinish got 0 above; both must end with the list
        // back at top 0.
        layout.loadmoreFinish(1);
        settle();
        assertEquals(0, list.getTop());
    }
}
