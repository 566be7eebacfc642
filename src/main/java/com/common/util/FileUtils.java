package com.common.util;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Small text and asset file helpers on top of commons-io; errors give null or false.
 */
public class FileUtils {

    /**
     * Writes the text as UTF-8 in place of the file's content; returns false on IOException.
     */
    public static boolean writeSimpleString(File f, String text) {
        try {
            org.apache.commons.io.FileUtils.writeStringToFile(f, text, "UTF-8");
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns null when the file is missing or unreadable.
     */
    public static String readSimpleString(File f) {
        try {
            // A missing file gives null at once, without going through the exception.
            return f.exists() ? org.apache.commons.io.FileUtils.readFileToString(f, "UTF-8") : null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns false when the asset cannot be opened or savePath cannot be written.
     */
    public static boolean copyAssetFileToFiles(Context context, String assetPath, String savePath) {
        try {
            InputStream in = context.getAssets().open(assetPath);
            org.apache.commons.io.FileUtils.copyInputStreamToFile(in, new File(savePath));
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
