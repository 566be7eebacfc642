/*
 * Text holder view whose layout can be swapped from XML. It inflates that layout into itself and
 * shows an optional title in the view with id text1.
 */
package com.solvivan.apps.miss.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.adapter.BaseViewHolder;

public class SimpleTextView extends LinearLayout {

    public TextView text1;

    private Context mContext;

    public BaseViewHolder mHolder = new BaseViewHolder();

    public SimpleTextView(Context context) {
        this(context, null);
    }

    public SimpleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SimpleTextView);
        // Without the index 1 attribute, getResourceId returns the -1 default, which selects the
        // built-in layout.
        int mLayoutId = typedArray.getResourceId(1, -1);
        if (mLayoutId < 0) {
            mLayoutId = R.layout.view_simple_text_view;
        }

        String title = typedArray.getString(0);
        typedArray.recycle();

        // Any replacement layout needs a TextView with id text1 whenever a title is given, since
        // text1 is used unchecked.
        View layout = LayoutInflater.from(context).inflate(mLayoutId, this, true);
        text1 = (TextView) layout.findViewById(R.id.text1);

        // An empty or absent title keeps the text set in the layout.
        if (!TextUtils.isEmpty(title))
            text1.setText(title);
    }
}
