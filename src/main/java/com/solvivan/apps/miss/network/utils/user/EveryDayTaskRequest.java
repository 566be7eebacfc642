/*
 * Requests the geteverydaytask data from the user module and decodes the GetEverydayTaskRsp reply.
 * The constructor takes no caller input beyond the context. It builds the request from fixed field
 * values, encodes it to base64, stores it with a seconds timestamp, and creates the bean that
 * getResponseBean returns.
 */
package com.solvivan.apps.miss.network.utils.user;

import MiU.nano.User;

import android.content.Context;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.solvivan.apps.miss.network.utils.BaseMissPostRequest;
import com.solvivan.apps.miss.network.utils.MissRespBean;
import com.solvivan.apps.miss.utils.MissUtils;
import com.quaritor.android.sdk.beans.print.ResponseNetworkBean;

public class EveryDayTaskRequest extends BaseMissPostRequest {
	public static final String TAG = EveryDayTaskRequest.class.getSimpleName();
	public static final String COMMAND = "geteverydaytask";
	private ResponseNetworkBean mResp;

	public EveryDayTaskRequest(Context context) {
		super(context);
		// Seconds since the epoch, with the fractional part dropped by integer division.
		long timestamp = System.currentTimeMillis() / 1000l;
		
		// All three values are constants, so every instance sends the same body and differs only
		// in the timestamp.
		User.GetEverydayTaskReq req = new User.GetEverydayTaskReq()
				.setDevicetype(1)
				.setNetworktype(0)
				.setUsertype(0);
		
		mInnerParam.params.put("body", MissUtils.base64(req));
		mInnerParam.params.put("c_ts", timestamp);
		
		mResp = new EveryDayTaskResp();
	}

	@Override
	public String getCommand() {
		return COMMAND;
	}

	@Override
	public String getRequestUrl() {
		return "http://api.service.example/UserModule.cgi";
	}
	
	@Override
	public ResponseNetworkBean getResponseBean() {
		return mResp;
	}
	
	
	public static class EveryDayTaskResp extends MissRespBean<User.GetEverydayTaskRsp> {
		
		@Override
		public void parseContent(byte[] data) {
			super.parseContent(data);
			
			try {
				// A failed decode prints the exception and does not reassign mRsp.
				mRsp = User.GetEverydayTaskRsp.parseFrom(data);
			} catch (InvalidProtocolBufferNanoException e) {
				e.printStackTrace();
			}
		}
		
	}

	@Override
	public String getRequestCacheUrl() {
		return "http://api.service.example/UserModule.cgi";
	}

}
