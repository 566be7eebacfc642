package com.quaritor.app.qcry.camera.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes image files no bigger than needed for a box, and keeps them in the MemoryCache.
 */
public class ImageLoader {

    private static final MemoryCache CACHE = new MemoryCache();

    /**
     * Doubles the sampling while the halved image still exceeds the box in a side, then decodes;
     * outDetails[0] and [1] get the decoded width and height. Returns null if the file is no image.
     */
    public static Bitmap decode(String path, int maxWidth, int maxHeight, float[] outDetails) {
        // The box is part of the key, so one file decoded for two box sizes is cached twice.
        String key = path + ':' + maxWidth + 'x' + maxHeight;
        Bitmap bitmap = CACHE.get(key);
        if (bitmap == null) {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            // The bounds-only pass fills outWidth and outHeight without allocating pixels.
            BitmapFactory.decodeFile(path, opts);
            int sample = 1;
            // For example, 4000x3000 into a 1000x1000 box: 4000 / 2 exceeds 1000, so sample
            // becomes 2. Then 4000 / 4 does not, so it decodes at 2000x1500, which can be up to
            // twice the box.
            while (opts.outWidth / (sample * 2) > maxWidth || opts.outHeight / (sample * 2) > maxHeight) {
                sample *= 2;
            }
            opts.inJustDecodeBounds = false;
            opts.inSampleSize = sample;
            bitmap = BitmapFactory.decodeFile(path, opts);
            if (bitmap == null) {
                // A file that does not decode is not cached and leaves outDetails untouched.
                return null;
            }
            CACHE.put(key, bitmap);
        }
        // outDetails must hold at least two elements.
        outDetails[0] = bitmap.getWidth();
        outDetails[1] = bitmap.getHeight();
        return bitmap;
    }
}
