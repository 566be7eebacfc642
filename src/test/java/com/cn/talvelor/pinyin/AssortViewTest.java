/*
 * Checks that the letter index reports the letter under the finger once while it moves, and
 * signals when the finger is lifted.
 */
package com.cn.talvelor.pinyin;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AssortViewTest {

    /** 27 letters on 270 px: each 10 px, A at the top, # at the bottom; a letter is told once */
    @Test
    public void reportsTheLetterUnderTheFinger() {
        AssortView view = new AssortView(RuntimeEnvironment.getApplication(), null);
        view.layout(0, 0, 20, 270);
        final StringBuilder told = new StringBuilder();
        view.setOnTouchAssortListener(new AssortView.OnTouchAssortListener() {
            @Override
            public void onTouchAssortListener(String letter) {
                told.append(letter);
            }

            @Override
            public void onTouchAssortUP() {
                told.append(" up");
            }
        });
        // At 10 px a letter, 5 falls in A's band and both 125 and 128 fall in band 12 (M), so M is
        // told only once. 265 falls in band 26 (#), and 400, below the view, adds nothing.
        float[] ys = {5, 125, 128, 265, 400};
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, ys[0], 0));
        for (int i = 1; i < ys.length; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, ys[i], 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 400, 0));
        // The expected string holds one entry per distinct band, with nothing between # and the
        // lift.
        assertEquals("AM# up", told.toString());
    }
}
