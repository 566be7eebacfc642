/*
 * Settings row that inflates its own layout into itself and fills in the icon and title from XML
 * attributes. Its child views are public so callers can change them after construction.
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

public class SettingItemView0 extends LinearLayout {
    public TextView txtTitle;
    public ImageView rightIcon;
    public ImageView icon;

    private Context mContext;

    public SettingItemView0(Context context) {
        this(context, null);
    }

    public SettingItemView0(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // Attributes are read by index in styleable order: index 0 holds the title and index 1 the
        // icon.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingItemView0);
        typedArray.getResourceId(2, -1);

        Drawable icon = typedArray.getDrawable(1);
        String title = typedArray.getString(0);
        // The array is recycled once the drawable and string are copied out, before any view is
        // built.
        typedArray.recycle();

        // With attachToRoot true the layout's views become children of this row and the call
        // returns this row, so the lookups below search its subtree.
        View layout = LayoutInflater.from(context).inflate(R.layout.view_setting_item0, this, true);

        txtTitle = (TextView) layout.findViewById(R.id.txtTitle);
        rightIcon = (ImageView) layout.findViewById(R.id.rightIcon);
        this.icon = (ImageView) layout.findViewById(R.id.icon);

        // A missing icon or empty title leaves whatever the inflated layout already shows.
        if (icon != null) {
            this.icon.setImageDrawable(icon);
        }

        if (!TextUtils.isEmpty(title)) {
            this.txtTitle.setText(title);
        }
    }
}
