/*
 * Draws the letters in equal rows down the view and maps the touch's height to a row. mTouched
 * keeps the last row between events, so the listener hears only changes and the end of the touch.
 */
package com.cn.talvelor.pinyin;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Side index bar of the letters that AssortPinyinList files under, A to Z and "#"; reports the
 * letter under the finger each time it changes, and when the finger lifts.
 */
public class AssortView extends View {

    public interface OnTouchAssortListener {
        void onTouchAssortListener(String letter);

        void onTouchAssortUP();
    }

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchAssortListener mListener;
    /**
     * -1 means no row is held, so the first touch always reports its letter.
     */
    private int mTouched = -1;

    public AssortView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.GRAY);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnTouchAssortListener(OnTouchAssortListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each letter gets an equal row; e.g. a 540 px view gives 20 px rows, 14 px text, and 'B'
        // drawn with its baseline at 36.
        float cell = (float) getHeight() / LETTERS.length;
        mPaint.setTextSize(cell * 0.7f);
        for (int i = 0; i < LETTERS.length; i++) {
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * (i + 0.8f), mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // A cancelled gesture ends the same as a lift, so the next touch reports afresh.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mTouched = -1;
            setBackgroundColor(Color.TRANSPARENT);
            if (mListener != null) {
                mListener.onTouchAssortUP();
            }
            return true;
        }
        setBackgroundColor(0x33000000);
        // e.g. y=310 in a 540 px view gives 310/540*27=15, 'P'; the clamp keeps a finger dragged
        // past either end at A or #.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        if (index != mTouched) {
            mTouched = index;
            if (mListener != null) {
                mListener.onTouchAssortListener(LETTERS[index]);
            }
        }
        return true;
    }
}
