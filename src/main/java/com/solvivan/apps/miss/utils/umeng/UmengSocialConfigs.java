package com.solvivan.apps.miss.utils.umeng;

import android.app.Activity;

import com.umeng.socialize.weixin.controller.UMWXHandler;

/**
 * Prepares the shared Umeng social service for a photo share to WeChat and Moments; the caller
 * then calls postShare on it.
 */
public class UmengSocialConfigs {
    private final Activity mActivity;

    private UmengSocialConfigs(Activity activity) {
        mActivity = activity;
    }

    public static UmengSocialConfigs getInstance(Activity activity) {
        return new UmengSocialConfigs(activity);
    }

    /**
     * Adds the WeChat handler that postShare needs. The SDK calls that the first commit shows
     * have no member for the picture itself, so imagePath is not handed on yet.
     */
    public void sharePhoto(String imagePath) {
        UMWXHandler wxHandler = new UMWXHandler(mActivity, "YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET");
        wxHandler.addToSocialSDK();
    }
}
