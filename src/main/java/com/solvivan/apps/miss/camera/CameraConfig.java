/*
 * Stores two camera toggles, the flash light and the grid, as booleans in the private "temp_data"
 * SharedPreferences file; each getter reads its key with false as the default and each setter
 * writes it back with a synchronous commit.
 */
package com.solvivan.apps.miss.camera;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 相机配置
 *
 */
public class CameraConfig {
	
	/**
	 * Shared by both toggles, so every reader and writer of either key must use this same file
	 * name.
	 */
	public static final String PREFERENCE_NAME = "temp_data";

    public final static String OPEN_FLASH_LIGHT = "open_flashlight";
    public static boolean isFlashLightOpen(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        // Returns false until setOpenFlashLight has been called at least once.
        return sp.getBoolean(OPEN_FLASH_LIGHT, false);
    }
    public static void setOpenFlashLight(Context context, boolean isOpen) {
        SharedPreferences sp = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(OPEN_FLASH_LIGHT, isOpen);
        // commit() writes to disk before returning, so a read right after this call sees the new
        // value.
        editor.commit();
    }   
    
    public final static String OPEN_GRID = "open_grid";
    public static boolean isGridOpen(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        return sp.getBoolean(OPEN_GRID, false);
    }
    public static void setOpenGrid(Context context, boolean isOpen) {
        SharedPreferences sp = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(OPEN_GRID, isOpen);
        editor.commit();
    }   
}
