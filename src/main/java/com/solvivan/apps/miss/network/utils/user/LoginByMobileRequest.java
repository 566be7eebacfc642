/*
 * Sends a mobile number and password under loginByMobile to the user module, with the current time
 * in seconds. The reply is parsed through LoginByMobileResp, which adds nothing to
 * LoginRequest.LoginResp, so both logins share one reply format.
 */
package com.solvivan.apps.miss.network.utils.user;

import MiU.nano.User;

import android.content.Context;

import com.solvivan.apps.miss.network.utils.BaseMissPostRequest;
import com.solvivan.apps.miss.network.utils.UrlConfigs;
import com.solvivan.apps.miss.utils.MissPBUtils;
import com.solvivan.apps.miss.utils.MissUtils;
import com.quaritor.android.sdk.beans.print.ResponseNetworkBean;

/**
 * Sends the "loginByMobile" command with a mobile number and password. The reply is a LoginResp.
 */
public class LoginByMobileRequest extends BaseMissPostRequest {
	private ResponseNetworkBean mResp;

	public LoginByMobileRequest(Context context, String mobileNo, String password) {
		super(context);
		long timestamp = System.currentTimeMillis() / 1000l;

		// Both values pass through getSafeString and are placed in the encoded body, not as
		// separate entries of mInnerParam.params.
		User.LoginByMobileReq req = new User.LoginByMobileReq()
				.setMobileno(MissPBUtils.getSafeString(mobileNo)).setPassword(MissPBUtils.getSafeString(password));

		mInnerParam.params.put("body", MissUtils.base64(req));
		mInnerParam.params.put("c_ts", timestamp);

		mResp = new LoginByMobileResp();
	}

	@Override
	public String getCommand() {
		return "loginByMobile";
	}

	@Override
	public String getRequestUrl() {
		return UrlConfigs.USER_MODULE;
	}

	@Override
	public ResponseNetworkBean getResponseBean() {
		return mResp;
	}

	public static class LoginByMobileResp extends LoginRequest.LoginResp {
	}
}
