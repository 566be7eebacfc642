// Stand-in for Umeng social's service: sign-in yields a local account made from the platform; a share succeeds and
// goes to the log, tag "UMSocialService": the platform and the picture set to share.
package com.umeng.socialize.controller;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.UMImage;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Each listener is called at once on the calling thread, first onStart and then onComplete, with
 * no network or platform app. Umeng's own sign-in, info and share answer later instead. onError
 * and onCancel are never called.
 */
public class UMSocialService {
	private static final int OK = 200;
	private final SocializeConfig mConfig = new SocializeConfig();
	private UMImage mShareMedia;

	public SocializeConfig getConfig() {
		return mConfig;
	}

	public void doOauthVerify(Context context, SHARE_MEDIA media, SocializeListeners.UMAuthListener listener) {
		listener.onStart(media);
		Bundle value = new Bundle();
		value.putString("uid", uid(media));
		// The token is the uid itself, not one the platform issues.
		value.putString("access_token", uid(media));
		listener.onComplete(value, media);
	}

	/** The user info of the local account, under the keys each platform uses. */
	public void getPlatformInfo(Context context, SHARE_MEDIA media, SocializeListeners.UMDataListener listener) {
		listener.onStart();
		String uid = uid(media);
		String name = "Local " + media;
		Map<String, Object> info = new HashMap<String, Object>();
		if (media == SHARE_MEDIA.SINA) {
			info.put("uid", uid);
			info.put("access_token", uid);
			info.put("screen_name", name);
			info.put("verified", Boolean.FALSE);
			for (String key : new String[] { "favourites_count", "friends_count", "gender", "statuses_count", "followers_count" }) {
				info.put(key, 0);
			}
			for (String key : new String[] { "location", "description", "profile_image_url" }) {
				info.put(key, "");
			}
		} else {
			info.put("openid", uid);
			info.put("unionid", uid);
			info.put("nickname", name);
			for (String key : new String[] { "province", "language", "headimgurl", "country", "city" }) {
				info.put(key, "");
			}
		}
		listener.onComplete(OK, info);
	}

	public void setShareMedia(UMImage image) {
		mShareMedia = image;
	}

	public void postShare(Context context, SHARE_MEDIA media, SocializeListeners.SnsPostListener listener) {
		listener.onStart();
		Log.i("UMSocialService", media + " " + mShareMedia);
		listener.onComplete(media, OK, null);
	}

	private static String uid(SHARE_MEDIA media) {
		return "local_" + media.name().toLowerCase(Locale.ROOT);
	}
}
