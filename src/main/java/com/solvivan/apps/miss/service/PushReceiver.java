/*
 * Base receiver for in-app push broadcasts. register listens for both the received action and the
 * notification-opened action, and every matching intent is handed to the subclass's
 * onPushReceived.
 */
package com.solvivan.apps.miss.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public abstract class PushReceiver extends BroadcastReceiver {
    public static final String ACTION = "ACTION_RECEIVED";
    public static final String ACTION_OPEN_NOTIFICATION = "ACTION_OPEN_NOTIFICATION";

    public abstract void onPushReceived(Intent intent);

    @Override
    public void onReceive(Context context, Intent intent) {
        onPushReceived(intent);
    }

    /**
     * Register and unregister must be called on the same Context, and only once each.
     */
    public void register(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION);
        filter.addAction(ACTION_OPEN_NOTIFICATION);
        context.registerReceiver(this, filter);
    }

    public void unregister(Context context) {
        context.unregisterReceiver(this);
    }

}
