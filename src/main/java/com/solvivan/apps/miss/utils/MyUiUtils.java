/*
 * Starts the app's launcher activity or the login screen from a given Context.
 */
package com.solvivan.apps.miss.utils;

import android.content.Context;
import android.content.Intent;

import com.solvivan.apps.miss.ui.ActLogin3;

public class MyUiUtils {
	
	public static void go2LaunchActivity(Context context)
	{
		// NEW_TASK lets this start from a non-Activity Context; getLaunchIntentForPackage returns
		// null when the package has no launcher activity.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
	
	public static void go2LoginActivity(Context context)
	{
		// No NEW_TASK flag is added here, so this start needs an Activity context.
		Intent intent = new Intent(context, ActLogin3.class);
		context.startActivity(intent);
	}

}
