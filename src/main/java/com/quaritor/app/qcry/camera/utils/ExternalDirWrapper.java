/*
 * Returns the app's external Pictures directory through Context.getExternalFilesDir, which exists
 * from API level 8.
 */
package com.quaritor.app.qcry.camera.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Environment;

import java.io.File;

@TargetApi(8)
public class ExternalDirWrapper {
	@TargetApi(8)
	public static File getExternalFilesDir(Context c) {
		return c.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
	}
}
