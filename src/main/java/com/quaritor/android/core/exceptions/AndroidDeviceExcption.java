/*
 * Checked exception, so callers must catch or declare it; its four constructors pass message and
 * cause straight to Exception.
 */
package com.quaritor.android.core.exceptions;

public class AndroidDeviceExcption extends Exception {

	private static final long serialVersionUID = 41307190087207914L;

	public AndroidDeviceExcption() {
		super();

	}

	public AndroidDeviceExcption(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);

	}

	public AndroidDeviceExcption(String detailMessage) {
		super(detailMessage);

	}

	public AndroidDeviceExcption(Throwable throwable) {
		super(throwable);

	}
}
