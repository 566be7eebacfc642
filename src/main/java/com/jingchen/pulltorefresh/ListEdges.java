package com.jingchen.pulltorefresh;

import android.view.View;
import android.widget.AbsListView;

/**
 * Edge tests shared by the Pullable lists: an empty list counts as being at both edges.
 */
final class ListEdges {

    static boolean atTop(AbsListView list) {
        View first = list.getChildAt(0);
        // At the top when the first item is shown and its top is not scrolled above the view.
        return list.getCount() == 0
                || list.getFirstVisiblePosition() == 0 && (first == null || first.getTop() >= 0);
    }

    static boolean atBottom(AbsListView list) {
        // getChildAt counts only shown children, so the last one's index is relative to the first
        // visible position.
        View last = list.getChildAt(list.getLastVisiblePosition() - list.getFirstVisiblePosition());
        return list.getCount() == 0
                || list.getLastVisiblePosition() == list.getCount() - 1 && last != null
                && last.getBottom() <= list.getMeasuredHeight();
    }
}
