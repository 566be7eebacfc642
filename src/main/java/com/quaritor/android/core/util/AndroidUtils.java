/*
 * Reads device and app facts from the Android system: OS release, this app's package info, phone
 * type, device id and screen size. The package lookups return -1 or null when the package manager
 * cannot find the app. Screen size is read from the window's default display on each call.
 */
package com.quaritor.android.core.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

/**
 * Android System Util
 * @ClassName：AndroidUtils
 * @Description：有关安卓系统摸底信息的相关方法整合
 */
public class AndroidUtils {
    /**
     * 通过系统信息获得系统固件版本号
     */
    public static String getTelphoneFirmVersionFromSys() {
        return Build.VERSION.RELEASE.trim();
    }

    /**
     * 从系统中获取应用程序的版本号
     */
    public static int getVersionCodeFromSys(Context context) {
        PackageInfo packInfo=null;
        // Stays -1 when the package is not found, because the catch block is empty.
        int versionCode = -1;
        try {
            packInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 16);
            versionCode = packInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return versionCode;
    }

    /**
     * 从系统中获取应用程序的版本名称
     */
    public static String getVersionNameFromSys(Context context) {
        PackageInfo packInfo=null;
        String versionName = null;
        try {
            packInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 16);
            versionName = packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return versionName;
    }
    /**
     * 从系统中获取应用程序包名
     */
    public static String getPackageNameFromSys(Context context) {
        PackageInfo packInfo=null;
        String packageName = null;
        try {
            packInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 16);
            // Concatenating with an empty string gives a String even when packageName is null,
            // producing the text "null".
            packageName = ""+packInfo.packageName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return packageName;
    }

    /**
     * 获取设备类型，\n
     * 0为GSM设备,2为CDMA设备
     *
     * @param aContext
     * @return
     */
    public static String getDeviceType(Context aContext) {
        String deviceType = "0"; // GSM
        TelephonyManager mTelephonyManager = (TelephonyManager) aContext
                .getSystemService(Context.TELEPHONY_SERVICE);
        int phoneTypeInt = mTelephonyManager.getPhoneType();
        // Only phone type 2 changes the result; every other value, including no phone, reports
        // "0".
        switch (phoneTypeInt) {
            case 2:
                deviceType = "2"; // CDMA
                break;
            default:
                break;
        }
        return deviceType;
    }

    /**
     * 通过读取系统信息得到手机的IMEI
     */
    public static String getTelephoneIMEIFromSys(Context context) {

        TelephonyManager telMg = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        String deviceId = telMg.getDeviceId();
        return deviceId;
    }
    public static int getScreenWidth(Activity context) { return getDisplayMetrics(context).widthPixels; }
    public static int getScreenHeight(Activity context) {
        return getDisplayMetrics(context).heightPixels;
    }
    private static DisplayMetrics getDisplayMetrics(Activity context) {
        // A new DisplayMetrics is filled on each call, so the width and height reflect the display
        // at the moment of the call.
        DisplayMetrics metrics = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }



}
