package com.zb.views.pinnedlistview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/**
 * List of PinnedAdapter rows: before each draw, every row's header is moved down by as much as the
 * row is scrolled off the top, so it sticks there until its row has passed.
 */
public class PinnedListView extends ListView {

    public PinnedListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PinnedListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Offsets are set before super.dispatchDraw so each header is drawn at its new place in
        // this same frame; a row whose top is -40 gets offset 40.
        for (int i = 0; i < getChildCount(); i++) {
            View row = getChildAt(i);
            if (row instanceof IPinnedView) {
                ((IPinnedView) row).setHeaderOffset(-row.getTop());
            }
        }
        super.dispatchDraw(canvas);
    }
}
