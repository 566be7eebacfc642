package com.solvivan.apps.miss.utils.umeng;

import android.app.Activity;

import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.weixin.controller.UMWXHandler;

import java.io.File;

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
        // A new instance on each call; it holds nothing but the activity.
        return new UmengSocialConfigs(activity);
    }

    /** Adds the WeChat handler that postShare needs, and sets the picture at imagePath to share. */
    public void sharePhoto(String imagePath) {
        UMWXHandler wxHandler = new UMWXHandler(mActivity, "YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET");
        wxHandler.addToSocialSDK();
        // postShare must be called on the service with this same descriptor to share the media set
        // here.
        UMServiceFactory.getUMSocialService("com.solvivan.apps.miss")
                .setShareMedia(new UMImage(mActivity, new File(imagePath)));
    }
}
