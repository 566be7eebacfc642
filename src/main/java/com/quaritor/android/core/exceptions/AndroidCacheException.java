package com.quaritor.android.core.exceptions;

/**
 * Checked exception for a failed read or write of the local cache.
 */
public class AndroidCacheException extends Exception {

	public AndroidCacheException(String detailMessage) {
		super(detailMessage);
	}

	/**
	 * The detail message becomes the cause's toString().
	 */
	public AndroidCacheException(Throwable throwable) {
		super(throwable);
	}
}
