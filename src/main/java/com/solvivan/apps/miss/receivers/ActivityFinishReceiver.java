/*
 * Finishes its Activity when an ACTION_EXIT broadcast arrives. finishAllActivity sends that
 * broadcast, so every Activity whose receiver is registered at that moment closes.
 */
package com.solvivan.apps.miss.receivers;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Finish the Activity when receiving broadcast
 *
 */
public class ActivityFinishReceiver extends BroadcastReceiver {

    public static final String ACTION_EXIT = "action_exit";

    private Activity mActivity = null;

    public ActivityFinishReceiver(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        mActivity.finish();
    }

    /**
     * Must be balanced by unregister before the Activity is destroyed, or the Activity stays
     * registered with the system.
     */
    public void register() {
        IntentFilter filter = new IntentFilter(ACTION_EXIT);
        mActivity.registerReceiver(this, filter);
    }

    public void unregister() {
        mActivity.unregisterReceiver(this);
    }

    public static void finishAllActivity(Context ctx) {
        ctx.sendBroadcast(new Intent(ACTION_EXIT));
    }
}
