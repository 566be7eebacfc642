/*
 * Title bar with a right-hand text action. It inflates a default or XML-named layout, shows an
 * optional title and right-side label, and finishes the hosting Activity when the back area is
 * tapped.
 */
package com.solvivan.apps.miss.views;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.adapter.BaseViewHolder;

public class TitleView5 extends LinearLayout {

    private int mLayoutId;
    private Context mContext;

    private LinearLayout titleLayout;
    public TextView txtTitle;
    public TextView imageSetting;
    public LinearLayout imageBack;
    public ImageView mIcon;

    public BaseViewHolder mHolder = new BaseViewHolder();

    public TitleView5(Context context) {
        this(context, null);
    }

    public TitleView5(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleView5);
        // Attribute indices follow styleable order: 0 is the title, 1 the right label, 2 an
        // alternative layout. The -1 default selects view_title5.
        mLayoutId = typedArray.getResourceId(2, -1);
        if (mLayoutId < 0) {
            mLayoutId = R.layout.view_title5;
        }

        String title = typedArray.getString(0);
        String rightDesc = typedArray.getString(1);
        typedArray.recycle();

        // A replacement layout needs imageBack, which is used unchecked. It needs txtTitle and
        // imageSetting only when their texts are given.
        View layout = LayoutInflater.from(context).inflate(mLayoutId, this, true);
        titleLayout = (LinearLayout) layout.findViewById(R.id.titleLayout);
        txtTitle = (TextView) layout.findViewById(R.id.txtTitle);
        imageSetting = (TextView) layout.findViewById(R.id.imageSetting);
        imageBack = (LinearLayout) layout.findViewById(R.id.imageBack);

        if (!TextUtils.isEmpty(title)) {
            txtTitle.setText(title);
        }
        // An empty right label leaves imageSetting as the layout defines it.
        if (!TextUtils.isEmpty(rightDesc)) {
            imageSetting.setText(rightDesc);
        }

        // The tap closes the screen only if the construction context is an Activity. Otherwise
        // nothing happens.
        imageBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mContext instanceof Activity) {
                    Activity act = (Activity) mContext;
                    act.finish();
                }
            }
        });
    }
}
