/*
 * Builds a LoginReq that carries only the uid and sends it base64-encoded under "body", with the
 * client time in seconds under "c_ts", as the "login" command of the user module. The LoginResp
 * made in the constructor is the object getResponseBean hands back, and its parseContent fills
 * mRsp from the reply bytes.
 */
package com.solvivan.apps.miss.network.utils.user;

import MiU.nano.User;

import android.content.Context;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.solvivan.apps.miss.network.utils.BaseMissPostRequest;
import com.solvivan.apps.miss.network.utils.MissRespBean;
import com.solvivan.apps.miss.network.utils.UrlConfigs;
import com.solvivan.apps.miss.utils.MissPBUtils;
import com.solvivan.apps.miss.utils.MissUtils;
import com.quaritor.android.sdk.beans.print.ResponseNetworkBean;

/**
 * Sends the "login" command for one uid with the stored skey. The reply stays as the raw LoginRsp
 * in mRsp.
 */
public class LoginRequest extends BaseMissPostRequest {
	private ResponseNetworkBean mResp;

	public LoginRequest(Context context, String uid) {
		super(context);
		// Whole seconds: the millisecond clock divided by 1000, with the remainder dropped.
		long timestamp = System.currentTimeMillis() / 1000l;

		// getSafeString is applied to the uid before it is put in the message.
		User.LoginReq req = new User.LoginReq().setUid(MissPBUtils.getSafeString(uid));

		mInnerParam.params.put("body", MissUtils.base64(req));
		mInnerParam.params.put("c_ts", timestamp);

		// Made once per request, so each request owns its own response object.
		mResp = new LoginResp();
	}

	@Override
	public String getCommand() {
		return "login";
	}

	@Override
	public String getRequestUrl() {
		return UrlConfigs.USER_MODULE;
	}

	@Override
	public ResponseNetworkBean getResponseBean() {
		return mResp;
	}

	public static class LoginResp extends MissRespBean<User.LoginRsp> {
		@Override
		public void parseContent(byte[] data) {
			super.parseContent(data);
			try {
				// On a parse failure the stack trace is printed and nothing is thrown, so mRsp
				// keeps whatever value it held before this call.
				mRsp = User.LoginRsp.parseFrom(data);
			} catch (InvalidProtocolBufferNanoException e) {
				e.printStackTrace();
			}
		}
	}
}
