/*
 * Pinned list view that reports whether a pull may start at its top or bottom edge, each further
 * gated by a flag that the setters control. It differs from the other pullable lists here in
 * treating a missing first child as being at the top.
 */
package com.solvivan.apps.miss.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.jingchen.pulltorefresh.Pullable;
import com.zb.views.pinnedlistview.PinnedListView;

public class PullablePinnedListView extends PinnedListView implements
        Pullable {

    /**
     * Both shorter constructors funnel into the three-argument one, passing a null attribute set
     * and a default style of 0.
     */
    public PullablePinnedListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullablePinnedListView(Context context) {
        this(context, null);
    }

    public PullablePinnedListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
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

    //      getChildAt(0)返回的是可视界面第一条item的View，可能为null
    //      getFirstVisiblePosition()返回的是当前界面第一条item
    @Override
    public boolean canPullDown() {
        boolean result;
        if (getCount() == 0) {
            // 没有item的时候也可以下拉刷新
            result = mCanPullDown;
        } else {
            // When position 0 is reported first visible but no child view exists yet, the list
            // still counts as at its top. Otherwise the first child's top must be at or below the
            // list's top edge.
            View child = getChildAt(0);
            if (getFirstVisiblePosition() == 0
                    && (child == null || child.getTop() >= 0)) {
                // 滑到ListView的顶部了
                result = mCanPullDown;
            } else {
                result = false;
            }
        }
        return result;
    }

    @Override
    public boolean canPullUp() {
        boolean result;
        // The last visible position must be the final adapter item. Its on-screen child is found
        // at last visible minus first visible. For example, positions 3 to 7 of 8 items give child
        // 4, whose bottom must not exceed the measured height.
        if (getCount() == 0) {
            // 没有item的时候也可以上拉加载
            result = mCanPullUp;
        } else if (getLastVisiblePosition() == getCount() - 1
                && getChildAt(getLastVisiblePosition() - getFirstVisiblePosition()) != null
                && getChildAt(getLastVisiblePosition() - getFirstVisiblePosition())
                .getBottom() <= getMeasuredHeight()) {
            // 滑到ListView的底部了
            result = mCanPullUp;
        } else {
            result = false;
        }
        return result;
    }
}
