/*
 * Same lifecycle base as the other activity bases: the receiver is registered in onCreate and
 * unregistered in onDestroy, and the custom typeface is applied after creation, but onResume and
 * onPause only call through to the framework and forward nothing to IntegratedSDKUtils.
 */
package com.solvivan.apps.miss.ui;

import android.app.Activity;
import android.os.Bundle;

import com.solvivan.apps.miss.MyApp;
import com.solvivan.apps.miss.receivers.ActivityFinishReceiver;
import com.solvivan.apps.miss.utils.FontHelper;

public class MissBaseActivity2 extends Activity {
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
	}

	@Override
	protected void onPause() {
		super.onPause();
	}
}
