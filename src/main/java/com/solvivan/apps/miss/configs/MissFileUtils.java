package com.solvivan.apps.miss.configs;

import android.content.Context;

import com.solvivan.apps.miss.utils.FileManager;

import java.io.File;

/**
 * Where the clock-in (daka) files live, under the app's files directory.
 */
public class MissFileUtils {

    /**
     * The folder of the daily clock-in records; it is created when missing.
     */
    public static String getDakaRecordFolder2(Context context) {
        // mkdirs returns false when the folder already exists; that result is ignored on purpose.
        String path = FileManager.getCacheDir(context, "daka_record");
        new File(path).mkdirs();
        return path;
    }

    public static String getDakaShareImagePath(Context context) {
        // One fixed file name, so each new share image replaces the previous one.
        return FileManager.getCacheDir(context, "share") + File.separator + "daka_share.jpg";
    }
}
