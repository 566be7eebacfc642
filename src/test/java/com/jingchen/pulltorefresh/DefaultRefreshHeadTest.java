/*
 * Takes the default pull-to-refresh header through release, refreshing, a failed finish, a
 * successful finish and a reset, checking its state text and icons after each step.
 */
package com.jingchen.pulltorefresh;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.zb.widget.core.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DefaultRefreshHeadTest {

    /** The header names each state, and after a refresh shows its result with a mark. */
    @Test
    public void headerShowsEachStateAndTheResult() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DefaultRefreshHead head = new DefaultRefreshHead(activity);
        TextView state = (TextView) head.findViewById(R.id.state_tv);
        View mark = head.findViewById(R.id.state_iv);

        head.refreshReleased();
        assertEquals("松开立即刷新", state.getText().toString());
        head.refreshing();
        assertEquals(View.VISIBLE, head.findViewById(R.id.refreshing_icon).getVisibility());
        // Result 1 is shown as a failure and result 0 as a success, and both make the result mark
        // visible.
        head.refreshFinish(1);
        assertEquals("刷新失败", state.getText().toString());
        assertEquals(View.VISIBLE, mark.getVisibility());
        head.refreshFinish(0);
        assertEquals("刷新成功", state.getText().toString());
        // init brings back the pull prompt and hides the mark that refreshFinish showed, so the
        // header is ready for the next pull.
        head.init();
        assertEquals("下拉刷新", state.getText().toString());
        assertEquals(View.GONE, mark.getVisibility());
    }
}
