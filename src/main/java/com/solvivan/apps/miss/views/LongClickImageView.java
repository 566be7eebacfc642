/*
 * ImageView that calls performLongClick only after a press stays down for 3000 ms without release
 * or more than TOUCH_SLOP px of movement on either axis. Each ACTION_DOWN bumps mCounter and posts
 * mLongPressRunnable, and each run decrements mCounter, so only the run for the latest press can
 * fire. dispatchTouchEvent returns true for every event, consuming all touches itself.
 */
package com.solvivan.apps.miss.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class LongClickImageView extends ImageView {

	// 长按超时时间
	private long mLongClickDelay = 6000;

	// ACTION_DOWN的计数器，以区分多重长按
	private int mCounter;

	// 屏幕上的上的点
	private int mLastMotionX;
	private int mLastMotionY;

	// 是否松开
	private boolean isReleased;

	// 是否移动
	private boolean isMoved;

	private static final int TOUCH_SLOP = 20; // 拖动的像素阈值

	public LongClickImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	private Runnable mLongPressRunnable = new Runnable() {
		public void run() {
			System.out.println("thread");
			System.out.println("mCounter--->>>" + mCounter);
			System.out.println("isReleased--->>>" + isReleased);
			System.out.println("isMoved--->>>" + isMoved);

			// E.g. two presses within 3 s set mCounter to 2; the first run drops it to 1 and
			// returns, and the second drops it to 0 and fires if that press is still down and
			// unmoved.
			mCounter--;
			if (mCounter > 0 || isReleased || isMoved)
				return;

			performLongClick();
		}
	};

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		int x = (int) event.getX();
		int y = (int) event.getY();

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			mLastMotionX = x;
			mLastMotionY = y;
			mCounter++;
			isReleased = false;
			isMoved = false;
			postDelayed(mLongPressRunnable, 3000);

			break;
		case MotionEvent.ACTION_MOVE:
			if (!isMoved) {
				final int deltaX = mLastMotionX - x;
				final int deltaY = mLastMotionY - y;
				// Measured from the down position; once isMoved is set it stays set until the next
				// ACTION_DOWN.
				if (Math.abs(deltaX) > TOUCH_SLOP ||
				    Math.abs(deltaY) > TOUCH_SLOP)
					isMoved = true;
			}

			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// Cancel counts as release, so a cancelled gesture never long-clicks.
			isReleased = true;
			break;
		}

		return true;
	}

	public void setLongClickDelay(long delay) {
		this.mLongClickDelay = delay;
	}
}
