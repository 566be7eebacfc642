/*
 * Manages a file cache for downloaded JSON text and reports on device storage. getCacheFile maps a
 * URL to a file under the app cache directory and creates it empty if it is absent. The HTTP layer
 * writes response text into that file, isCacheValid checks that it is non-empty and recent enough,
 * and getCacheContent reads it back as UTF-8. Other helpers build fixed directory paths, delete
 * files under the external cache path and measure internal storage in megabytes.
 */
package com.quaritor.android.core.util;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import com.quaritor.android.core.exceptions.AndroidCacheException;
import com.quaritor.android.core.exceptions.AndroidExceptionUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;

/**
 * Android Cache Util
 *
 * @ClassName：AndroidCacheUtils
 * @Description：缓存工具类
 */
public class AndroidCacheUtils {

    /**
     * 缓存时间最少，在该时间内的数据视为无效数据
     */
    public final static int CACHE_TIME_NONE = 0;
    /**
     * 短时间(1h)
     */
    public final static int CACHE_TIME_SHORT = 1 * 60 * 60 * 1000;
    /**
     * 长时间(2h)
     */
    public final static int CACHE_TIME_LONG = 2 * 60 * 60 * 1000;

    /**
     * 获取文件缓存路径是否有效
     *
     * @param cacheFile 缓存文件
     * @param cacheParamTime 缓存时间
     * @return boolean
     */
    public static boolean isCacheValid(File cacheFile, long cacheParamTime) {
        // Null, missing and empty files all count as invalid. A file just created by getCacheFile
        // is empty, so it stays invalid until a response has been written into it.
        if (cacheFile == null) {
            return false;
        }
        if (!cacheFile.exists() || 0 == cacheFile.length()) {
            return false;
        }
        // The age is taken as an absolute difference, so a modification time in the future also
        // counts as fresh. For example, with CACHE_TIME_SHORT (3,600,000 ms), a file written 30
        // minutes ago gives 1,800,000 < 3,600,000 and is valid. With CACHE_TIME_NONE no difference
        // is below 0, so the result is always false.
        long timeNow = System.currentTimeMillis(), timeCache = cacheFile
                .lastModified();
        // 如果时间差值小于缓存时间，则说明缓存有效
        return Math.abs(timeNow - timeCache) < cacheParamTime;
    }

    /**
     * 判断外部存储器是否可用，SD卡是否可以写
     *
     * @return boolean
     */
    public static boolean isExtStorageAvailable() {
        boolean storageAvailable = false;
        String extStorageState = Environment.getExternalStorageState();

        // Both conditions are needed: the state must be mounted and the root directory must also
        // report itself writable.
        if (Environment.MEDIA_MOUNTED.equals(extStorageState)) { // we can use
            // the sdcard,
            if (Environment.getExternalStorageDirectory().canWrite()) { // and we
                // can
                // write to
                // it
                storageAvailable = true;
            }
        }
        return storageAvailable;
    }


    /**
     * 得到系统默认的缓存路径
     *
     * @param mContext
     * @return String
     */
    public static String getDirectory(Context mContext) {
        File mCacheFile;

        mCacheFile = mContext.getCacheDir();
        // Shares the app cache directory with getSysCacheDirectory and differs only in the last
        // path segment, "cachefile" here and "datafile" there.
        return mCacheFile.getPath() + File.separator + "cachefile";
    }

    /**
     * 获取SdCard缓存路径
     */
    public static String getSDCacheDirectory(Context mContext) {
        // The context is not used; the path always sits under the external storage root.
        return Environment.getExternalStorageDirectory() + File.separator + "Miss" + File.separator + "Print" + File.separator + "cachefile";
    }

    /**
     * 系统缓存目录
     *
     * @param mContext
     * @return
     */
    public static String getSysCacheDirectory(Context mContext) {
        File mCacheFile= mContext.getCacheDir();

        return mCacheFile.getPath() + File.separator + "datafile";
    }

    /**
     * 根据Url得到缓存文件路径
     *
     * @param mContext
     * @param mUrl
     * @return File
     */
    public static File getCacheFile(Context mContext, String mUrl)
            throws AndroidCacheException {

        if (TextUtils.isEmpty(mUrl)) {
            throw new AndroidCacheException("Url is Null!");
        }

        String directoryPath = AndroidCacheUtils.getDirectory(mContext);
        File directory = new File(directoryPath);
        // mkdirs creates any missing parent directories too, so the later createNewFile has a
        // directory to work in.
        if (directory != null && !directory.exists()) {
            directory.mkdirs();
        }

        // The file name depends only on the URL's String.hashCode, so two URLs with the same hash
        // share one cache file. A negative hash gives a name such as "json_-42".
        String fileName = directory.getPath() + File.separatorChar + "json_"
                + mUrl.hashCode();

        File cacheFilePath = new File(fileName);
        if (cacheFilePath != null && !cacheFilePath.exists()) {
            try {
                // If creation fails, the stack trace is printed and the File is still returned, so
                // callers may get a path that does not exist.
                cacheFilePath.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return cacheFilePath;
    }

    /**
     * 获取缓存json数据内容
     *
     * @param mContext
     * @param mCacheFilePath
     * @return String
     */
    public static String getCacheContent(Context mContext, File mCacheFilePath)
            throws AndroidCacheException {
        String mCacheJson = null;
        FileInputStream mCacheFileInputStream = null;
        try {
            mCacheFileInputStream = FileUtils.openInputStream(mCacheFilePath);
            mCacheJson = IOUtils.toString(mCacheFileInputStream, "UTF-8");
        } catch (IOException e) {
            AndroidExceptionUtils.change2CacheExcetion(e);
        } catch (Exception e) {
            AndroidExceptionUtils.change2CacheExcetion(e);
        } finally {
            // Runs on every path, including when opening the stream failed and it is still null.
            IOUtils.closeQuietly(mCacheFileInputStream);
        }
        return mCacheJson;
    }
    /**
     * Get The Cache Dir
     * @param context The Context Environment
     * @return the outside cache dir.
     */
    public static File getExternalCacheDir(Context context) {
        String cacheDirPath = "/Android/data/" + context.getPackageName()
                + "/cache/";

        // The path is built by hand from the package name rather than asked from the context, so
        // it does not depend on the directory existing.
        return new File(Environment.getExternalStorageDirectory().getPath()
                + cacheDirPath);
    }
    public static boolean clearCacheFile(Context context){
        File targetFile=getExternalCacheDir(context);
        deleteFiles(targetFile);
        // The result is false whatever deleteFiles did.
        return false;
    }
    private  static void deleteFiles(File targetFile){
        if(targetFile!=null){
            // Recurses into subdirectories but deletes only regular files, so the directory tree
            // itself is left in place. A null listing, for a missing path or a plain file, ends
            // the walk silently.
            File[] tempFile=targetFile.listFiles();
            if(tempFile!=null){
                for (File single:tempFile){
                    if(single.isDirectory()){
                        deleteFiles(single);
                    }else{
                        single.delete();
                    }
                }
            }
        }
    }
    /**
     * @return 获取手机内部剩余存储空间
     */
    public static float getAvailableInnerMemory() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        float blockSize = stat.getBlockSize();
        float availableBlocks = stat.getAvailableBlocks();
        float blockCount = stat.getBlockCount();
        // Multiplies in float and divides by 1024 twice to get megabytes. For example, a block
        // size of 4096 and 262,144 available blocks gives 1,073,741,824 bytes, or 1024 MB.
        float availableSpare = blockSize * availableBlocks / 1024 / 1024;
        return availableSpare;
    }

    /**
     * @return 获取手机内部总的存储空间
     */
    public static float getTotalInnerMemory() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        float blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        float blockCount = stat.getBlockCount();
        // Uses the total block count instead of the available count, with the same megabyte
        // conversion.
        float totalSpare = blockSize * blockCount / 1024 / 1024;
        return totalSpare;
    }
}
