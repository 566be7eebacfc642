// Stand-in for Umeng social's platforms.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
	/**
	 * Umeng's enum has many more platforms; only these three exist here.
	 */
	WEIXIN, WEIXIN_CIRCLE, SINA
}
