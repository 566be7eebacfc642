/*
 * Base result of an async operation: a status, a message, a preload flag and the raw response
 * text, all set through plain setters.
 */
package com.quaritor.android.core.async;

public abstract class ResponseBean {

	public static enum Status {
		None, Success, Failed
	};

	/**
	 * Stays None until a caller sets Success or Failed.
	 */
	private Status mStatus = Status.None;

	public Status getStatus() {
		return mStatus;
	}

	public void setStatus(Status status) {
		this.mStatus = status;
	}

	private String mMessage;

	public String getMessage() {
		return mMessage;
	}

	public void setMessage(String message) {
		this.mMessage = message;
	}

	private boolean preLoad;

	public boolean isPreLoad() {
		return preLoad;
	}

	public void setPreLoad(boolean preLoad) {
		this.preLoad = preLoad;
	}

	// JSON/xml/text
	protected String json;

	public ResponseBean() {
		super();
	}

	/**
	 * Stores the raw text without parsing it.
	 */
	public ResponseBean(String json) {
		super();
		this.json = json;
	}

	public String getJson() {
		return json;
	}

	public void setJson(String json) {
		this.json = json;
	}

}
