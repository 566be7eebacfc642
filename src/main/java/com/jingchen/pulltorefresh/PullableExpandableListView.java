package com.jingchen.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * ExpandableListView that allows a pull at its top or bottom edge when the flag for that direction is set.
 */
public class PullableExpandableListView extends ExpandableListView implements Pullable {

    /**
     * Both directions are allowed until a setter turns one off.
     */
    private boolean mCanPullDown = true;
    private boolean mCanPullUp = true;

    public PullableExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setCanPullDown(boolean canPullDown) {
        mCanPullDown = canPullDown;
    }

    @Override
    public void setCanPullUp(boolean canPullUp) {
        mCanPullUp = canPullUp;
    }

    @Override
    public boolean canPullDown() {
        // Needs both the flag and the list at its top edge; an empty list counts as at the edge.
        return mCanPullDown && ListEdges.atTop(this);
    }

    @Override
    public boolean canPullUp() {
        // Needs both the flag and the last item's bottom inside the view.
        return mCanPullUp && ListEdges.atBottom(this);
    }
}
