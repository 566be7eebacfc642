/*
 * Stacks an item view and a header view in one RelativeLayout, rebuilding its children whenever
 * either one is set. setHeaderOffset then slides the already laid-out header vertically by moving
 * its bounds directly. The header is clamped to stay within this view's measured height. A measure
 * pass must have happened first, because the clamp reads measured heights.
 */
package com.zb.views.pinnedlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout to hold the item view and pin view
 */
public class PinnedView extends RelativeLayout implements IPinnedView {

    public View mItemView, mHeaderView;
    private int mHeaderOffset;
    /**
     * Holds the header's layout params, not the item's, and is reused on every rearrange.
     */
    private RelativeLayout.LayoutParams mItemLp = null;
    
    public PinnedView(Context context) {
        this(context, null);
    }

    public PinnedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    @Override
	public View getHeaderView() {
        return mHeaderView;
    }

    /**
     * Use the given layoutparams for pinView
     * @param v
     */
    public void setHeaderView(View v, RelativeLayout.LayoutParams lp) {
        mHeaderView = v;
        mItemLp = lp;
        rearrangeViews();
    }

    @Override
	public View getItemView() {
        return mItemView;
    }

    /**
     * Set the item view and make it clickable
     * @param v
     */
    public void setItemView(View v) {
        mItemView = v;
        if (mItemView != null) {
            mItemView.setClickable(true);
        }
        rearrangeViews();
    }

    private void rearrangeViews() {
        // All children are removed first, so each view is attached only once. The header is added
        // after the item so it draws on top.
        removeAllViews();
        if (mItemView != null) {
            addView(mItemView);
        }
        if (mHeaderView != null) {
        	 RelativeLayout.LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        	 if(mItemLp == null){
        		 // A null lp from setHeaderView falls back to wrap_content on both axes, and that
        		 // choice is kept for later rearranges.
        		 mItemLp = lp;
        	 }
            addView(mHeaderView, mItemLp);
        }
    }

	public int getHeaderOffset() {
        return mHeaderOffset;
    }

    @Override
	public void setHeaderOffset(int offset) {
        mHeaderOffset = offset;
        if (mHeaderView != null) {
            int myHeight = getMeasuredHeight();
            int headerHeight = mHeaderView.getMeasuredHeight();
            RelativeLayout.LayoutParams lp =  (LayoutParams) mHeaderView.getLayoutParams();
            int topMargin = (lp == null) ? 0 : lp.topMargin;


			// Example: view 100 high, header 30, topMargin 10, offset 80. Since 30+80+10 > 100,
			// offset becomes 60 and the header spans 70 to 100.
			if(offset < 0){offset = 0;}
			if(headerHeight+offset + topMargin> myHeight){
				// keep the header inside this view's bottom edge
				offset = myHeight - headerHeight - topMargin;
			}
            // Calling layout directly, rather than requestLayout, means the shift holds only until
            // the parent's next layout pass places the header again.
            mHeaderView.layout(mHeaderView.getLeft(), offset+topMargin, mHeaderView.getRight(), headerHeight+offset+topMargin);
        }
    }

}
