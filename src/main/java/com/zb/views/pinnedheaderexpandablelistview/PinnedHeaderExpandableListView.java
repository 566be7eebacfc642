package com.zb.views.pinnedheaderexpandablelistview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

/**
 * Draws the group view of the topmost visible group over the top of the list, so the current
 * group stays named while its children scroll; the next group's own view pushes it up.
 */
public class PinnedHeaderExpandableListView extends ExpandableListView {

    private View mHeader;

    public PinnedHeaderExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The children are drawn first so the pinned header lies on top of them.
        super.dispatchDraw(canvas);
        ExpandableListAdapter adapter = getExpandableListAdapter();
        long packed = getExpandableListPosition(getFirstVisiblePosition());
        // list header views and an empty list have no group to pin
        if (adapter == null || getPackedPositionType(packed) == PACKED_POSITION_TYPE_NULL) {
            return;
        }
        int group = getPackedPositionGroup(packed);
        // The header view is passed back as convertView, so one view is reused from draw to draw.
        mHeader = adapter.getGroupView(group, true, mHeader, this);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // The header gets the list's inner width exactly and its own natural height.
        mHeader.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int height = mHeader.getMeasuredHeight();
        mHeader.layout(0, 0, width, height);

        int top = getPaddingTop();
        if (group + 1 < adapter.getGroupCount()) {
            // This is the next group's index among the visible children; getChildAt gives null
            // when that row is off screen.
            int next = getFlatListPosition(getPackedPositionForGroup(group + 1)) - getFirstVisiblePosition();
            View nextView = getChildAt(next);
            if (nextView != null && nextView.getTop() < top + height) {
                // The next group's row pushes the header up: with a header 40 tall and the next
                // row's top at 30, top becomes -10.
                top = nextView.getTop() - height;
            }
        }
        canvas.save();
        canvas.translate(getPaddingLeft(), top);
        mHeader.draw(canvas);
        canvas.restore();
    }
}
