package com.solvivan.apps.miss.configs;

import MiU.nano.FeedCache;

import android.content.Context;

/**
 * Read flags of circle messages, one per author and time stamp.
 */
public class MissReadRecord {
    public static final String PREFERENCE_NAME = "miss_read_record";

    /**
     * Key is author, "_", then time stamp. A message never marked reads as unread.
     */
    public static boolean isRead(Context context, FeedCache.MsgModel msg) {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
                .getBoolean(msg.getAuthor() + "_" + msg.getTs(), false);
    }
}
