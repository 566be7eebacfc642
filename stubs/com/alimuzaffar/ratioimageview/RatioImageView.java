// Stand-in for the RatioImageView library: an ImageView whose height keeps its picture's ratio to the width.
package com.alimuzaffar.ratioimageview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RatioImageView extends ImageView {

	public RatioImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Height over width of the picture shown; 1 while it has no size of its own. */
	public float getRatio() {
		Drawable d = getDrawable();
		if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
			return 1f;
		}
		return (float) d.getIntrinsicHeight() / d.getIntrinsicWidth();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
			setMeasuredDimension(getMeasuredWidth(), (int) (getMeasuredWidth() * getRatio()));
		}
	}
}
