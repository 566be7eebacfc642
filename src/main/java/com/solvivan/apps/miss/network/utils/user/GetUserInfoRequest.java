/*
 * Asks the user module for one uid's info under getUser, with the current time in seconds.
 * GetInfoResp lets MissRespBean see the reply bytes first, then parses them into a
 * User.GetInfoRsp. That result stays in mRsp, and callers read it directly.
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
 * Sends the "getUser" command for one uid. The reply stays as the raw GetInfoRsp in mRsp.
 */
public class GetUserInfoRequest extends BaseMissPostRequest {
	private ResponseNetworkBean mResp;

	public GetUserInfoRequest(Context context, String uid) {
		super(context);
		long timestamp = System.currentTimeMillis() / 1000l;

		User.GetInfoReq req = new User.GetInfoReq().setUid(MissPBUtils.getSafeString(uid));

		mInnerParam.params.put("body", MissUtils.base64(req));
		mInnerParam.params.put("c_ts", timestamp);

		mResp = new GetInfoResp();
	}

	@Override
	public String getCommand() {
		return "getUser";
	}

	@Override
	public String getRequestUrl() {
		return UrlConfigs.USER_MODULE;
	}

	@Override
	public ResponseNetworkBean getResponseBean() {
		return mResp;
	}

	public static class GetInfoResp extends MissRespBean<User.GetInfoRsp> {
		@Override
		public void parseContent(byte[] data) {
			super.parseContent(data);
			try {
				// If the bytes don't parse, the exception is only printed and mRsp keeps its
				// earlier value, so this class gives callers no separate failure signal.
				mRsp = User.GetInfoRsp.parseFrom(data);
			} catch (InvalidProtocolBufferNanoException e) {
				e.printStackTrace();
			}
		}
	}
}
