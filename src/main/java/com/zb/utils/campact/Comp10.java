/*
 * Reads the screen width and height in pixels from the context's resource display metrics and
 * returns them as a Point.
 */
package com.zb.utils.campact;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;

public class Comp10 {
    public static Point getScreenSize(Context context){
        Resources res = context.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        return new Point(dm.widthPixels, dm.heightPixels);
    }
}
