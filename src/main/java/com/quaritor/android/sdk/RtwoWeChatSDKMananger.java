/*
 * Declares the contract for running a network request described by a ParamNetworkReq, filling a
 * ResponseNetworkBean from the reply and reporting progress to an AndroidAsyncListener.
 */
package com.quaritor.android.sdk;

import com.quaritor.android.core.async.AndroidAsyncListener;
import com.quaritor.android.sdk.beans.print.ParamNetworkReq;
import com.quaritor.android.sdk.beans.print.ResponseNetworkBean;

/**
 * RTWO SDK管理类
 */
public interface RtwoWeChatSDKMananger {

     void getNetworkReqInfo(ParamNetworkReq  paramNetworkReq ,ResponseNetworkBean respondBean, AndroidAsyncListener androidAsyncListener);


     void postNetworkReqInfo(ParamNetworkReq param, ResponseNetworkBean networkBean, AndroidAsyncListener androidAsyncListener);
}
