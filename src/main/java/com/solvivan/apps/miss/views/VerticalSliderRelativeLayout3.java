/*
 * A vertical slider: the user drags mDragView inside this layout, and its position is kept as its
 * topMargin. progress is derived from that margin on a 0 to max scale, and mDirection decides
 * which end counts as zero. On release short of the far end, ImageBack moves the view back to its
 * start in small steps through mHandler. A release at the far end reports onProgressMax instead.
 * The child views are looked up only in onFinishInflate, so setDirection and touch handling need
 * this view to have been inflated from XML first.
 */
package com.solvivan.apps.miss.views;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.solvivan.apps.miss.R;

public class VerticalSliderRelativeLayout3 extends RelativeLayout {
    private static final String TAG = "SliderRelativeLayout";

    public static final int TOP_TO_BOTTOM = 0,
            BOTTOM_TO_TOP = 1;

    /**
     * Used both as the delay in ms between animation steps and as a step factor: each step moves
     * (int)(0.9 * 10) = 9 px.
     */
    private static int BACK_DURATION = 10;

    private static float VE_HORIZONTAL = 0.9f;

    /**
     * Y of the last handled touch; it is reset on every move, so each move applies only the
     * distance since the previous event.
     */
    private int locationY = 0;

    private Context mContext;

    private View mDragView = null;
    private View mTopView = null;
    private View mBottomView = null;
    private int mDirection = TOP_TO_BOTTOM;
    /**
     * Each run moves the margin 9 px back toward the start, clamps it, and reposts itself until it
     * reaches the start. It then reports the new progress with fromUser false.
     */
    private Runnable ImageBack = new Runnable() {
        @Override
        public void run() {
            LayoutParams lp = (LayoutParams) mDragView.getLayoutParams();
            mDragView.setLayoutParams(lp);

            if (mDirection == TOP_TO_BOTTOM) {
                // Example: margin 20 goes to 11, then 2, then -7, which is clamped to 0, and no
                // further step is posted.
                lp.topMargin -= ((int) (VE_HORIZONTAL * BACK_DURATION));
                if (lp.topMargin < 0)
                    lp.topMargin = 0;
                if (lp.topMargin > 0) {
                    mHandler.postDelayed(ImageBack, BACK_DURATION);
                }
            } else if (mDirection == BOTTOM_TO_TOP) {
                lp.topMargin += ((int) (VE_HORIZONTAL * BACK_DURATION));
                // maxMargin puts the drag view's bottom edge on this layout's bottom edge, the
                // start position for BOTTOM_TO_TOP.
                int maxMargin = getHeight() - mDragView.getHeight();
                if (lp.topMargin > maxMargin)
                    lp.topMargin = maxMargin;
                if (lp.topMargin < maxMargin) {
                    mHandler.postDelayed(ImageBack, BACK_DURATION);
                }
            }

            if (mDirection == TOP_TO_BOTTOM) {
                // Example: height 300, drag view 100 and margin 100 give 100 / 200 * 100 = 50.
                progress = (int) ((float) lp.topMargin
                        / (getHeight() - mDragView.getHeight()) * max);
            } else if (mDirection == BOTTOM_TO_TOP) {
                // This is the inverse scale: with the same sizes, margin 200 gives 0 and margin 0
                // gives max.
                progress = (int) ((float) (getHeight() - mDragView.getHeight() - lp.topMargin)
                        / (getHeight() - mDragView.getHeight()) * max);
            }

            if (mListener != null) {
                mListener.onProgressChanged(VerticalSliderRelativeLayout3.this,
                        progress, false);
            }
        }
    };

    /**
     * Shows only the ring at the end the slider moves toward. mTopView and mBottomView must
     * already be set by onFinishInflate.
     */
    public void setDirection(int direction) {
        mDirection = direction;

        if (mDirection == TOP_TO_BOTTOM) {
            mTopView.setVisibility(INVISIBLE);
            mBottomView.setVisibility(VISIBLE);
        } else if (mDirection == BOTTOM_TO_TOP) {
            mTopView.setVisibility(VISIBLE);
            mBottomView.setVisibility(INVISIBLE);
        }
    }

    /**
     * A Handler made without a Looper uses the constructing thread's Looper, so ImageBack runs on
     * that thread.
     */
    private Handler mHandler = new Handler();

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mDragView = findViewById(R.id.dragView);
        mTopView = findViewById(R.id.leftRing);
        mBottomView = findViewById(R.id.rightRing);

        // Heights are 0 until the first layout pass, so positioning waits for it. The listener
        // removes itself, so this runs once.
        mDragView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        mDragView.getViewTreeObserver()
                                .removeGlobalOnLayoutListener(this);
                        mDragView.setVisibility(VISIBLE);

                        // BOTTOM_TO_TOP starts at the bottom; TOP_TO_BOTTOM keeps the default
                        // margin of 0 at the top.
                        if (mDirection == BOTTOM_TO_TOP) {
                            LayoutParams lp = (LayoutParams) mDragView.getLayoutParams();
                            lp.topMargin = getHeight() - mDragView.getHeight();
                            mDragView.setLayoutParams(lp);
                        }
                    }
                });
    }

    /**
     * onProgressChanged fires for each drag move (fromUser true) and each return step (false).
     * onProgressMax fires on release at the far end.
     */
    public interface OnProgressChangedListener {
        public void onProgressChanged(VerticalSliderRelativeLayout3 sliderLayout,
                                      int progress, boolean fromUser);

        public void onProgressMax(VerticalSliderRelativeLayout3 sliderLayout,
                                  boolean max);
    }

    /**
     * The scale top for progress; a change to it affects only later calculations.
     */
    private int max = 100;
    private int progress = 0;
    private SeekBar mSeekBar = null;
    private OnProgressChangedListener mListener = null;

    public VerticalSliderRelativeLayout3(Context context) {
        this(context, null);
    }

    public VerticalSliderRelativeLayout3(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalSliderRelativeLayout3(Context context, AttributeSet attrs,
                                         int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.vertical_slider_relative_layout,
                this, true);
    }

    /**
     * Returning false on ACTION_DOWN outside the drag view means this view gets no further events
     * for that gesture, so only touches that start on the drag view move it.
     */
    public boolean onTouchEvent(MotionEvent event) {
        boolean isTouch = true;
        final int touchY = (int) event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                locationY = (int) event.getY();
                Log.i(TAG, "是否点击到位=" + isActionDown(event));
                isTouch = isActionDown(event);
                break;
            case MotionEvent.ACTION_UP:
                // At the far end the view stays put and the listener is told; otherwise it is
                // animated back.
                if (!isLocked()) {
                    handleActionUpEvent(event);
                } else {
                    if (mListener != null) {
                        mListener.onProgressMax(this, true);
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // distY is incremental because locationY is updated at the end of each move.
                int distY = touchY - locationY;
                LayoutParams lp = (LayoutParams) mDragView.getLayoutParams();

                // The margin is kept within 0 to height minus drag-view height, so the drag view
                // never leaves this layout.
                lp.topMargin += distY;
                if (lp.topMargin < 0)
                    lp.topMargin = 0;
                if (lp.topMargin >= getHeight() - mDragView.getHeight())
                    lp.topMargin = getHeight() - mDragView.getHeight();
                mDragView.setLayoutParams(lp);

                if (mDirection == TOP_TO_BOTTOM) {
                    progress = (int) ((float) lp.topMargin
                            / (getHeight() - mDragView.getHeight()) * max);
                } else if (mDirection == BOTTOM_TO_TOP) {
                    progress = (int) ((float) (getHeight() - mDragView.getHeight() - lp.topMargin)
                            / (getHeight() - mDragView.getHeight()) * max);
                }

                if (mListener != null) {
                    mListener.onProgressChanged(this, progress, true);
                }

                locationY = touchY;
                break;
            default:
                // Actions other than down, up and move fall back to RelativeLayout's handling.
                return super.onTouchEvent(event);
        }


        return isTouch;
    }

    /**
     * A return is started only when the view is not already at its start, so ImageBack is not
     * posted needlessly.
     */
    private void handleActionUpEvent(MotionEvent event) {
        LayoutParams lp = (LayoutParams) mDragView.getLayoutParams();

        if (mDirection == TOP_TO_BOTTOM) {
            if (lp.topMargin > 0)
                mHandler.postDelayed(ImageBack, BACK_DURATION);
        } else if (mDirection == BOTTOM_TO_TOP) {
            if (lp.topMargin < (getHeight() - mDragView.getHeight()))
                mHandler.postDelayed(ImageBack, BACK_DURATION);
        }
    }

    /**
     * getHitRect gives the drag view's bounds in this layout's coordinates, which match the
     * event's coordinates here, so they compare directly.
     */
    private boolean isActionDown(MotionEvent event) {
        Rect rect = new Rect();
        mDragView.getHitRect(rect);
        boolean isIn = rect.contains((int) event.getX(), (int) event.getY());

        return isIn;
    }

    /**
     * True when the drag view has reached the far end for the current direction. Example for
     * TOP_TO_BOTTOM: height 300, drag view 100 and margin 200 give 300 >= 300.
     */
    private boolean isLocked() {
        LayoutParams lp = (LayoutParams) mDragView.getLayoutParams();
        if (mDirection == TOP_TO_BOTTOM
                && (lp.topMargin + mDragView.getHeight() >= getHeight())) {
            return true;
        } else if (mDirection == BOTTOM_TO_TOP && lp.topMargin <= 0) {
            return true;
        }
        return false;
    }

    public int getMax() {
        return max;
    }

    /**
     * Does not recompute progress or move the drag view; the new scale applies from the next move
     * or return step.
     */
    public void setMax(int max) {
        this.max = max;
    }

    /**
     * Returns the last computed value, which is 0 until the first move or return step.
     */
    public int getProgress() {
        return progress;
    }

    public void setOnProgressChangedListener(
            OnProgressChangedListener listener) {
        mListener = listener;
    }
}
