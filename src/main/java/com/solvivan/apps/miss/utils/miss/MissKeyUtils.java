package com.solvivan.apps.miss.utils.miss;

import android.content.Context;

import com.solvivan.apps.miss.MyApp;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Cache keys, each scoped to the logged-in user.
 */
public class MissKeyUtils {

    private static String getUid(Context context) {
        // The context's application must be MyApp. Each uid gets its own keys, so one user never
        // reads another's entries.
        return ((MyApp) context.getApplicationContext()).getUid();
    }

    public static String getFeedReadKey(Context context, String huatiId, int photoId, String readFrom) {
        return "feed_read_" + getUid(context) + "_" + readFrom + "_" + huatiId + "_" + photoId;
    }

    /**
     * One key per user and calendar day of timeMillis.
     */
    public static String getDakaRecordCacheKey(Context context, long timeMillis) {
        // yyyyMMdd in the device's default time zone, so the key changes at local midnight.
        return "daka_record_" + getUid(context) + "_"
                + new SimpleDateFormat("yyyyMMdd").format(new Date(timeMillis));
    }
}
