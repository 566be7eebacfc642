/*
 * True for a null or zero-length string, via Android's TextUtils.
 */
package com.common.util;

import android.text.TextUtils;

public class StringUtils {

    public static boolean isEmpty(String s) {
        return TextUtils.isEmpty(s);
    }
}
