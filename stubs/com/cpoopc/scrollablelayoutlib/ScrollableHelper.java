// Stand-in for the ScrollableLayout library's helper: knows the view that scrolls inside the layout.
package com.cpoopc.scrollablelayoutlib;

import android.view.View;

public class ScrollableHelper {

	public interface ScrollableContainer {
		View getScrollableView();
	}

	private ScrollableContainer mContainer;

	public void setCurrentScrollableContainer(ScrollableContainer container) {
		mContainer = container;
	}

	/** Whether the scrollable view shows its top; true when there is none. */
	boolean isTop() {
		View view = mContainer == null ? null : mContainer.getScrollableView();
		return view == null || !view.canScrollVertically(-1);
	}
}
