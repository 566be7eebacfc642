/*
 * Title bar that inflates a layout, the default or one named in XML, shows an optional title, and
 * closes the hosting screen when the back area is tapped.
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

public class TitleView0 extends LinearLayout {

    private int mLayoutId;
    private Context mContext;

    public TextView txtTitle;
    public LinearLayout imageBack;
    public ImageView mIcon;

    public BaseViewHolder mHolder = new BaseViewHolder();

    public TitleView0(Context context) {
        this(context, null);
    }

    public TitleView0(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleView0);
        // Index 1 names an alternative layout; the -1 default when absent falls back to
        // view_title0.
        mLayoutId = typedArray.getResourceId(1, -1);
        if (mLayoutId < 0) {
            mLayoutId = R.layout.view_title0;
        }

        String title = typedArray.getString(0);
        typedArray.recycle();

        // Any layout used must contain an imageBack LinearLayout, because the listener below is
        // attached without a null check. txtTitle is needed only when a title is set.
        View layout = LayoutInflater.from(context).inflate(mLayoutId, this, true);
        txtTitle = (TextView) layout.findViewById(R.id.txtTitle);
        imageBack = (LinearLayout) layout.findViewById(R.id.imageBack);

        if (!TextUtils.isEmpty(title)) {
            txtTitle.setText(title);
        }

        // Finishes the screen only when the view was created with an Activity context. Any other
        // context makes the tap do nothing.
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
