/*
 * Lifecycle base for ActivityGroup screens with the same steps as the plain activity base: a
 * receiver object built around this group is registered in onCreate and unregistered in onDestroy,
 * the application's typeface is applied over the group's own window after creation, and resume and
 * pause are forwarded to IntegratedSDKUtils.
 */
package com.solvivan.apps.miss.ui;

import android.app.ActivityGroup;
import android.os.Bundle;

import com.solvivan.apps.miss.MyApp;
import com.solvivan.apps.miss.receivers.ActivityFinishReceiver;
import com.solvivan.apps.miss.utils.FontHelper;
import com.solvefen.sdk.IntegratedSDKUtils;

public class MissBaseActivityGroup extends ActivityGroup {
	private ActivityFinishReceiver mReceiver = null;

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);

		MyApp app = (MyApp) getApplication();
		FontHelper.applyFont(this, getWindow().getDecorView(),
				app.getCustomType());
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mReceiver = new ActivityFinishReceiver(this);
		mReceiver.register();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mReceiver.unregister();
	}

	@Override
	protected void onResume() {
		super.onResume();
		IntegratedSDKUtils.onResume(this);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		IntegratedSDKUtils.onPause(this);
	}
}
