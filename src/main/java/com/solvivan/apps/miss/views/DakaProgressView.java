/*
 * Draws a square, pie-style progress indicator centred in the view. The first bitmap is painted as
 * the background. Then, on an offscreen layer, a filled wedge sized by progress/max is drawn, and
 * the second bitmap is composited with SRC_IN so it shows only inside that wedge. setProgress
 * clamps against the current max, so setMax should be called first.
 */
package com.solvivan.apps.miss.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.solvivan.apps.miss.R;

public class DakaProgressView extends View {

	private Bitmap mBitmap1;
	private Bitmap mBitmap2;

	public int progress;
	public int max;

	public int getProgress() {
		return progress;
	}

	public void setProgress(int progress) {
		this.progress = progress;
		if (this.progress < 0)
			this.progress = 0;
		// Clamping uses max as it stands now; a later setMax does not re-clamp the stored
		// progress.
		if (this.progress > max)
			this.progress = max;
	}

	public int getMax() {
		return max;
	}

	public void setMax(int max) {
		this.max = max;
	}

	public DakaProgressView(Context context) {
		this(context, null);
	}

	public DakaProgressView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mBitmap1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.dakajilu_bingtu_weida);
		mBitmap2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.dakajilu_bingtu_yida);
		try {
			if (Build.VERSION.SDK_INT >= 11) {
				// Draws this view through a software layer, which the saveLayer and PorterDuff
				// compositing in onDraw then run on.
				setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		int h = this.getHeight();
		int w = this.getWidth();

		int wh = Math.min(w, h);

		PaintFlagsDrawFilter pdf = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
		canvas.setDrawFilter(pdf);

		Paint paint = new Paint();
		paint.setFilterBitmap(false);
		paint.setAntiAlias(true);

		// Square of side wh = min(w, h) centred in the view; e.g. w=300, h=200 gives wh=200 and
		// rect (50,0,250,200).
		Rect rect = new Rect(w / 2 - wh / 2, h / 2 - wh / 2, w / 2 + wh / 2, h / 2 + wh / 2);

		canvas.drawBitmap(mBitmap1, new Rect(0, 0, mBitmap1.getWidth(), mBitmap1.getHeight()), rect, paint);

		// Offscreen layer over the same square, so the SRC_IN blend below combines only with the
		// wedge and not with the background bitmap already drawn.
		int sc = canvas.saveLayer(new RectF(w / 2 - wh / 2, h / 2 - wh / 2, w / 2 + wh / 2, h / 2 + wh / 2), null, Canvas.MATRIX_SAVE_FLAG | Canvas.CLIP_SAVE_FLAG | Canvas.HAS_ALPHA_LAYER_SAVE_FLAG | Canvas.FULL_COLOR_LAYER_SAVE_FLAG | Canvas.CLIP_TO_LAYER_SAVE_FLAG);

		RectF oval2 = new RectF(w / 2 - wh / 2, h / 2 - wh / 2, w / 2 + wh / 2, h / 2 + wh / 2);// 设置个新的长方形
		// The sweep starts at 270 degrees (12 o'clock) and runs clockwise; progress 30 of max 120
		// gives 90 degrees, a quarter wedge, and useCenter true makes it a filled pie.
		canvas.drawArc(oval2, 270, 360 * ((float) progress / max), true, paint); // 绘制圆弧

		// SRC_IN keeps the next bitmap only where the wedge left alpha, so the second image fills
		// just the completed portion.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

		canvas.drawBitmap(mBitmap2, new Rect(0, 0, mBitmap1.getWidth(), mBitmap1.getHeight()), rect, paint);
		paint.setXfermode(null);

		// Restoring merges the layer back onto the canvas, over the background bitmap.
		canvas.restoreToCount(sc);
	}
}
