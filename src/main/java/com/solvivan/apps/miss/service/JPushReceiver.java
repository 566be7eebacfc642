package com.solvivan.apps.miss.service;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import com.google.gson.Gson;
import com.solvivan.apps.miss.MyApp;
import com.solvivan.apps.miss.pojo.PushInfo;
import com.solvivan.apps.miss.utils.MissUtils;

/**
 * Turns push broadcasts into PushInfo (JSON in the extra EXTRA_PUSH_INFO): a received push is kept
 * in MyApp, an opened notification starts the screen that the push names.
 */
public class JPushReceiver extends PushReceiver {
    public static final String EXTRA_PUSH_INFO = "push_info";
    private Context mContext;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Kept before super.onReceive, so onPushReceived has a Context if it is called from there.
        mContext = context;
        super.onReceive(context, intent);
    }

    @Override
    public void onPushReceived(Intent intent) {
        // Gson gives null for a missing extra, so info may be null here.
        PushInfo info = new Gson().fromJson(intent.getStringExtra(EXTRA_PUSH_INFO), PushInfo.class);
        // An opened notification starts the screen it names. Any other push is only stored, and
        // only when it parsed.
        if (ACTION_OPEN_NOTIFICATION.equals(intent.getAction())) {
            // a receiver's context starts a screen only in a new task
            MissUtils.startMissActivityByPushInfo(new ContextWrapper(mContext) {
                @Override
                public void startActivity(Intent intent) {
                    super.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            }, info);
        } else if (info != null) {
            ((MyApp) mContext.getApplicationContext()).addPushInfo(info);
        }
    }
}
