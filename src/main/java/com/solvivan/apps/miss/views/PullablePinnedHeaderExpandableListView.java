/*
 * Pinned-header expandable list that reports whether a pull may start. Down is allowed when the
 * list is empty or shows position 0 with its top not above the list. Up is allowed when it is
 * empty or its last item's bottom fits inside the measured height. Each direction is further gated
 * by its own flag.
 */
package com.solvivan.apps.miss.views;

import android.content.Context;
import android.util.AttributeSet;

import com.jingchen.pulltorefresh.Pullable;
import com.zb.views.pinnedheaderexpandablelistview.PinnedHeaderExpandableListView;

public class PullablePinnedHeaderExpandableListView extends PinnedHeaderExpandableListView
        implements
        Pullable {
    public PullablePinnedHeaderExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    private boolean mCanPullDown = true;
    private boolean mCanPullUp = true;


    @Override
    public void setCanPullDown(boolean canPullDown) {
        mCanPullDown = canPullDown;
    }
    @Override
    public void setCanPullUp(boolean canPullup) {
        mCanPullUp = canPullup;
    }

    @Override
    public boolean canPullDown() {
        boolean result;
        // An empty list allows both directions subject only to the flags. A null first child
        // refuses a downward pull.
        if (getCount() == 0) {
            // 没有item的时候也可以下拉刷新
            result=mCanPullDown;
        } else if (getFirstVisiblePosition() == 0
                && getChildAt(0) != null
                && getChildAt(0).getTop() >= 0) {
            // 滑到顶部的时候也可以下拉刷新
            result=mCanPullDown;
        } else {
            result= false;
        }
        return result;
    }

    @Override
    public boolean canPullUp() {
        boolean result;
        // The visible child index is last visible minus first visible. For example, positions 8 to
        // 12 of 13 items give child 4, and a bottom of 960 against a height of 1000 allows the
        // pull.
        if (getCount() == 0) {
            // 没有item的时候也可以上拉加载
            result=mCanPullUp;
        } else if (getLastVisiblePosition() == getCount() - 1
                && getChildAt(getLastVisiblePosition() - getFirstVisiblePosition()) != null
                && getChildAt(
                        getLastVisiblePosition() - getFirstVisiblePosition())
                        .getBottom() <= getMeasuredHeight()) {
            // 滑到底部的时候也可以上拉加载
            result=mCanPullUp;
        } else {
            result= false;
        }
        return result;
    }
}
