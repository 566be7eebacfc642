/*
 * ImageView that adds nothing; both constructors pass straight through to ImageView.
 */
package com.solvivan.apps.miss.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class MissImageView extends ImageView {

	public MissImageView(Context context) {
		this(context, null);
	}

	public MissImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

}
