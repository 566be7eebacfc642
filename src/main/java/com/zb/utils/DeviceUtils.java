/*
 * Both methods read the context's resource display metrics, so width and height swap when the
 * orientation changes.
 */
package com.zb.utils;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;

/**
 * Screen metrics in pixels.
 */
public class DeviceUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static Point getScreenSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // A new Point on each call, with x as the width and y as the height.
        return new Point(dm.widthPixels, dm.heightPixels);
    }
}
