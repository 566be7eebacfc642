package com.solvivan.apps.miss.network.utils.admin;

import MiU.nano.Admin;

import android.content.Context;

import com.solvivan.apps.miss.network.utils.BaseMissPostRequest;
import com.solvivan.apps.miss.network.utils.MissRespBean;
import com.solvivan.apps.miss.network.utils.UrlConfigs;
import com.solvivan.apps.miss.utils.MissUtils;
import com.quaritor.android.sdk.beans.print.ResponseNetworkBean;

/**
 * Sends the "PullTuijianUser" command with the given action.
 */
public class PullTuijianUserRequest extends BaseMissPostRequest {
	private ResponseNetworkBean mResp;

	public PullTuijianUserRequest(Context context, int action) {
		super(context);
		long timestamp = System.currentTimeMillis() / 1000l;

		Admin.PullTuijianUserReq req = new Admin.PullTuijianUserReq();
		req.act = action;

		mInnerParam.params.put("body", MissUtils.base64(req));
		mInnerParam.params.put("c_ts", timestamp);

		mResp = new PullTuijianUserResp();
	}

	@Override
	public String getCommand() {
		return "PullTuijianUser";
	}

	@Override
	public String getRequestUrl() {
		return UrlConfigs.ADMIN_MODULE;
	}

	@Override
	public ResponseNetworkBean getResponseBean() {
		return mResp;
	}

	public static class PullTuijianUserResp extends MissRespBean {
	}
}
