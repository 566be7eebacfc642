// Stand-in for the RatioImageView library's RatioImageViewEx: a RatioImageView.
package com.alimuzaffar.ratioimageview;

import android.content.Context;
import android.util.AttributeSet;

public class RatioImageViewEx extends RatioImageView {

	public RatioImageViewEx(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
