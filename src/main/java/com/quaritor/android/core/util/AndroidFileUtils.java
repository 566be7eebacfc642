/*
 * Holds fixed absolute media paths nested under one storage root, each ending in a slash so that a
 * file name can be appended directly.
 */
package com.quaritor.android.core.util;

public class AndroidFileUtils {
    public final static String PATH_SYS="/mnt/sdcard/";

    public final static String PATH_MEDIA="/mnt/sdcard/MEDIA/";

    public final static String PATH_VIDEO="/mnt/sdcard/MEDIA/VIDEO/";

    public final static String PATH_IMAGE="/mnt/sdcard/MEDIA/IMAGE/";

    public final static String PATH_ADS="/mnt/sdcard/MEDIA/ADS/";

    public final static String PATH_ADS4="/mnt/sdcard/MEDIA/ADS4/";

}
