/*
 * Builds a PullRemenHuatiReq for the page, Base64-encodes it into body and stamps c_ts with the
 * current time in seconds. getCommand, getRequestUrl and getResponseBean give BaseMissPostRequest
 * the command, the admin module URL and the reply holder. The reply type adds no parsing of its
 * own.
 */
package com.solvivan.apps.miss.network.utils.admin;

import MiU.nano.Admin;

import android.content.Context;

import com.solvivan.apps.miss.network.utils.BaseMissPostRequest;
import com.solvivan.apps.miss.network.utils.MissRespBean;
import com.solvivan.apps.miss.network.utils.UrlConfigs;
import com.solvivan.apps.miss.utils.MissUtils;
import com.quaritor.android.sdk.beans.print.ResponseNetworkBean;

/**
 * Sends the "PullRemenHuati" command for one page of 100 topics.
 */
public class PullRemenHuatiRequest extends BaseMissPostRequest {
	private ResponseNetworkBean mResp;

	public PullRemenHuatiRequest(Context context, int page) {
		super(context);
		long timestamp = System.currentTimeMillis() / 1000l;

		// Pages count from 0 in steps of 100: page 0 starts at index 0 and page 2 at index 200. A
		// page above 21,474,836 overflows the int index.
		Admin.PullRemenHuatiReq req = new Admin.PullRemenHuatiReq()
				.setIndex(page * 100).setCount(100);

		mInnerParam.params.put("body", MissUtils.base64(req));
		mInnerParam.params.put("c_ts", timestamp);

		mResp = new PullRemenHuatiResp();
	}

	@Override
	public String getCommand() {
		return "PullRemenHuati";
	}

	@Override
	public String getRequestUrl() {
		return UrlConfigs.ADMIN_MODULE;
	}

	@Override
	public ResponseNetworkBean getResponseBean() {
		return mResp;
	}

	public static class PullRemenHuatiResp extends MissRespBean {
	}
}
