package com.zb.utils;

import android.content.Context;

public class DisplayUtil {

    /**
     * The system's status_bar_height dimension in pixels, 0 when the system has none.
     */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 for an unknown name, which is why id is checked.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
