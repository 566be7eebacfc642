/*
 * Runs one SDK post request and reports its progress to a NetworkRequestListener; subclasses
 * supply the parameters through getParam and the response bean through getResponseBean.
 * sendRequest reports the start, then starts a NetworkReqHandler whose doOperation posts the
 * request with a fresh NetworkReqListener. That listener turns the SDK's start, completion and
 * exception callbacks into handler messages, and handleMessage maps them onto the listener's
 * start, success or exception calls. A result counts as a success only when its status equals
 * Success.
 */
package com.quaritor.smartdevice.utils;

import android.content.Context;
import android.os.Message;

import com.quaritor.android.core.async.AndroidAsyncHandler;
import com.quaritor.android.core.async.AndroidAsyncListener;
import com.quaritor.android.core.async.RequestParam;
import com.quaritor.android.core.async.ResponseBean;
import com.quaritor.android.sdk.RtwoWeChatSDKMananger;
import com.quaritor.android.sdk.beans.print.ParamNetworkReq;
import com.quaritor.android.sdk.beans.print.ResponseNetworkBean;
import com.quaritor.android.sdk.impl.RtwoWeChatSDKManagerImpl;

public abstract class NetworkPoster {
	
	/**
	 * These are the what codes of the messages NetworkReqListener sends to the handler.
	 */
	private static final int NETWORK_REQ_START = 2000;
	private static final int NETWORK_REQ_EXCEPTION = 2001;
	private static final int NETWORK_REQ_COMPLETE = 2002;
	
	private RtwoWeChatSDKMananger mSDKManager = null;
    private NetworkReqHandler mNetworkReqInfoHandler;
    /**
     * This may be null, and each onUi method checks for it, so a request can run without anyone
     * being told.
     */
    private NetworkRequestListener mRequestListener = null;
	
	public NetworkPoster(Context context) {
		mSDKManager = RtwoWeChatSDKManagerImpl.getInstance(context);
		mNetworkReqInfoHandler = new NetworkReqHandler();
	}
	
	public void sendRequest(NetworkRequestListener delegate) {
		// This replaces any earlier listener, so every later callback goes to the last one set.
		mRequestListener = delegate;
		sendRequest();
	}
	
	public void setRequestListener(NetworkRequestListener listener) {
		mRequestListener = listener;
	}
	
	public void sendRequest() {
        // The listener hears the start here and again when the SDK's onStart message is handled,
        // so it can be told twice for one request.
        onUiStartNetworkReq();
        mNetworkReqInfoHandler.start();
    }
	
	public void cancelCheck() {
        mNetworkReqInfoHandler.cancelOperation();
    }
	
	private void sendNetworkRequest() {
		NetworkReqListener networkReqListener = new NetworkReqListener();
		// getParam and getResponseBean are called anew for each request.
		mSDKManager.postNetworkReqInfo(getParam(), getResponseBean(), networkReqListener);
	}
	
	/**
	 * A null response and a non-Success status both take the exception path.
	 */
	private void onNetworkReqComplete(ResponseNetworkBean response) {
        if (response == null) {
            onUiNetworkReqExceptionViews();
        } else if (ResponseBean.Status.Success.equals(response.getStatus())) {
            onUiNetworkReqSuccess(response);
        } else {
            onUiNetworkReqExceptionViews();
        }
    }
	
	public void onUiStartNetworkReq() {
        if (mRequestListener != null) {
            mRequestListener.onUiStartNetworkReq();
        }
    }

    public void onUiNetworkReqExceptionViews() {
        if (mRequestListener != null) {
            // The exception callback receives the bean from getResponseBean, not the exception or
            // the completed response.
            mRequestListener.onUiNetworkReqExceptionViews(getResponseBean());
        }
    }

    public void onUiNetworkReqSuccess(ResponseNetworkBean response) {
        if (mRequestListener != null) {
            mRequestListener.onUiNetworkReqSuccess(response);
        }
    }
	
	private class NetworkReqListener extends AndroidAsyncListener {

        @Override
        public void onStart(RequestParam requestParam) {
            super.onStart(requestParam);
            // The callback is queued on the handler, so listener calls happen later in
            // handleMessage on the handler's looper thread.
            Message msg = mNetworkReqInfoHandler.obtainMessage(NETWORK_REQ_START, requestParam);
            mNetworkReqInfoHandler.sendMessage(msg);
        }

        @Override
        public void onComplete(ResponseBean responseBean) {
            super.onComplete(responseBean);
            Message msg = mNetworkReqInfoHandler.obtainMessage(NETWORK_REQ_COMPLETE, responseBean);
            mNetworkReqInfoHandler.sendMessage(msg);
        }

        @Override
        public void onException(Exception e) {
            super.onException(e);
            Message msg = mNetworkReqInfoHandler.obtainMessage(NETWORK_REQ_EXCEPTION, e);
            mNetworkReqInfoHandler.sendMessage(msg);
        }
    }
	
    /**
     * Handler
     */
    private class NetworkReqHandler extends AndroidAsyncHandler {

        @Override
        public void doOperation() {
            sendNetworkRequest();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // 处理返回数据
            switch (msg.what) {
            case NETWORK_REQ_START:
                onUiStartNetworkReq();
                break;
            case NETWORK_REQ_EXCEPTION:
                onUiNetworkReqExceptionViews();
                break;
            case NETWORK_REQ_COMPLETE:
            {
            	ResponseBean responseBean = (ResponseBean) msg.obj;
            	// The completed bean must be a ResponseNetworkBean or this cast throws
            	// ClassCastException; null stays null and leads to the exception path.
            	ResponseNetworkBean data = responseBean == null ? null:(ResponseNetworkBean)responseBean;
                onNetworkReqComplete(data);
            	break;
            }
            default:
                break;
            }
        }

    }

    
    public abstract ParamNetworkReq getParam();

    public abstract ResponseNetworkBean getResponseBean();
}
