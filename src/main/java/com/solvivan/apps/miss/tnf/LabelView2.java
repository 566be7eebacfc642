package com.solvivan.apps.miss.tnf;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarano.QuaraNo2;
import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.pojo.TagItem;

/**
 * A photo tag: the tag's name in the QuaraNo2 bubble, pointing left or right as the tag says.
 */
public class LabelView2 extends QuaraNo2 {

	public LabelView2(Context context) {
		// Starts pointing left. init toggles it once for a tag that points right.
		super(context, Direction.Left);
	}

	public void init(TagItem tag) {
		((TextView) findViewById(R.id.tvPictureTagLabel)).setText(tag.name);
		if (!tag.isLeft()) {
			toggleDirection();
		}
	}

	/**
	 * Places the label in its RelativeLayout so that its pointing side sits at (x, y), centred
	 * on y.
	 */
	public void updateLocationByBaseCenterPoint(int x, int y) {
		// The label must already be laid out, since getWidth and getHeight are 0 before that.
		// Example: width 120, height 40, pointing right, at (300, 200) gives leftMargin 180 and
		// topMargin 180.
		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) getLayoutParams();
		lp.leftMargin = direction == Direction.Left ? x : x - getWidth();
		lp.topMargin = y - getHeight() / 2;
		setLayoutParams(lp);
	}
}
