package com.quaritor.android.core.exceptions;

/**
 * Checked exception for a server reply that cannot be read.
 */
public class AndroidServerException extends Exception {

	public AndroidServerException(String detailMessage) {
		super(detailMessage);
	}

	/**
	 * The detail message becomes the cause's toString().
	 */
	public AndroidServerException(Throwable throwable) {
		super(throwable);
	}
}
