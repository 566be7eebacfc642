/*
 * A RelativeLayout that inflates the quarano2 layout into itself and shows a tag whose background
 * drawable follows a left or right direction; the constructor builds the views and then applies
 * the direction, and toggleDirection flips it and swaps the background.
 */
package com.quarano;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvivan.apps.miss.R;

public class QuaraNo2 extends RelativeLayout {

	private Context context;
	/**
	 * The constructor overwrites this default; assigning the field directly does not restyle the
	 * tag, while toggleDirection does.
	 */
	public Direction direction = Direction.Left;

	private static final int ViewWidth = 80;
	private static final int ViewHeight = 50;

	private InputMethodManager imm;// 软键盘

	public enum Status {
		Normal, Edit
	};

	public enum Direction {
		Left, Right
	};

	// 标签名、标签背景布局
	private TextView tvPictureTagLabel;
	private View loTag;

	public QuaraNo2(Context context, Direction direction) {
		super(context);

		this.context = context;
		this.direction = direction;

		// initViews must run first, because init calls directionChange, which uses loTag found
		// during inflation.
		this.initViews();
		this.init();
	}

	/**
	 * Always returns true; the new background is set before invalidate asks for a redraw.
	 */
	public boolean toggleDirection() {
		if (direction == Direction.Left) {
			direction = Direction.Right;
		} else {
			direction = Direction.Left;
		}

		directionChange();

		invalidate();
		return true;
	}

	protected void initViews() {
		LayoutInflater.from(context).inflate(R.layout.quarano2, this, true);

		tvPictureTagLabel = (TextView) findViewById(R.id.tvPictureTagLabel);
		loTag = findViewById(R.id.loTag);
	}

	protected void init() {
		imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

		directionChange();
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
	}

	private void directionChange() {
		// A null direction makes this switch throw NullPointerException; both enum values have a
		// case, so default does nothing.
		switch (direction) {
		case Left:
			loTag.setBackgroundResource(R.drawable.biaoqiankuang5_);
			break;
		case Right:
			loTag.setBackgroundResource(R.drawable.biaoqiankuang6_);
			break;
		default:
			break;
		}
	}

	public static int getViewWidth() {
		return ViewWidth;
	}

	public static int getViewHeight() {
		return ViewHeight;
	}
}
