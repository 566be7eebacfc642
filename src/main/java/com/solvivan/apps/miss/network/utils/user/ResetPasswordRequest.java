/*
 * Sends a ResetPasswordReq with the mobile number, SMS check code and new password as the
 * "resetPassword" command of the user module. The body is base64-encoded under "body" with the
 * time in seconds under "c_ts". Its ResetPasswordResp adds no parsing of its own.
 */
package com.solvivan.apps.miss.network.utils.user;

import MiU.nano.User;

import android.content.Context;

import com.solvivan.apps.miss.network.utils.BaseMissPostRequest;
import com.solvivan.apps.miss.network.utils.MissRespBean;
import com.solvivan.apps.miss.network.utils.UrlConfigs;
import com.solvivan.apps.miss.utils.MissPBUtils;
import com.solvivan.apps.miss.utils.MissUtils;
import com.quaritor.android.sdk.beans.print.ResponseNetworkBean;

/**
 * Sends the "resetPassword" command with a mobile number, its SMS check code and the new password.
 */
public class ResetPasswordRequest extends BaseMissPostRequest {
	private ResponseNetworkBean mResp;

	public ResetPasswordRequest(Context context, String mobileNo, String checkCode, String password) {
		super(context);
		long timestamp = System.currentTimeMillis() / 1000l;

		// Each field goes through getSafeString before it is set.
		User.ResetPasswordReq req = new User.ResetPasswordReq()
				.setMobileno(MissPBUtils.getSafeString(mobileNo)).setCheckcode(MissPBUtils.getSafeString(checkCode))
				.setPassword(MissPBUtils.getSafeString(password));

		mInnerParam.params.put("body", MissUtils.base64(req));
		mInnerParam.params.put("c_ts", timestamp);

		// Handed out by getResponseBean.
		mResp = new ResetPasswordResp();
	}

	@Override
	public String getCommand() {
		return "resetPassword";
	}

	@Override
	public String getRequestUrl() {
		return UrlConfigs.USER_MODULE;
	}

	@Override
	public ResponseNetworkBean getResponseBean() {
		return mResp;
	}

	/**
	 * Declares no parseContent override, so the reply is handled only by MissRespBean.
	 */
	public static class ResetPasswordResp extends MissRespBean {
	}
}
