/*
 * Declares a POST request subclass whose constructor only forwards the context to
 * BaseMissPostRequest; it supplies no command, request URL or response bean, each being returned
 * as null.
 */
package com.solvivan.apps.miss.network.utils.test;

import android.content.Context;

import com.solvivan.apps.miss.network.utils.BaseMissPostRequest;
import com.quaritor.android.sdk.beans.print.ResponseNetworkBean;

public class OpMessageRequest extends BaseMissPostRequest {
	
	public OpMessageRequest(Context context, boolean isTouchServer) {
		super(context);
	}

	@Override
	public String getCommand() {
		return null;
	}

	@Override
	public String getRequestUrl() {
		return null;
	}
	
	@Override
	public ResponseNetworkBean getResponseBean() {
		return null;
	}
	
}
