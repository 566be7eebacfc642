package com.solvivan.apps.miss.network.utils.feed;

import android.content.Context;

import com.solvivan.apps.miss.network.utils.BaseMissPostRequest;
import com.solvivan.apps.miss.network.utils.MissRespBean;
import com.solvivan.apps.miss.network.utils.UrlConfigs;
import com.quaritor.android.sdk.beans.print.ResponseNetworkBean;

/**
 * Sends the "getRssList" command, which takes no request message.
 */
public class GetRssListRequest extends BaseMissPostRequest {
	private ResponseNetworkBean mResp;

	public GetRssListRequest(Context context) {
		super(context);
		long timestamp = System.currentTimeMillis() / 1000l;

		mInnerParam.params.put("body", "");
		mInnerParam.params.put("c_ts", timestamp);

		mResp = new GetRssListResp();
	}

	@Override
	public String getCommand() {
		return "getRssList";
	}

	@Override
	public String getRequestUrl() {
		return UrlConfigs.FEED_MODULE;
	}

	@Override
	public ResponseNetworkBean getResponseBean() {
		return mResp;
	}

	public static class GetRssListResp extends MissRespBean {
	}
}
