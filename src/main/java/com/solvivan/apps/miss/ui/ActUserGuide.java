/*
 * Shows one of three full-screen guide layouts chosen by the PARAM_TYPE extra, records through
 * UserGuide that this guide was shown, and closes on the first touch. Start, back and close all
 * call overridePendingTransition(-1, -1) the same way.
 */
package com.solvivan.apps.miss.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.configs.UserGuide;
import com.zb.utils.DeviceUtils;
import com.zb.utils.TLog;

/**
 * 用户操作指南页面
 */
public class ActUserGuide extends MissBaseActivity {

    /** log tag */
    public static final TLog mLog = new TLog(ActUserGuide.class.getSimpleName());
    public static final String PARAM_HOTTOPIC_VISIBLE = "param_hottopic_visible";
    /** 此参数为TYPE_*常量 */
    public static final String PARAM_TYPE = "param_type";
    /** 好友动态 */
    public static final int TYPE_FRIEND_DYNAMIC = 0;
    /** 好友圈 */
    public static final int TYPE_FRIEND_CIRCLE = 1;
    /** 广场 */
    public static final int TYPE_SQUARE = 2;
    private int mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives the friend-dynamic layout; an unknown value also gets that layout
        // but matches no case in the flag switch below, so no flag is set.
        mType = getIntent().getIntExtra(PARAM_TYPE, TYPE_FRIEND_DYNAMIC);
        switch (mType) {
        case TYPE_FRIEND_CIRCLE:
            setContentView(R.layout.act_guide_circle);
            break;
        case TYPE_SQUARE: {
            setContentView(R.layout.act_guide_square);
            int screenWidth = DeviceUtils.getScreenWidth(this);
            int padding = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,
                    getResources().getDisplayMetrics());
            int horizontalSpace = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources()
                    .getDisplayMetrics());
            // Fits four and a half items across; on a 1080 px screen at density 3, padding and
            // spacing are 12 px, so (1080 - 24 - 48) / 4.5 = 224 px.
            int dakaWidth = (int)((screenWidth - padding * 2 - horizontalSpace * 4) / 4.5);
            // Keeps a 158:176 width-to-height ratio, so 224 px wide gives 224 / 158 * 176 = 249 px
            // tall after truncation.
            int dakaHeight = (int)(1f * dakaWidth / 158 * 176);
            View daka = findViewById(R.id.daka);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)daka.getLayoutParams();
            params.width = dakaWidth;
            params.height = dakaHeight;
            daka.setLayoutParams(params);
        }
            break;
        case TYPE_FRIEND_DYNAMIC:
        default:
            setContentView(R.layout.act_guide_friends_dynamic);
            break;
        }
        // Records the guide type as shown, under the keys "friend_circle", "friend_dynamic" and
        // "square".
        switch (mType) {
        case TYPE_FRIEND_CIRCLE:
            UserGuide.setGuideFlag(this, "friend_circle", true);
            break;
        case TYPE_FRIEND_DYNAMIC:
            UserGuide.setGuideFlag(this, "friend_dynamic", true);
            break;
        case TYPE_SQUARE:
            UserGuide.setGuideFlag(this, "square", true);
            break;
        }
        overridePendingTransition(-1, -1);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Any touch, including the first press, closes the guide; the event is still passed on to
        // the views.
        onBackPressed();
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Does nothing when activity is null; otherwise launches the guide for the given TYPE_* value.
     */
    public static void startGuideActivity(Activity activity, int type) {
        if (activity != null) {
            Intent intent = new Intent(activity, ActUserGuide.class);
            intent.putExtra(PARAM_TYPE, type);
            activity.startActivity(intent);
            activity.overridePendingTransition(-1, -1);
        }
    }

    /**
     * Same as startGuideActivity with TYPE_SQUARE.
     */
    public static void startSquareGuideActivity(Activity activity) {
        if (activity != null) {
            Intent intent = new Intent(activity, ActUserGuide.class);
            intent.putExtra(PARAM_TYPE, TYPE_SQUARE);
            activity.startActivity(intent);
            activity.overridePendingTransition(-1, -1);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(-1, -1);
    }
}
