package com.quaritor.android.sdk.beans.print;

import com.quaritor.android.core.async.RequestParam;

/**
 * Request parameters with the URL to post to and the URL its cache entry is kept under.
 */
public abstract class ParamNetworkReq extends RequestParam {

	public abstract String getUrl();

	/**
	 * The key of the cache entry, kept apart from getUrl.
	 */
	public abstract String getCacheUrl();
}
