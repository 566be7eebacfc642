/*
 * Runs one SDK get request through getNetworkReqInfo and reports its progress to a
 * NetworkRequestListener; subclasses provide the parameters and the response bean. The flow
 * matches NetworkPoster. sendRequest reports the start and starts the handler, and doOperation
 * issues the request with a NetworkReqListener. That listener queues start, complete and exception
 * messages, and handleMessage dispatches them. Only a non-null response whose status equals
 * Success reaches onUiNetworkReqSuccess.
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

public abstract class NetworkRequester {

	private static final int NETWORK_REQ_START = 2000;
	private static final int NETWORK_REQ_EXCEPTION = 2001;
	private static final int NETWORK_REQ_COMPLETE = 2002;

	private RtwoWeChatSDKMananger mSDKManager = null;
	private NetworkReqHandler mNetworkReqInfoHandler;
	/**
	 * A null listener is allowed; each onUi method checks it first.
	 */
	private NetworkRequestListener mRequestListener = null;

	public NetworkRequester(Context context) {
		mSDKManager = RtwoWeChatSDKManagerImpl.getInstance(context);
		mNetworkReqInfoHandler = new NetworkReqHandler();
	}

	public void sendRequest() {
		// The start is reported here before the handler starts, and again when the SDK's onStart
		// message is handled.
		onUiStartNetworkReq();
		mNetworkReqInfoHandler.start();
	}

	public void sendRequest(NetworkRequestListener delegate) {
		// This overwrites any earlier listener, so callbacks of requests already running also go
		// to the new one.
		mRequestListener = delegate;
		sendRequest();
	}

	public void setRequestListener(NetworkRequestListener listener) {
		mRequestListener = listener;
	}

	public void cancelCheck() {
		mNetworkReqInfoHandler.cancelOperation();
	}

	private void sendNetworkRequest() {
		NetworkReqListener networkReqListener = new NetworkReqListener();
		// Parameters and response bean are fetched from the subclass for each request.
		mSDKManager.getNetworkReqInfo(getParam(), getResponseBean(),
				networkReqListener);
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
			// The exception callback receives the bean from getResponseBean, not the exception
			// that occurred.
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
			// The callback is queued on the handler, so listener calls are made in handleMessage
			// on its looper thread.
			Message msg = mNetworkReqInfoHandler.obtainMessage(
					NETWORK_REQ_START, requestParam);
			mNetworkReqInfoHandler.sendMessage(msg);
		}

		@Override
		public void onComplete(ResponseBean responseBean) {
			super.onComplete(responseBean);
			Message msg = mNetworkReqInfoHandler.obtainMessage(
					NETWORK_REQ_COMPLETE, responseBean);
			mNetworkReqInfoHandler.sendMessage(msg);
		}

		@Override
		public void onException(Exception e) {
			super.onException(e);
			Message msg = mNetworkReqInfoHandler
					.obtainMessage(NETWORK_REQ_EXCEPTION, e);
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
			case NETWORK_REQ_COMPLETE: {
				ResponseBean responseBean = (ResponseBean) msg.obj;
				// The completed bean must be a ResponseNetworkBean or the cast throws
				// ClassCastException; null passes through and becomes an exception callback.
				ResponseNetworkBean data = responseBean == null ? null
						: (ResponseNetworkBean) responseBean;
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
