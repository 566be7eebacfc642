/*
 * The constructor encodes an empty PullMissBangyangReq as Base64 into the body parameter, adds the
 * current time in seconds as c_ts, and creates the reply holder. getCommand, getRequestUrl and
 * getResponseBean tell BaseMissPostRequest which command to send, to which module, and which
 * object takes the reply. The reply parses as a GetFeed reply.
 */
package com.solvivan.apps.miss.network.utils.admin;

import MiU.nano.Admin;

import android.content.Context;

import com.solvivan.apps.miss.network.utils.BaseMissPostRequest;
import com.solvivan.apps.miss.network.utils.feed.GetFeedRequest;
import com.solvivan.apps.miss.network.utils.UrlConfigs;
import com.solvivan.apps.miss.utils.MissUtils;
import com.quaritor.android.sdk.beans.print.ResponseNetworkBean;

/**
 * Sends the "PullMissBangyang" command, which takes an empty request.
 */
public class PullMissBangyangRequest extends BaseMissPostRequest {
	private ResponseNetworkBean mResp;

	public PullMissBangyangRequest(Context context) {
		super(context);
		// Seconds, from the millisecond clock divided by 1000.
		long timestamp = System.currentTimeMillis() / 1000l;

		Admin.PullMissBangyangReq req = new Admin.PullMissBangyangReq();

		mInnerParam.params.put("body", MissUtils.base64(req));
		mInnerParam.params.put("c_ts", timestamp);

		mResp = new PullMissBangyangResp();
	}

	@Override
	public String getCommand() {
		return "PullMissBangyang";
	}

	@Override
	public String getRequestUrl() {
		return UrlConfigs.ADMIN_MODULE;
	}

	@Override
	public ResponseNetworkBean getResponseBean() {
		return mResp;
	}

	/**
	 * Inherits GetFeedResp's parsing, which is why FragmentWishRank can read resp.mRsp.feeds.
	 */
	public static class PullMissBangyangResp extends GetFeedRequest.GetFeedResp {
	}
}
