/*
 * Both readers decode twice. The first pass uses inJustDecodeBounds to learn the size without
 * loading pixels; the second decodes for real with the sample size that setSampleSize picks.
 */
package com.zb.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes images subsampled by a power of two so that they stay at least width x height.
 */
public class PublicTools {

    public static Bitmap scaleReadBitmap(Context context, int resId, int width, int height) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(context.getResources(), resId, opts);
        setSampleSize(opts, width, height);
        return BitmapFactory.decodeResource(context.getResources(), resId, opts);
    }

    /**
     * Returns null when the file cannot be decoded.
     */
    public static Bitmap scaleReadBitmap(Context context, String filePath, int width, int height) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, opts);
        setSampleSize(opts, width, height);
        return BitmapFactory.decodeFile(filePath, opts);
    }

    private static void setSampleSize(BitmapFactory.Options opts, int width, int height) {
        int sample = 1;
        // Doubles the sample while one more halving still leaves at least width by height. For a
        // 4000x3000 image and a 1000x700 target, 2 gives 2000x1500 and 4 gives 1000x750, while 8
        // would give 500 wide, so 4 is chosen. A target of zero or less keeps 1.
        while (width > 0 && height > 0
                && opts.outWidth / (sample * 2) >= width && opts.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        opts.inSampleSize = sample;
        // Cleared so that the second decode returns a bitmap.
        opts.inJustDecodeBounds = false;
    }
}
