/*
 * Base for requests that carry the logged-in session. The constructor reads uid and skey from the
 * application object and puts them, with the subclass's command, into the inherited request
 * parameters.
 */
package com.solvivan.apps.miss.network.utils;

import android.content.Context;

import com.solvivan.apps.miss.MyApp;

public abstract class BaseMissPostRequest extends BasePostRequest {

	public String skey;
	public String uid;
	public static final int STATE_NOT_STARTED = 0;
	public static final int STATE_FAILED = 2;
	public static final int STATE_SUCCESS = 3;

	public BaseMissPostRequest(Context ctx) {
		super(ctx);
		MyApp app = (ctx == null) ? null : (MyApp) ctx.getApplicationContext();
		this.skey = (app == null) ? "" : app.getSkey();
		this.uid = (app == null) ? "" : app.getUid();

		mInnerParam.params.put("uid", this.uid);
		mInnerParam.params.put("skey", this.skey);
		// getCommand runs during construction, before subclass field initializers, so an override
		// must not depend on subclass instance fields.
		mInnerParam.params.put("command", getCommand());
	}

	@Override
	public String getRequestCacheUrl() {
		return getRequestUrl();
	}

}
