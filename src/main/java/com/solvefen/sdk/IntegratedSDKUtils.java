/*
 * Routes app lifecycle calls, update checks and analytics events to UmengSDKUtils, choosing a
 * backend through the static mType switch. initSDK sets mType to TYPE_UMENG, and every switch
 * sends TYPE_BAIDU and the default case to the same Umeng helper, so each call reaches one method
 * whatever the type. onInitApp first reads the install channel from the manifest and hands it to
 * the helper.
 */
package com.solvefen.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.zb.utils.TLog;

public class IntegratedSDKUtils {

    /**
     * Event identifiers for onEvent, which passes the string unchanged to the Umeng analytics
     * call.
     */
    public final static String DAKA = "daka";

    public final static String WISH = "wish";
    public final static String REMOVE_WISH = "removeWish";
    public final static String VIDEO = "accessVideo";
    public final static String HOTTOPIC = "accessHotTopic";
    public final static String POST_PRIVATE = "postPrivate";
    public final static String POST_PUBLIC = "postPublic";

    public final static String POST_COMMENT = "postComment";
    public final static String DIANZAN = "addDianzan";
    public final static String DEL_DIANZAN = "DelDianzan";
    public final static String FRIENDS = "addFriends";
    public final static String DEL_FRIENDS = "DelFriends";

    public final static TLog mLog = new TLog("a");

    public static final int TYPE_UMENG = 0;
    public static final int TYPE_BAIDU = 1;

    /**
     * Public and mutable; each dispatch method reads it at call time, so a change takes effect on
     * the next call.
     */
    public static int mType = TYPE_UMENG;

    public static void initSDK(Context context) {
        mType = TYPE_UMENG;
    }

    /**
     * 返回友盟渠道统计ID
     */
    public static String getChannel(Context context) {
        // Stays null when the meta-data key is absent, and also when the lookup fails: an unknown
        // package, or a null metaData bundle whose NullPointerException is caught below.
        String channel = null;
        PackageManager pm = context.getPackageManager();
        try {
            ApplicationInfo appInfo = pm.getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            channel = appInfo.metaData.getString("UMENG_CHANNEL");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return channel;
    }

    public static void initCheckUpdate(Context context) {
        // Both type constants and any unknown value reach the same helper method; giving
        // TYPE_BAIDU its own backend means changing its branch here and in each method below.
        switch (mType) {
        case TYPE_BAIDU: {
            UmengSDKUtils.initCheckUpdate(context);
            break;
        }
        case TYPE_UMENG:
        default: {
            UmengSDKUtils.initCheckUpdate(context);
            break;
        }
        }
    }

    public static void onInitApp(Context context) {
        // The channel is read before dispatch and may be null; the helper passes it unchanged to
        // UmengUpdateAgent.setChannel.
        String channel = getChannel(context);
        switch (mType) {
        case TYPE_BAIDU: {
            UmengSDKUtils.onInitApp(context, channel);
            break;
        }
        case TYPE_UMENG:
        default: {
            UmengSDKUtils.onInitApp(context, channel);
            break;
        }
        }
    }

    public static void onResume(Context context) {
        switch (mType) {
        case TYPE_BAIDU: {
            UmengSDKUtils.onResume(context);
            break;
        }
        case TYPE_UMENG:
        default: {
            UmengSDKUtils.onResume(context);
            break;
        }
        }
    }

    public static void onPause(Context context) {
        switch (mType) {
        case TYPE_BAIDU: {
            UmengSDKUtils.onPause(context);
            break;
        }
        case TYPE_UMENG:
        default: {
            UmengSDKUtils.onPause(context);
            break;
        }
        }
    }

    public static void checkUpdate(Activity context) {
        switch (mType) {
        case TYPE_BAIDU: {
            UmengSDKUtils.checkUpdate(context);
            break;
        }
        case TYPE_UMENG:
        default: {
            UmengSDKUtils.checkUpdate(context);
            break;
        }
        }
    }

    public static void onEvent(Context context, String statistics) {
        switch (mType) {
        case TYPE_BAIDU: {
            UmengSDKUtils.onEvent(context, statistics);
            break;
        }
        case TYPE_UMENG:
        default: {
            UmengSDKUtils.onEvent(context, statistics);
            break;
        }
        }
    }
}
