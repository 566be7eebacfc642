// Stand-in for the SimpleImageView library: a plain ImageView.
package com.soli.simpleimageview.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SimpleImageView extends ImageView {

	public SimpleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
