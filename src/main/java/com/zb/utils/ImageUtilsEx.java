/*
 * Saves Bitmaps as JPEG files and captures a View's drawing cache, either writing it straight to a
 * file or returning a copy. Both capture methods enable and build the cache first. Afterwards they
 * destroy and disable it, so the view is left without a cache.
 */
package com.zb.utils;

import android.graphics.Bitmap;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

public class ImageUtilsEx {
    
    public static void savePic(Bitmap b, String strFileName) throws Exception {
        boolean isError = false;
        File file = new File(strFileName);
        // Parent directories and an empty file are created before writing. If compressing or
        // writing then fails, finally deletes the file and the cause is rethrown, wrapped in a new
        // Exception.
        file.getParentFile().mkdirs();
        if (!file.exists()) {
            file.createNewFile();
        }
        
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(strFileName);
            if (null != fos) {
                b.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
            }
        } catch (Exception e) {
            isError = true; 
            throw new Exception(e);
        } finally {
            if (isError && file != null) {
                file.delete();
            }
        }
    }
    
    public static void getScreenshotBitmap(View view, String filePathName) throws Exception { 
        view.setDrawingCacheEnabled(true); 
        view.buildDrawingCache();  
        Bitmap bitmap = view.getDrawingCache(); 
        try {
                savePic(bitmap, filePathName);
        } catch(Exception e) {
                throw e;
        } finally {
            if (bitmap != null) {
            	bitmap.recycle();
            }
            
            view.destroyDrawingCache();     
            view.setDrawingCacheEnabled(false);
            System.gc();
        }
    }
    
    public static Bitmap getScreenshotBitmap(View view) {  
    	view.setDrawingCacheEnabled(true);
    	
    	view.buildDrawingCache();  
    	
    	Bitmap bitmap = null;
    	Bitmap bitmapCopy = null;
    	
    	bitmap = view.getDrawingCache();
    	if (bitmap != null) {
    		// A mutable ARGB_8888 copy is taken because destroyDrawingCache just below releases
    		// the cache bitmap. Null is returned when getDrawingCache gave no bitmap.
    		bitmapCopy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
    	}
        
    	view.destroyDrawingCache(); 
        view.setDrawingCacheEnabled(false);
        
        return bitmapCopy; 
    }
}
