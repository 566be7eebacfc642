/*
 * Abstract LinearLayout base for load-more views; subclasses supply the ILoadMore callbacks and
 * reuse the inflation constructor.
 */
package com.jingchen.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public abstract class BaseLoadMoreHeader extends LinearLayout implements ILoadMore{
	
	public BaseLoadMoreHeader (Context context,AttributeSet attrs) {
		super(context,attrs);
	}
	

}
