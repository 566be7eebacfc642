/*
 * Wraps a UserBaseInfo in a UserInfoModifyReq and sends it base64-encoded under "body", with the
 * time in seconds under "c_ts", as the "userModify" command of the user module. Its response bean
 * adds no parsing of its own.
 */
package com.solvivan.apps.miss.network.utils.user;

import MiU.nano.Base;
import MiU.nano.User;

import android.content.Context;

import com.solvivan.apps.miss.network.utils.BaseMissPostRequest;
import com.solvivan.apps.miss.network.utils.MissRespBean;
import com.solvivan.apps.miss.network.utils.UrlConfigs;
import com.solvivan.apps.miss.utils.MissUtils;
import com.quaritor.android.sdk.beans.print.ResponseNetworkBean;

/**
 * Sends the "userModify" command with the whole user info; null sends an empty one.
 */
public class UserModifyRequest extends BaseMissPostRequest {
	private ResponseNetworkBean mResp;

	public UserModifyRequest(Context context, Base.UserBaseInfo info) {
		super(context);
		long timestamp = System.currentTimeMillis() / 1000l;

		User.UserInfoModifyReq req = new User.UserInfoModifyReq();
		// A null info becomes a fresh UserBaseInfo, so the request always carries a userinfo
		// object.
		req.userinfo = info == null ? new Base.UserBaseInfo() : info;

		mInnerParam.params.put("body", MissUtils.base64(req));
		mInnerParam.params.put("c_ts", timestamp);

		// Declares no parseContent override, so the reply goes only through MissRespBean.
		mResp = new UserInfoModifyResp();
	}

	@Override
	public String getCommand() {
		return "userModify";
	}

	@Override
	public String getRequestUrl() {
		return UrlConfigs.USER_MODULE;
	}

	@Override
	public ResponseNetworkBean getResponseBean() {
		return mResp;
	}

	public static class UserInfoModifyResp extends MissRespBean {
	}
}
