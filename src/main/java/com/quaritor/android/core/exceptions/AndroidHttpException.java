package com.quaritor.android.core.exceptions;

/**
 * Checked exception for a failed HTTP exchange.
 */
public class AndroidHttpException extends Exception {

	/**
	 * The detail message becomes the cause's toString().
	 */
	public AndroidHttpException(Throwable throwable) {
		super(throwable);
	}
}
