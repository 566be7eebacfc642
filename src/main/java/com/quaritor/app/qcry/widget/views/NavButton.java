package com.quaritor.app.qcry.widget.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * An icon over a text, taken from the layout's android:src and android:text; the two follow the
 * button's selected state, so selector drawables and colours show the chosen tab.
 */
public class NavButton extends LinearLayout {

    /** android:src and android:text, in ascending id order as obtainStyledAttributes needs */
    private static final int[] ATTRS = {android.R.attr.src, android.R.attr.text};

    public TextView mTextView;

    public NavButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Indices 0 and 1 below follow the order of ATTRS.
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        ImageView icon = new ImageView(context);
        // With no android:src the icon gets null, and with no android:text the text gets null.
        icon.setImageDrawable(a.getDrawable(0));
        // The icon and the text take their pressed and selected state from the button, so their
        // selectors follow it.
        icon.setDuplicateParentStateEnabled(true);
        addView(icon);
        mTextView = new TextView(context);
        mTextView.setText(a.getText(1));
        mTextView.setGravity(Gravity.CENTER);
        mTextView.setDuplicateParentStateEnabled(true);
        addView(mTextView);
        // Recycled only after both reads; the TypedArray must not be used afterwards.
        a.recycle();
    }
}
