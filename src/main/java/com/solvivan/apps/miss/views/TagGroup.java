package com.solvivan.apps.miss.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out in rows, each at its own wrapped size, starting a new row when one is full.
 */
public class TagGroup extends ViewGroup {

	private final int mSpacing;

	public TagGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
		mSpacing = (int) (8 * context.getResources().getDisplayMetrics().density);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		// AT_MOST the group's width, so no child is measured wider than one row.
		int childSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
		for (int i = 0; i < getChildCount(); i++) {
			// UNSPECIFIED height lets each child take its own height.
			getChildAt(i).measure(childSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		}
		// The width is always the full width given. The height is the total of the rows, bounded
		// by heightMeasureSpec.
		setMeasuredDimension(width, resolveSize(place(width, false), heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// This is the same walk as in onMeasure, so the positions match the height that was
		// measured.
		place(r - l, true);
	}

	/** walks the rows, laying the children out if asked; returns the height they take */
	private int place(int width, boolean layout) {
		int x = 0, y = 0, rowHeight = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			// Gone children take neither space nor spacing.
			if (child.getVisibility() == GONE) {
				continue;
			}
			int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
			// A child moves to a new row when it would pass the right edge. With width 300 and
			// children 120 wide with 8 px spacing, two fit at x 0 and 128, and the third (x 256,
			// ending at 376) wraps. x > 0 keeps an over-wide child on an empty row, so no child is
			// left out.
			if (x > 0 && x + w > width) {
				x = 0;
				y += rowHeight + mSpacing;
				rowHeight = 0;
			}
			if (layout) {
				child.layout(x, y, x + w, y + h);
			}
			x += w + mSpacing;
			rowHeight = Math.max(rowHeight, h);
		}
		// There is no spacing under the last row.
		return y + rowHeight;
	}
}
