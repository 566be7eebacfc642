/*
 * Callbacks for a request's start, its failure, and its completion with status Success.
 */
package com.quaritor.smartdevice.utils;

import com.quaritor.android.sdk.beans.print.ResponseNetworkBean;

public interface NetworkRequestListener {
	void onUiStartNetworkReq();
	void onUiNetworkReqExceptionViews(ResponseNetworkBean responseBean);
	void onUiNetworkReqSuccess(ResponseNetworkBean responseBean);

}
