/*
 * Fetches a URL's response text with a file cache in front of the network. A cache file that
 * AndroidCacheUtils judges valid is returned without a request when useCache is set. Otherwise
 * AndroidHttpUtils.getJsonByGet fetches the URL. If that fails, even an expired cached copy is
 * returned instead, and the error is rethrown only when no non-empty copy exists.
 */
package com.quaritor.android.core.http;

import android.content.Context;
import android.text.TextUtils;

import com.quaritor.android.core.exceptions.AndroidCacheException;
import com.quaritor.android.core.exceptions.AndroidHttpException;
import com.quaritor.android.core.exceptions.AndroidServerException;
import com.quaritor.android.core.util.AndroidCacheUtils;
import com.quaritor.android.core.util.AndroidHttpUtils;

import java.io.File;

/**
 * This is Android background http class
 * 
 */
public class HttpUrlLoader {
	/**
	 * Same as the four-argument form, with the validity limit fixed at 1800000.
	 */
	public static String getJsonByUrl(Context context, String resUrl, boolean useCache)
			throws AndroidHttpException, AndroidServerException {
		String response = null;
		File cacheFile = null;
		// Failures in locating or checking the cache are only printed. cacheFile may then stay
		// null, which turns off the fallback below.
		try {
			cacheFile = AndroidCacheUtils.getCacheFile(context, resUrl);
			if (useCache && AndroidCacheUtils.isCacheValid(cacheFile, 1800000L)) {
				response = AndroidCacheUtils.getCacheContent(context, cacheFile);
				return response;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			response = AndroidHttpUtils.getJsonByGet(context, resUrl, cacheFile);
		} catch (AndroidHttpException e) {
			// With no cached copy to serve, the network error is rethrown. A failed read of a
			// stale cache is rethrown as an AndroidHttpException.
			if (cacheFile != null && TextUtils.isEmpty(response)) {
				try {
					response = AndroidCacheUtils.getCacheContent(context, cacheFile);
				} catch (AndroidCacheException ace) {
					throw new AndroidHttpException(ace);
				}
			}
			// An empty cached copy counts as none, so the original network exception propagates.
			if (TextUtils.isEmpty(response)) {
				throw e;
			}
		} catch (AndroidCacheException e) {
			// Cache errors raised during the fetch reach callers as AndroidHttpException.
			throw new AndroidHttpException(e);
		}
		return response;
	}

	/**
	 * With useCache false the cache is never served first, but it still serves as the fallback
	 * when the network fails.
	 */
	public static String getJsonByUrl(Context context, String resUrl, boolean useCache, long isValid)
			throws AndroidHttpException, AndroidServerException {
		String response = null;
		File cacheFile = null;
		try {
			cacheFile = AndroidCacheUtils.getCacheFile(context, resUrl);
			if (useCache && AndroidCacheUtils.isCacheValid(cacheFile, isValid)) {
				response = AndroidCacheUtils.getCacheContent(context, cacheFile);
				return response;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			response = AndroidHttpUtils.getJsonByGet(context, resUrl, cacheFile);
		} catch (AndroidHttpException e) {
			// response is still null here because the fetch threw, so only cacheFile decides
			// whether the fallback runs.
			if (cacheFile != null && TextUtils.isEmpty(response)) {
				try {
					response = AndroidCacheUtils.getCacheContent(context, cacheFile);
				} catch (AndroidCacheException ace) {
					throw new AndroidHttpException(ace);
				}
			}
			if (TextUtils.isEmpty(response)) {
				throw e;
			}
		} catch (AndroidCacheException e) {
			throw new AndroidHttpException(e);
		}
		return response;
	}
}
