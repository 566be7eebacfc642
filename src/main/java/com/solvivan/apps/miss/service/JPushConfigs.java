/*
 * Sets up JPush and registers the push alias for a user. init configures the quiet hours and the
 * notification limit, then registers a JPushReceiver. setAlias skips work when UserData already
 * records the alias. It stores success in UserData and, on a timeout result, schedules a retry
 * through the shared Handler.
 */
package com.solvivan.apps.miss.service;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.solvivan.apps.miss.configs.UserData;

import java.util.Set;

public class JPushConfigs {
    public static final String TAG = JPushConfigs.class.getSimpleName();
    private static final int MSG_SET_ALIAS = 1001;
    private static final int MSG_SET_TAGS = 1002;
    private static JPushReceiver mReceiver;
    /**
     * Created when the class loads, so retries run on the Looper of the thread that first touched
     * this class.
     */
    public static Handler mHandler = new Handler();

    public static void init(Context ctx) {
        JPushInterface.init(ctx);
        // Suppresses notifications from 22:30 until 8:30 the next morning.
        JPushInterface.setSilenceTime(ctx, 22, 30, 8, 30);     // 设置免打扰时间
        // Keeps only the most recent notification in the notification bar.
        JPushInterface.setLatestNotificationNumber(ctx, 1);
        mReceiver = new JPushReceiver();
        mReceiver.register(ctx);
    }



    public static void setAlias(final Context context, final String alias) {
        // Avoids a network call when this alias was already confirmed on a previous run.
        if(UserData.isAliasRegistered(context, alias))
            return ;
        // Set alias
        JPushInterface.setAlias(context, alias, new TagAliasCallback() {
            @Override
            public void gotResult(int code, String alias, Set<String> tags) {
                switch (code) {
                    case 0:
                        Log.i(TAG, "Set tag and alias success,alias:"+alias);
                        // Recording success here makes later setAlias calls with the same alias
                        // return at once.
                        UserData.setAliasRegistered(context, alias, true);
                        break;
                    // Code 6002 is a timeout, per the log line. The retry calls setAlias again
                    // after 60 000 ms and repeats for as long as timeouts keep coming.
                    case 6002:
                        Log.i(TAG, "Failed to set alias and tags due to timeout. Try again after 60s.");
                        // 延迟60秒发送设置别名的消息
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                setAlias(context, alias);
                            }
                        }, 1000 * 60);
                        // The connectivity check only logs. The retry is scheduled either way.
                        if (ExampleUtil.isConnected(context)) {
                            Log.i(TAG, "isConnected");
                        } else {
                            Log.i(TAG, "No network");
                        }
                        break;
                    // Any other nonzero code is only logged and not retried.
                    default:
                        Log.e(TAG, "Failed with errorCode = " + code);
                }
            }
        });
    }
}
