/*
 * Throttles repeated clicks by remembering each view's last click time in a shared map guarded by
 * the class lock.
 */
package com.zb.utils;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class Utils {
	public static final int FAST_CLICK_DELAY = 500;
	private static Map<String, Long> mClickMap = new HashMap<String, Long>();
	
	public static synchronized boolean isFastClick(View view) {
		Long lastClickTime = 0L;
		// Views are keyed by their toString text. A first click finds no entry, compares against 0
		// and returns false.
		lastClickTime = mClickMap.get("" + view);
		if (null == lastClickTime) {
			lastClickTime = 0L;
		}
		
		long time = System.currentTimeMillis();
		// The time is stored even for a fast click, so taps 300 ms apart keep returning true
		// against the 500 ms limit.
		mClickMap.put("" + view, time);
		if (time - lastClickTime < FAST_CLICK_DELAY) {
			return true;
		}
		
		return false;
	}
	
	public static synchronized boolean isFastClick(View view, long delay) {
		Long lastClickTime = 0L;
		lastClickTime = mClickMap.get("" + view);
		if (null == lastClickTime) {
			lastClickTime = 0L;
		}
		
		long time = System.currentTimeMillis();
		mClickMap.put("" + view, time);
		if (time - lastClickTime < delay) {
			return true;
		}
		
		return false;
	}
}
