package com.quaritor.app.qcry.widget.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The message tab of HomeMenuView2, a NavButton under its own type.
 */
public class NavButton2 extends NavButton {

    /**
     * Same layout and state handling as NavButton.
     */
    public NavButton2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
