package com.solvivan.apps.miss.network.utils.admin;

import MiU.nano.Admin;

import android.content.Context;

import com.solvivan.apps.miss.network.utils.BaseMissPostRequest;
import com.solvivan.apps.miss.network.utils.MissRespBean;
import com.solvivan.apps.miss.network.utils.UrlConfigs;
import com.solvivan.apps.miss.utils.MissUtils;
import com.quaritor.android.sdk.beans.print.ResponseNetworkBean;

/**
 * Sends the "PullJianDingTuanBanner" command, which takes an empty request.
 */
public class PullJianDingTuanBannerRequest extends BaseMissPostRequest {
	private ResponseNetworkBean mResp;

	public PullJianDingTuanBannerRequest(Context context) {
		super(context);
		long timestamp = System.currentTimeMillis() / 1000l;

		Admin.PullJianDingTuanBannerReq req = new Admin.PullJianDingTuanBannerReq();

		mInnerParam.params.put("body", MissUtils.base64(req));
		mInnerParam.params.put("c_ts", timestamp);

		mResp = new PullJianDingTuanBannerReqResp();
	}

	@Override
	public String getCommand() {
		return "PullJianDingTuanBanner";
	}

	@Override
	public String getRequestUrl() {
		return UrlConfigs.ADMIN_MODULE;
	}

	@Override
	public ResponseNetworkBean getResponseBean() {
		return mResp;
	}

	public static class PullJianDingTuanBannerReqResp extends MissRespBean {
	}
}
