/*
 * Base activity: it registers a receiver object built around itself for its whole lifetime,
 * applies the application's custom typeface across the window, and forwards resume and pause to
 * IntegratedSDKUtils.
 */
package com.solvivan.apps.miss.ui;

import android.app.Activity;
import android.os.Bundle;

import com.solvivan.apps.miss.MyApp;
import com.solvivan.apps.miss.receivers.ActivityFinishReceiver;
import com.solvivan.apps.miss.utils.FontHelper;
import com.solvefen.sdk.IntegratedSDKUtils;

public class MissBaseActivity extends Activity {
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
