/*
 * Sends only a feed id, inside a GetFeedReq, under delFeed to the feed module with the current
 * time in seconds. The reply is kept in a DelFeedResp that adds nothing to MissRespBean.
 */
package com.solvivan.apps.miss.network.utils.feed;

import MiU.nano.Feed;

import android.content.Context;

import com.solvivan.apps.miss.network.utils.BaseMissPostRequest;
import com.solvivan.apps.miss.network.utils.MissRespBean;
import com.solvivan.apps.miss.network.utils.UrlConfigs;
import com.solvivan.apps.miss.utils.MissUtils;
import com.quaritor.android.sdk.beans.print.ResponseNetworkBean;

/**
 * Sends the "delFeed" command for one of the sender's own feeds, named by its id as in getFeed.
 */
public class DelFeedRequest extends BaseMissPostRequest {
	private ResponseNetworkBean mResp;

	public DelFeedRequest(Context context, int feedId) {
		super(context);
		long timestamp = System.currentTimeMillis() / 1000l;

		// Unlike getFeed, no owner uid is set, so that field stays at the message's default and
		// the body names the feed by id alone.
		Feed.GetFeedReq req = new Feed.GetFeedReq().setFeedId(feedId);

		mInnerParam.params.put("body", MissUtils.base64(req));
		mInnerParam.params.put("c_ts", timestamp);

		mResp = new DelFeedResp();
	}

	@Override
	public String getCommand() {
		return "delFeed";
	}

	@Override
	public String getRequestUrl() {
		return UrlConfigs.FEED_MODULE;
	}

	@Override
	public ResponseNetworkBean getResponseBean() {
		return mResp;
	}

	public static class DelFeedResp extends MissRespBean {
	}
}
