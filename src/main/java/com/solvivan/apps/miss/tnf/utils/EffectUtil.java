package com.solvivan.apps.miss.tnf.utils;

import android.widget.RelativeLayout;

import com.solvivan.apps.miss.tnf.LabelView2;

public class EffectUtil {

	/** adds the label to the photo area at (left, top), at its wrapped size */
	public static void addLabel(RelativeLayout container, LabelView2 label, int left, int top) {
		// The size is wrap-content, so the label's size is known only after layout. left and top
		// become its margins.
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		lp.leftMargin = left;
		lp.topMargin = top;
		container.addView(label, lp);
	}
}
