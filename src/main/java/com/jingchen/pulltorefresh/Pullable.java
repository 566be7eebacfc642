package com.jingchen.pulltorefresh;

/**
 * A content view of MissPullToRefreshLayout: says whether a pull may start at its top or bottom.
 */
public interface Pullable {

    /**
     * True when a pull down from the top may start now.
     */
    public boolean canPullDown();

    public boolean canPullUp();

    public void setCanPullDown(boolean canPullDown);

    public void setCanPullUp(boolean canPullUp);
}
