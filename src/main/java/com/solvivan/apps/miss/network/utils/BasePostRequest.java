/*
 * Base POST request whose parameter object asks the request itself for its URLs. getParam returns
 * an inner BaseReqParams, and that object hands getUrl and getCacheUrl to the subclass's abstract
 * getRequestUrl and getRequestCacheUrl each time they are called.
 */
package com.solvivan.apps.miss.network.utils;

import android.content.Context;

import com.quaritor.android.sdk.beans.print.ParamNetworkReq;
import com.quaritor.smartdevice.utils.NetworkPoster;

public abstract class BasePostRequest extends NetworkPoster {

	public BasePostRequest(Context ctx) {
		super(ctx);
	}

	protected ParamNetworkReq mInnerParam = new BaseReqParams();

	@Override
	public ParamNetworkReq getParam() {
		return mInnerParam;
	}

	public abstract String getCommand();

	public abstract String getRequestUrl();

	public abstract String getRequestCacheUrl();

	public class BaseReqParams extends ParamNetworkReq {

		@Override
		public String getUrl() {
			return BasePostRequest.this.getRequestUrl();
		}

		@Override
		public String getCacheUrl() {
			return BasePostRequest.this.getRequestCacheUrl();
		}
	}
}
