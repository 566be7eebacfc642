/*
 * Each helper wraps the given exception in a specific checked type and throws it, so it never
 * returns normally and callers only declare that type.
 */
package com.quaritor.android.core.exceptions;

public class AndroidExceptionUtils {

	public static void change2ServerExcetion(Exception e)
			throws AndroidServerException {
		throw new AndroidServerException(e);
	}

	public static void change2CacheExcetion(Exception e)
			throws AndroidCacheException {
		throw new AndroidCacheException(e);
	}

	public static void change2HttpException(Exception e)
			throws AndroidHttpException {
		throw new AndroidHttpException(e);
	}
}
