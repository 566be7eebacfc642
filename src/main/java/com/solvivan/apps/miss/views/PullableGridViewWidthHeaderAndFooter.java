/*
 * Grid with header and footer support that tells a pull-to-refresh container whether a pull may
 * start. Pulling down is allowed when the grid is empty or scrolled fully to its top. Pulling up
 * is allowed when it is empty or its last item is fully shown. In each case the matching flag set
 * through the setters must also be on.
 */
package com.solvivan.apps.miss.views;

import android.content.Context;
import android.util.AttributeSet;

import com.jingchen.pulltorefresh.Pullable;

import in.srain.cube.views.GridViewWithHeaderAndFooter;

public class PullableGridViewWidthHeaderAndFooter extends
        GridViewWithHeaderAndFooter implements Pullable {

    public PullableGridViewWidthHeaderAndFooter(Context context) {
        super(context);
    }

    public PullableGridViewWidthHeaderAndFooter(Context context,
            AttributeSet attrs) {
        super(context, attrs);
    }

    public PullableGridViewWidthHeaderAndFooter(Context context,
            AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    /**
     * Both flags start true, so each direction works until its setter turns it off.
     */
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
        // An empty grid counts as being at both edges, so the flag alone decides. Otherwise
        // position 0 must be on screen with its view's top not above the grid, and a null first
        // child refuses the pull.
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
        // getChildAt indexes visible children only. For example, with 20 items and positions 15 to
        // 19 shown, it looks up child 19 - 15 = 4, and a bottom of 800 within a measured height of
        // 800 allows the pull.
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
