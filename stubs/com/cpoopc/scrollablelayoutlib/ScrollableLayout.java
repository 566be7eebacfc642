// Stand-in for the ScrollableLayout library: a vertical layout whose first child (the head) scrolls away before the content scrolls.
package com.cpoopc.scrollablelayoutlib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

public class ScrollableLayout extends LinearLayout {
	/** The touch began on the head while part of it was scrolled away. */
	protected boolean isClickHead;
	/** The touch began on the head while it was shown whole. */
	protected boolean isClickHeadExpand;
	private final ScrollableHelper mHelper = new ScrollableHelper();
	private final int mTouchSlop;
	private int mHeadHeight;
	private float mDownY;
	private float mLastY;
	private boolean mDragging;

	public ScrollableLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public ScrollableHelper getHelper() {
		return mHelper;
	}

	protected void checkIsClickHead(int downY, int headHeight, int scrollY) {
		isClickHead = scrollY > 0 && downY + scrollY < headHeight;
	}

	protected void checkIsClickHeadExpand(int downY, int headHeight, int scrollY) {
		isClickHeadExpand = scrollY == 0 && downY < headHeight;
	}

	/** The head's height is added to the layout's, so the content fills it once the head is away. */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		View head = getChildAt(0);
		if (head != null) {
			measureChild(head, widthMeasureSpec, heightMeasureSpec);
			mHeadHeight = head.getMeasuredHeight();
		}
		super.onMeasure(widthMeasureSpec,
				MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec) + mHeadHeight, MeasureSpec.EXACTLY));
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		track(ev);
		return mDragging;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		track(ev);
		return true;
	}

	/**
	 * A move wider than the touch slop is taken when it can move the head: up while the head shows,
	 * down while the head is partly away and the touch is on it or the content is at its top.
	 */
	private void track(MotionEvent ev) {
		float y = ev.getY();
		int scrollY = getScrollY();
		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
			mDownY = y;
			mDragging = false;
			checkIsClickHead((int) y, mHeadHeight, scrollY);
			checkIsClickHeadExpand((int) y, mHeadHeight, scrollY);
		} else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
			int dy = (int) (mLastY - y);
			if (!mDragging && Math.abs(y - mDownY) > mTouchSlop) {
				mDragging = dy > 0 ? scrollY < mHeadHeight
						: scrollY > 0 && (isClickHead || mHelper.isTop());
				if (mDragging && getParent() != null) {
					getParent().requestDisallowInterceptTouchEvent(true);
				}
			}
			if (mDragging) {
				scrollTo(0, Math.max(0, Math.min(mHeadHeight, scrollY + dy)));
			}
		}
		mLastY = y;
	}
}
