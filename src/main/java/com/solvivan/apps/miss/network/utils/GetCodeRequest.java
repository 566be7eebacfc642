/*
 * Builds the request that asks the user module for a verification code for a mobile number. The
 * constructor packs the action, the number and an MD5 serial into a protobuf message and
 * Base64-encodes it. It stores that body with the command, an empty uid and a seconds timestamp in
 * its own parameter object, and getParam returns this object in place of the inherited one.
 */
package com.solvivan.apps.miss.network.utils;

import MiU.nano.User;

import android.content.Context;

import com.solvivan.apps.miss.utils.MissUtils;
import com.quaritor.android.sdk.beans.print.ParamNetworkReq;
import com.quaritor.android.sdk.beans.print.ResponseNetworkBean;
import com.quaritor.android.sdk.utils.encrypt.MD5;
import com.zb.utils.TLog;

public class GetCodeRequest extends BasePostRequest {

	public static final TLog mLog = new TLog(GetCodeRequest.class
			.getSimpleName());
	private GetCodeParams mParam;
	private ResponseNetworkBean mResp;

	public GetCodeRequest(Context ctx, String mobile) {
		this(ctx, mobile, 0);
	}

	public GetCodeRequest(Context ctx, String mobile, int action) {
		super(ctx);
		mParam = new GetCodeParams();
		long timestamp = System.currentTimeMillis() / 1000;
		// The serial is the MD5 of the number, the seconds timestamp and a fixed suffix, joined as
		// text. For example, mobile "123" with timestamp 456 hashes "123456" followed by the
		// suffix.
		String serialNum = MD5.getMD5(mobile + timestamp + "YOUR_SALT_HERE");
		User.VerifycodeReq req = new User.VerifycodeReq().setWhat(action)
				.setMobileno(mobile).setSerialnumber(serialNum);
		String base64Body = MissUtils.base64(req);
		mParam.params.put("uid", "");
		mParam.params.put("command", getCommand());
		mParam.params.put("body", base64Body);
		// Sends the same seconds value that went into the serial hash.
		mParam.params.put("c_ts", timestamp);
		mResp = new GetCodeResp();
	}

	@Override
	public String getCommand() {
		return "getcheckCode";
	}

	@Override
	public ParamNetworkReq getParam() {
		return mParam;
	}

	@Override
	public ResponseNetworkBean getResponseBean() {
		return mResp;
	}

	@Override
	public String getRequestUrl() {
		return UrlConfigs.USER_MODULE;
	}

	@Override
	public String getRequestCacheUrl() {
		return getRequestUrl();
	}

	private class GetCodeParams extends ParamNetworkReq {

		@Override
		public String getUrl() {
			return UrlConfigs.USER_MODULE;
		}

		@Override
		public String getCacheUrl() {
			return GetCodeRequest.this.getRequestCacheUrl();
		}

	}

	public static class GetCodeResp extends MissRespBean {
	}
}
