package com.solvivan.apps.miss.network.utils.admin;

import MiU.nano.Admin;

import android.content.Context;

import com.solvivan.apps.miss.network.utils.BaseMissPostRequest;
import com.solvivan.apps.miss.network.utils.MissRespBean;
import com.solvivan.apps.miss.network.utils.UrlConfigs;
import com.solvivan.apps.miss.utils.MissPBUtils;
import com.solvivan.apps.miss.utils.MissUtils;
import com.quaritor.android.sdk.beans.print.ResponseNetworkBean;

/**
 * Sends the "PullJianDingTuan" command for one brand id.
 */
public class PullJianDingTuanRequest extends BaseMissPostRequest {
	private ResponseNetworkBean mResp;

	public PullJianDingTuanRequest(Context context, String brandId) {
		super(context);
		long timestamp = System.currentTimeMillis() / 1000l;

		Admin.PullJianDingTuanReq req = new Admin.PullJianDingTuanReq()
				.setBrandId(MissPBUtils.getSafeString(brandId));

		mInnerParam.params.put("body", MissUtils.base64(req));
		mInnerParam.params.put("c_ts", timestamp);

		mResp = new PullJianDingTuanResp();
	}

	@Override
	public String getCommand() {
		return "PullJianDingTuan";
	}

	@Override
	public String getRequestUrl() {
		return UrlConfigs.ADMIN_MODULE;
	}

	@Override
	public ResponseNetworkBean getResponseBean() {
		return mResp;
	}

	public static class PullJianDingTuanResp extends MissRespBean {
	}
}
