package com.zb.utils;

import android.content.Context;
import android.text.TextUtils;

import com.solvivan.apps.miss.utils.SimpleDiskCacheUtils;

/**
 * A key/value cache with an optional lifetime, kept in the app's disk cache
 * (SimpleDiskCacheUtils). Each entry is stored as "deadline\nvalue"; deadline 0 never expires.
 */
public class ACache {
    private final Context mContext;

    private ACache(Context context) {
        mContext = context;
    }

    public static ACache get(Context context) {
        // The application context is kept, so a long-held cache does not hold an activity.
        return new ACache(context.getApplicationContext());
    }

    public void put(String key, String value) {
        SimpleDiskCacheUtils.writeCacheFile(mContext, 0 + "\n" + value, key);
    }

    public void put(String key, String value, int saveTimeSeconds) {
        // 1000L makes the product a long, so large second counts do not overflow int; 3600 gives
        // now + 3,600,000 ms.
        long deadline = System.currentTimeMillis() + saveTimeSeconds * 1000L;
        SimpleDiskCacheUtils.writeCacheFile(mContext, deadline + "\n" + value, key);
    }

    public void put(String key, int value) {
        put(key, String.valueOf(value));
    }

    /**
     * Returns null when the key is absent, removed or expired.
     */
    public String getAsString(String key) {
        String text = SimpleDiskCacheUtils.readCacheFile(mContext, key);
        // A removed entry has no newline, so it reads as absent.
        int split = text == null ? -1 : text.indexOf('\n');
        if (split < 0) {
            return null;
        }
        // The text before the first newline must be a number, or this throws
        // NumberFormatException. Only the first newline splits, so values may hold newlines.
        long deadline = Long.parseLong(text.substring(0, split));
        if (deadline != 0 && deadline < System.currentTimeMillis()) {
            // An expired entry is removed by the read that finds it expired.
            remove(key);
            return null;
        }
        return text.substring(split + 1);
    }

    /**
     * 0 when the key is absent.
     */
    public int getAsInt(String key) {
        String value = getAsString(key);
        // A stored value that is not an int throws NumberFormatException.
        return TextUtils.isEmpty(value) ? 0 : Integer.parseInt(value);
    }

    public void remove(String key) {
        // The file is kept but emptied; getAsString reads it as absent.
        SimpleDiskCacheUtils.writeCacheFile(mContext, "", key);
    }

    public void clear(String key) {
        remove(key);
    }
}
