/*
 * Hands back the application context of whatever context it is given.
 */
package com.zb.utils;

import android.content.Context;

public class UIUtils {

    public static Context getAppliationContext(Context context) {
        return context.getApplicationContext();
    }
}
