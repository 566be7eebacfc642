/*
 * Settings row like SettingItemView0 but with an extra number text. It inflates its own layout
 * into itself and fills the icon and title from XML. All four child views are public for later
 * updates.
 */
package com.solvivan.apps.miss.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvivan.apps.miss.R;

public class SettingItemView1 extends LinearLayout {
    public ImageView icon;
    public TextView txtNum;
    public TextView txtTitle;
    public ImageView rightIcon;

    private Context mContext;

    public SettingItemView1(Context context) {
        this(context, null);
    }

    public SettingItemView1(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // Reads the SettingItemView0 styleable, so this row takes the same attributes: title at
        // index 0, icon at index 1.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingItemView0);
        Drawable icon = typedArray.getDrawable(1);
        String title = typedArray.getString(0);
        typedArray.recycle();

        // The inflated layout must contain the txtNum, txtTitle, rightIcon and icon ids. A missing
        // icon view would fail only when an icon attribute is given.
        View layout = LayoutInflater.from(context).inflate(R.layout.view_setting_item1, this, true);
        txtNum = (TextView) layout.findViewById(R.id.txtNum);
        txtTitle = (TextView) layout.findViewById(R.id.txtTitle);
        rightIcon = (ImageView) layout.findViewById(R.id.rightIcon);
        this.icon = (ImageView) layout.findViewById(R.id.icon);

        // Without an icon attribute, or with an empty title, the layout's own content stays as
        // inflated.
        if (icon != null) {
            this.icon.setImageDrawable(icon);
        }

        if (!TextUtils.isEmpty(title)) {
            this.txtTitle.setText(title);
        }
    }
}
