/*
 * Runs one MediaStore query over external images, newest modified first, and reads three columns
 * by position: bucket id, bucket name and file path. getAllImages keeps each row's path,
 * optionally filtered to one bucket. getAllImageBuckets keeps the first row seen for each bucket
 * id, which the sort makes that bucket's newest picture.
 */
package com.zb.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the device's pictures and albums (buckets) from the MediaStore, newest first.
 */
public class ImageUtils {

    public static class ImageInfo {
        public String mPath;
        public String mThumbPath;
    }

    public static class BucketItem {
        public long id;
        public String name;
        /** the newest picture of the album, shown as its cover */
        public String path;
    }

    /**
     * All pictures of one album, or of every album when bucketId is -1.
     */
    public static List<ImageInfo> getAllImages(Context context, long bucketId) {
        List<ImageInfo> list = new ArrayList<ImageInfo>();
        // A bucketId of -1 drops the selection so no filter applies. Any other id is bound as a
        // string argument.
        Cursor c = query(context, bucketId == -1 ? null : MediaStore.Images.Media.BUCKET_ID + "=?",
                bucketId == -1 ? null : new String[]{String.valueOf(bucketId)});
        // A null cursor gives an empty list here, unlike getAllImageBuckets, which returns null in
        // that case.
        if (c == null) {
            return list;
        }
        while (c.moveToNext()) {
            ImageInfo info = new ImageInfo();
            // Column 2 is the DATA path. mThumbPath is never set here.
            info.mPath = c.getString(2);
            list.add(info);
        }
        c.close();
        return list;
    }

    /**
     * Returns null when the MediaStore cannot be read.
     */
    public static List<BucketItem> getAllImageBuckets(Context context) {
        Cursor c = query(context, null, null);
        if (c == null) {
            return null;
        }
        // LinkedHashMap keeps buckets in first-seen order, which is the order of their newest
        // pictures.
        Map<Long, BucketItem> buckets = new LinkedHashMap<Long, BucketItem>();
        while (c.moveToNext()) {
            if (!buckets.containsKey(c.getLong(0))) {
                BucketItem item = new BucketItem();
                item.id = c.getLong(0);
                item.name = c.getString(1);
                item.path = c.getString(2);
                buckets.put(item.id, item);
            }
        }
        c.close();
        return new ArrayList<BucketItem>(buckets.values());
    }

    private static Cursor query(Context context, String selection, String[] args) {
        // This column order fixes the indexes 0, 1 and 2 that both readers use.
        String[] columns = {MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.DATA};
        return context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
                selection, args, MediaStore.Images.Media.DATE_MODIFIED + " DESC");
    }
}
