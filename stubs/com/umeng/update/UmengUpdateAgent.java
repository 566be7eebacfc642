// Stand-in for Umeng's update check (UmengUpdateAgent): every check answers "no update".
package com.umeng.update;

import android.content.Context;

public class UmengUpdateAgent {
	private static UmengUpdateListener sListener;

	public static void setDefault() {
		sListener = null;
	}

	public static void setUpdateOnlyWifi(boolean onlyWifi) {
	}

	public static void setUpdateAutoPopup(boolean autoPopup) {
	}

	public static void setChannel(String channel) {
	}

	public static void setUpdateListener(UmengUpdateListener listener) {
		sListener = listener;
	}

	/** No update dialog is ever shown, so the listener is never called. */
	public static void setDialogListener(UmengDialogButtonListener listener) {
	}

	public static void update(Context context) {
		// Answers No at once, without Umeng's server check.
		if (sListener != null) {
			sListener.onUpdateReturned(UpdateStatus.No, null);
		}
	}

	public static void forceUpdate(Context context) {
		update(context);
	}
}
