/*
 * Wraps a topic name in an AddNewHuatiReq and encodes it with the current time in seconds. It
 * posts the request under AddNewHuati to the brand module URL, not the feed one. The reply goes
 * into AddNewBrandResp, which adds nothing to MissRespBean.
 */
package com.solvivan.apps.miss.network.utils.huati;

import MiU.nano.Base;
import MiU.nano.HuatiOuterClass;

import android.content.Context;

import com.solvivan.apps.miss.network.utils.BaseMissPostRequest;
import com.solvivan.apps.miss.network.utils.MissRespBean;
import com.solvivan.apps.miss.network.utils.UrlConfigs;
import com.solvivan.apps.miss.utils.MissPBUtils;
import com.solvivan.apps.miss.utils.MissUtils;
import com.quaritor.android.sdk.beans.print.ResponseNetworkBean;

/**
 * Sends the "AddNewHuati" command, which creates a topic with the given name.
 */
public class AddNewHuatiRequest extends BaseMissPostRequest {
	private ResponseNetworkBean mResp;

	public AddNewHuatiRequest(Context context, String topic) {
		super(context);
		long timestamp = System.currentTimeMillis() / 1000l;

		HuatiOuterClass.AddNewHuatiReq req = new HuatiOuterClass.AddNewHuatiReq();
		// The nested messages are created in order, huatiinfo first and then its baseinfo, so the
		// name has a place to go. Only the name is set.
		req.huatiinfo = new HuatiOuterClass.Huati();
		req.huatiinfo.baseinfo = new Base.HuatiBaseInfo().setName(MissPBUtils.getSafeString(topic));

		mInnerParam.params.put("body", MissUtils.base64(req));
		mInnerParam.params.put("c_ts", timestamp);

		mResp = new AddNewBrandResp();
	}

	@Override
	public String getCommand() {
		return "AddNewHuati";
	}

	@Override
	public String getRequestUrl() {
		return UrlConfigs.BRAND_MODULE;
	}

	@Override
	public ResponseNetworkBean getResponseBean() {
		return mResp;
	}

	public static class AddNewBrandResp extends MissRespBean {
	}
}
