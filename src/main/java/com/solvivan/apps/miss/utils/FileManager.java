/*
 * Builds a path to a named subdirectory of the app's private files directory, without creating it.
 */
package com.solvivan.apps.miss.utils;

import android.content.Context;

import java.io.File;

public class FileManager {
	public static String getCacheDir(Context context, String catogery) {
		return context.getFilesDir().getAbsolutePath() + File.separator
				+ catogery;
	}
}
