/*
 * Sends the getMessage command to the feed module with an empty body and the caller's time as
 * c_ts. It hands back a GetMessageResp, which adds nothing to MissRespBean.
 */
package com.solvivan.apps.miss.network.utils.feed;

import android.content.Context;

import com.solvivan.apps.miss.network.utils.BaseMissPostRequest;
import com.solvivan.apps.miss.network.utils.MissRespBean;
import com.solvivan.apps.miss.network.utils.UrlConfigs;
import com.quaritor.android.sdk.beans.print.ResponseNetworkBean;

/**
 * Sends the "getMessage" command; c_ts carries the time the messages are asked from.
 */
public class GetMessageRequest extends BaseMissPostRequest {
	private ResponseNetworkBean mResp;

	public GetMessageRequest(Context context, long time) {
		super(context);

		// The body is the empty string itself, not an encoded message.
		mInnerParam.params.put("body", "");
		// Put as given, with no division by 1000, so the caller picks the unit.
		mInnerParam.params.put("c_ts", time);

		mResp = new GetMessageResp();
	}

	@Override
	public String getCommand() {
		return "getMessage";
	}

	@Override
	public String getRequestUrl() {
		return UrlConfigs.FEED_MODULE;
	}

	@Override
	public ResponseNetworkBean getResponseBean() {
		return mResp;
	}

	public static class GetMessageResp extends MissRespBean {
	}
}
