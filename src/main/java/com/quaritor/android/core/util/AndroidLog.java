/*
 * Forwards log calls to android.util.Log under one fixed tag, with the caller's tag in brackets
 * inside the message. Each level is printed only while its static flag of the same name is true,
 * and DEBUG is not read here.
 */
package com.quaritor.android.core.util;

import android.util.Log;

public class AndroidLog {

    public static final boolean DEBUG = true;
    public static boolean i = true;
    public static boolean e = true;
    public static boolean d = true;
    public static boolean w = true;

    private static String TAG = "【L&C Studio】";

    public static void  i(String tag, String msg) {
        if (i) {
            Log.i(TAG, "【" + tag + "】" + ":" + msg);
        }
    }

    public static void e(String tag, String msg) {
        if (e) {
            Log.e(TAG, "【" + tag + "】" + ":" + msg);
        }
    }

    public static void d(String tag, String msg) {
        if (d) {
            Log.d(TAG, "【" + tag + "】" + ":" + msg);
        }
    }

    public static void w(String tag, String msg) {
        if (w) {
            Log.w(TAG, "【" + tag + "】" + ":" + msg);
        }
    }


}
