package com.zb.utils.imageloader;

import android.content.Context;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * The app's one Universal Image Loader, set up on first use with the library's memory cache and
 * a disk cache in the app's cache directory. Loads without options of their own are kept on disk
 * too, so that a file can be read back through getDiskCache().
 */
public class UILUtils {

    /**
     * Synchronized so two first callers cannot both run init; later calls get the loader as
     * already set up.
     */
    public static synchronized ImageLoader getImageLoader(Context context) {
        ImageLoader loader = ImageLoader.getInstance();
        if (!loader.isInited()) {
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .cacheInMemory(true).cacheOnDisk(true).build();
            // Only the application context is kept, so an activity passed in is not held by the
            // loader.
            loader.init(new ImageLoaderConfiguration.Builder(context.getApplicationContext())
                    .defaultDisplayImageOptions(options).build());
        }
        return loader;
    }
}
