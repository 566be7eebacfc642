/*
 * Simulates a network request for testing: a subclass supplies a ready response bean and the
 * request parameters, and after a one-second pause the response is marked Success or Failed
 * according to the parameters' "SUCCESS" flag. sendRequest tells the registered listener that the
 * request started, then starts the inner handler. The handler's doOperation builds the result and
 * passes it to an inner async listener. That listener wraps each event in a Message back to the
 * same handler, and handleMessage turns it into the listener's success or failure callback. The
 * listener field is shared state, so events that arrive while it is null are dropped.
 */
package com.quaritor.smartdevice.utils;

import android.content.Context;
import android.os.Message;

import com.quaritor.android.core.async.AndroidAsyncHandler;
import com.quaritor.android.core.async.AndroidAsyncListener;
import com.quaritor.android.core.async.RequestParam;
import com.quaritor.android.core.async.ResponseBean;
import com.quaritor.android.sdk.beans.print.ParamNetworkReq;
import com.quaritor.android.sdk.beans.print.ResponseNetworkBean;

public abstract class TestPoster {

	/**
	 * May stay null; every UI callback below checks it first, so a request made without a listener
	 * runs silently.
	 */
	private NetworkRequestListener mRequestListener = null;

	public TestPoster(Context context) {
		
	}

	/**
	 * 设置监听器并发起请求
	 */
	public void sendRequest(NetworkRequestListener delegate) {
		this.mRequestListener = delegate;
		sendRequest();
	}

	public void setRequestListener(NetworkRequestListener listener) {
		this.mRequestListener = listener;
	}

	/**
	 * 使用已设置的监听器发起请求
	 */
	public void sendRequest() {
		// sendNetworkRequest only reports completion, so the start callback is raised here, before
		// the handler begins.
		onUiStartNetworkReq();
		mNetworkReqInfoHandler.start();
	}

	public void cancelCheck() {
		mNetworkReqInfoHandler.cancelOperation();
	}

	private NetworkReqHandler mNetworkReqInfoHandler = new NetworkReqHandler();

	/**
	 * Distinct codes that handleMessage switches on to choose which UI callback to run.
	 */
	private static final int NETWORK_REQ_START = 2000;
	private static final int NETWORK_REQ_EXCEPTION = 2001;
	private static final int NETWORK_REQ_COMPLETE = 2002;

	private class NetworkReqHandler extends AndroidAsyncHandler {

		@Override
		public void doOperation() {
			sendNetworkRequest();
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Codes other than the three below are ignored.
			switch (msg.what) {
			case NETWORK_REQ_START: {
				onUiStartNetworkReq();
				break;
			}
			case NETWORK_REQ_EXCEPTION: {
				onUiNetworkReqExceptionViews();
				break;
			}
			case NETWORK_REQ_COMPLETE: {
				// A null result stays null, so onNetworkReqComplete reports it as a failure; a
				// non-null bean must be a ResponseNetworkBean or the cast throws
				// ClassCastException.
				ResponseBean responseBean = (ResponseBean) msg.obj;
				ResponseNetworkBean response;
				if (responseBean == null) {
					response = null;
				} else {
					response = (ResponseNetworkBean) responseBean;
				}

				onNetworkReqComplete(response);
				break;
			}
			default:
				break;
			}
		}
	}

	private class NetworkReqListener extends AndroidAsyncListener {

		@Override
		public void onStart(RequestParam requestParam) {
			super.onStart(requestParam);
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
			Message msg = mNetworkReqInfoHandler.obtainMessage(
					NETWORK_REQ_EXCEPTION, e);
			mNetworkReqInfoHandler.sendMessage(msg);
		}

	}

	private void sendNetworkRequest() {
	    NetworkReqListener networkReqListener = new NetworkReqListener();
	    try {
	        // Delays the result by one second; if interrupted, the stack trace is printed and the
	        // request still completes.
	        Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
	    ResponseNetworkBean response = getResponseBean();
	    RequestParam params = getParam();
	    // A missing flag counts as false, so by default the call fails; a value that is not a
	    // Boolean makes the cast throw ClassCastException.
	    Boolean success = (Boolean)params.getParams().get("SUCCESS");
	    success = success==null?false:success;
	    if(success) {
    	    // Both branches reuse the subclass's bean and only change its status, so the same
    	    // object is delivered either way.
    	    response.setStatus(ResponseBean.Status.Success);
    	    networkReqListener.onComplete(response);
	    } else {
	        response.setStatus(ResponseBean.Status.Failed);
	        networkReqListener.onComplete(response);
	    }
	}
	
	public abstract ResponseNetworkBean getResponseBean();
	
	public abstract ParamNetworkReq getParam();
	
	/**
	 * A null bean or any status other than Success ends in the failure callback.
	 */
	private void onNetworkReqComplete(ResponseNetworkBean respBean) {
		if (respBean == null) {
			onUiNetworkReqExceptionViews();
		} else {
			if (ResponseBean.Status.Success.equals(respBean.getStatus())) {
				onUiNetworkReqSuccess(respBean);
			} else {
				onUiNetworkReqExceptionViews();
			}
		}
	}

	/**
	 * 查询开始
	 */
	public void onUiStartNetworkReq() {
		if (mRequestListener != null) {
			mRequestListener.onUiStartNetworkReq();
		}
	}

	/**
	 * 查询异常或失败
	 */
	public void onUiNetworkReqExceptionViews() {
		if (mRequestListener != null) {
			// Passes a new getResponseBean() result rather than the delivered bean, so the
			// listener sees whatever the subclass returns at this moment.
			mRequestListener.onUiNetworkReqExceptionViews(getResponseBean());
		}
	}

	/**
	 * 查询成功
	 */
	public void onUiNetworkReqSuccess(ResponseNetworkBean respBean) {
		if (mRequestListener != null) {
			mRequestListener.onUiNetworkReqSuccess(respBean);
		}
	}

}
