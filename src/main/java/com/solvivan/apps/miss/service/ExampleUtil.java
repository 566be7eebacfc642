package com.solvivan.apps.miss.service;

import android.content.Context;

import com.quaritor.android.core.http.ConnectChecker;

/**
 * Answers whether the device is connected by asking the shared ConnectChecker instance.
 */
public class ExampleUtil {

    public static boolean isConnected(Context context) {
        return ConnectChecker.getInstance().isConnected(context);
    }
}
