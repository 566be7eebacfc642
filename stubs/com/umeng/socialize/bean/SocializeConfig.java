// Stand-in for Umeng social's configuration of sign-in handlers.
package com.umeng.socialize.bean;

import com.umeng.socialize.sso.UMSsoHandler;

public class SocializeConfig {

	/** The stand-in sign-in starts no activity, so no activity result belongs to a handler. */
	public UMSsoHandler getSsoHandler(int requestCode) {
		return null;
	}

	/**
	 * The handler is dropped here, while Umeng keeps it so getSsoHandler can find it by request
	 * code.
	 */
	public void setSsoHandler(UMSsoHandler handler) {
	}
}
