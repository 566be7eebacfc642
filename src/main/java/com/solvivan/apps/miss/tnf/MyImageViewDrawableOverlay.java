package com.solvivan.apps.miss.tnf;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The layer over the photo being published; the screen only looks it up.
 */
public class MyImageViewDrawableOverlay extends ImageView {

	/**
	 * This (Context, AttributeSet) constructor is the one that layout inflation calls.
	 */
	public MyImageViewDrawableOverlay(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
