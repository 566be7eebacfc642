package com.zb.views.pinnedlistview;

import android.view.View;

/**
 * PinnedView's interface for user's view compatibility
 */
public interface IPinnedView {
    /**
     * The pinned list uses the header view as the part that sticks and the item view as the row
     * body.
     */
    public View getHeaderView();
    public View getItemView();

    /**
     * Offset the header view
     * @param top
     */
    public void setHeaderOffset(int top);
}
