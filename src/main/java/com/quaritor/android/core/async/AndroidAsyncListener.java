package com.quaritor.android.core.async;

/**
 * Callbacks with empty defaults, so subclasses override only the events they need.
 */
public abstract class AndroidAsyncListener {

	/**
	 * start to load
	 * @param requestParam
	 */
	public void onStart(RequestParam requestParam){}
	/**
	 * completed
	 * @param responseBean
	 */
	public void onComplete(ResponseBean responseBean){}
	
	/**
	 * onException
	 */
	public void onException(Exception e){}
}
