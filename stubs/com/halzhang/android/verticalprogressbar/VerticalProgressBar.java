// Stand-in for the VerticalProgressBar library: a bar that fills from the bottom up to its progress.
package com.halzhang.android.verticalprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class VerticalProgressBar extends View {
	private final Paint mPaint = new Paint();
	private int mMax = 100;
	private int mProgress;

	public VerticalProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		mPaint.setColor(Color.WHITE);
	}

	public void setMax(int max) {
		mMax = max;
		invalidate();
	}

	public void setProgress(int progress) {
		mProgress = progress;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int progress = Math.max(0, Math.min(mProgress, mMax));
		int top = mMax > 0 ? getHeight() - getHeight() * progress / mMax : getHeight();
		canvas.drawRect(0, top, getWidth(), getHeight(), mPaint);
	}
}
