// Stand-in for Umeng feedback push: a plain object that starts no push service; feedback sent
// through it goes to the log, tag "FeedbackPush".
package com.umeng.fb.push;

import android.content.Context;
import android.util.Log;

public class FeedbackPush {
	private static final FeedbackPush INSTANCE = new FeedbackPush();

	public static FeedbackPush getInstance(Context context) {
		return INSTANCE;
	}

	public void init(boolean debug) {
	}

	public void sendFeedback(String content) {
		Log.i("FeedbackPush", content);
	}
}
