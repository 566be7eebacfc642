package com.quaritor.app.qcry.camera.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The crop frame over the shown image: darkens what lies outside it; a finger on a corner resizes
 * it, elsewhere moves it, always inside the image. An aspect of 0 is free, otherwise width/height.
 */
public class CropView extends View {

    /**
     * Both rectangles are in this view's pixels; the frame is always kept within the image.
     */
    private final RectF mImage = new RectF();
    private final RectF mFrame = new RectF();
    private float mScale = 1f;
    private float mAspect;
    private final Paint mShade = new Paint();
    private final Paint mBorder = new Paint();
    private final float mTouchSize;
    /** the corner the finger holds, as signs: x -1 left / 1 right, y -1 top / 1 bottom; 0 moves */
    private int mCornerX, mCornerY;
    private float mLastX, mLastY;

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The corner hit radius is 24 dp, for example 72 px at density 3. The frame's smallest
        // side is twice this, and the border is an eighth of it wide.
        mTouchSize = 24 * context.getResources().getDisplayMetrics().density;
        mShade.setColor(0x99000000);
        mBorder.setColor(Color.WHITE);
        mBorder.setStyle(Paint.Style.STROKE);
        mBorder.setStrokeWidth(mTouchSize / 8);
    }

    /** where the image is shown, in this view's pixels */
    public void setImagePosition(RectF position) {
        // A new image position resets the frame, so any crop the user made is lost.
        mImage.set(position);
        resetFrame();
    }

    /** image pixels per shown pixel */
    public void setScale(float scale) {
        // Unlike the other setters, this leaves the frame as it is.
        mScale = scale;
    }

    public void setAspect(float aspect) {
        mAspect = aspect;
        resetFrame();
    }

    /** the part of the shown bitmap that lies under the frame */
    public Bitmap crop(Bitmap source) {
        // Maps the frame from view pixels to bitmap pixels. For example, frame left 150, image
        // left 100 and scale 2 give 100.
        int left = Math.max(0, Math.round((mFrame.left - mImage.left) * mScale));
        int top = Math.max(0, Math.round((mFrame.top - mImage.top) * mScale));
        int width = Math.min(source.getWidth() - left, Math.round(mFrame.width() * mScale));
        int height = Math.min(source.getHeight() - top, Math.round(mFrame.height() * mScale));
        // Width and height are at least 1, since createBitmap rejects a side of 0.
        return Bitmap.createBitmap(source, left, top, Math.max(1, width), Math.max(1, height));
    }

    /** the biggest frame of the aspect inside the image, centred; free: 80% of the image */
    private void resetFrame() {
        float w = mImage.width(), h = mImage.height();
        if (mAspect > 0) {
            // Takes the widest frame that fits both sides. For example, a 400x300 image at aspect
            // 16/9 gives w = min(400, 533) = 400 and h = 225.
            w = Math.min(w, h * mAspect);
            h = w / mAspect;
        } else {
            w *= 0.8f;
            h *= 0.8f;
        }
        mFrame.set(mImage.centerX() - w / 2, mImage.centerY() - h / 2, mImage.centerX() + w / 2,
                mImage.centerY() + h / 2);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The left and right bands span only the frame's height, so no area is shaded twice.
        canvas.drawRect(0, 0, getWidth(), mFrame.top, mShade);
        canvas.drawRect(0, mFrame.bottom, getWidth(), getHeight(), mShade);
        canvas.drawRect(0, mFrame.top, mFrame.left, mFrame.bottom, mShade);
        canvas.drawRect(mFrame.right, mFrame.top, getWidth(), mFrame.bottom, mShade);
        canvas.drawRect(mFrame, mBorder);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // A touch counts as a corner only when it is near both a vertical and a horizontal
            // edge.
            mCornerX = near(x, mFrame.left) ? -1 : near(x, mFrame.right) ? 1 : 0;
            mCornerY = near(y, mFrame.top) ? -1 : near(y, mFrame.bottom) ? 1 : 0;
            // Near one edge only, or inside the frame, the touch moves the frame instead.
            if (mCornerX == 0 || mCornerY == 0) {
                mCornerX = mCornerY = 0;
            }
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            if (mCornerX == 0) {
                move(x - mLastX, y - mLastY);
            } else {
                resize(x, y);
            }
            invalidate();
        }
        // The last position is also stored on down, so the first move's delta is measured from the
        // touch-down point.
        mLastX = x;
        mLastY = y;
        return true;
    }

    private boolean near(float a, float b) {
        return Math.abs(a - b) < mTouchSize;
    }

    private void move(float dx, float dy) {
        // Limits the step to the room left on each side. For example, frame left 110 and image
        // left 100 stop dx at -10.
        dx = Math.max(mImage.left - mFrame.left, Math.min(mImage.right - mFrame.right, dx));
        dy = Math.max(mImage.top - mFrame.top, Math.min(mImage.bottom - mFrame.bottom, dy));
        mFrame.offset(dx, dy);
    }

    /** the held corner follows the finger, the opposite one stays */
    private void resize(float x, float y) {
        // The corner opposite the held one stays fixed.
        float fixedX = mCornerX < 0 ? mFrame.right : mFrame.left;
        float fixedY = mCornerY < 0 ? mFrame.bottom : mFrame.top;
        // The room from the fixed edges to the image's edges on the held side.
        float maxW = mCornerX < 0 ? fixedX - mImage.left : mImage.right - fixedX;
        float maxH = mCornerY < 0 ? fixedY - mImage.top : mImage.bottom - fixedY;
        // The floor of twice the touch size keeps the frame larger than one corner's hit area.
        float w = Math.max(mTouchSize * 2, Math.min(maxW, Math.abs(x - fixedX)));
        float h = Math.max(mTouchSize * 2, Math.min(maxH, Math.abs(y - fixedY)));
        if (mAspect > 0) {
            // Shrinks whichever side overshoots the aspect, so neither w nor h grows.
            w = Math.min(w, h * mAspect);
            h = w / mAspect;
        }
        // Multiplying by the signs puts the new edges on the held side; min and max keep left
        // below right and top below bottom.
        mFrame.set(Math.min(fixedX, fixedX + mCornerX * w), Math.min(fixedY, fixedY + mCornerY * h),
                Math.max(fixedX, fixedX + mCornerX * w), Math.max(fixedY, fixedY + mCornerY * h));
    }
}
