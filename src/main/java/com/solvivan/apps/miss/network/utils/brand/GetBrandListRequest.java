package com.solvivan.apps.miss.network.utils.brand;

import MiU.nano.BrandOuterClass;

import android.content.Context;

import com.solvivan.apps.miss.network.utils.BaseMissPostRequest;
import com.solvivan.apps.miss.network.utils.MissRespBean;
import com.solvivan.apps.miss.network.utils.UrlConfigs;
import com.solvivan.apps.miss.utils.MissUtils;
import com.quaritor.android.sdk.beans.print.ResponseNetworkBean;

/**
 * Sends the "GetBrandList" command for brands or topics, as act says.
 */
public class GetBrandListRequest extends BaseMissPostRequest {
	private ResponseNetworkBean mResp;

	public GetBrandListRequest(Context context, int act) {
		super(context);
		long timestamp = System.currentTimeMillis() / 1000l;

		BrandOuterClass.GetBrandListReq req = new BrandOuterClass.GetBrandListReq().setAct(act);
		req.reserve = "";

		mInnerParam.params.put("body", MissUtils.base64(req));
		mInnerParam.params.put("c_ts", timestamp);

		mResp = new GetBrandListResp();
	}

	@Override
	public String getCommand() {
		return "GetBrandList";
	}

	@Override
	public String getRequestUrl() {
		return UrlConfigs.BRAND_MODULE;
	}

	@Override
	public ResponseNetworkBean getResponseBean() {
		return mResp;
	}

	public static class GetBrandListResp extends MissRespBean {
	}
}
