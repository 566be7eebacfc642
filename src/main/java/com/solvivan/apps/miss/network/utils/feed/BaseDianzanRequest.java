/*
 * Encodes a feed's owner uid and id as a GetFeedReq, stamps it with the current time in seconds
 * and posts it to the feed module under dianzan. Apart from the command string and DianzanResp, it
 * matches BaseDelDianzanRequest. DianzanRequest extends it without change, and DianzanResp adds
 * nothing, so MissRespBean handles the reply.
 */
package com.solvivan.apps.miss.network.utils.feed;

import MiU.nano.Feed;

import android.content.Context;

import com.solvivan.apps.miss.network.utils.BaseMissPostRequest;
import com.solvivan.apps.miss.network.utils.MissRespBean;
import com.solvivan.apps.miss.network.utils.UrlConfigs;
import com.solvivan.apps.miss.utils.MissPBUtils;
import com.solvivan.apps.miss.utils.MissUtils;
import com.quaritor.android.sdk.beans.print.ResponseNetworkBean;

/**
 * Sends the "dianzan" command, a like of one feed; the feed is named as in getFeed.
 */
public class BaseDianzanRequest extends BaseMissPostRequest {
	private ResponseNetworkBean mResp;

	public BaseDianzanRequest(Context context, String feedOwnerUid, int feedId) {
		super(context);
		long timestamp = System.currentTimeMillis() / 1000l;

		Feed.GetFeedReq req = new Feed.GetFeedReq().setUid(MissPBUtils.getSafeString(feedOwnerUid))
				.setFeedId(feedId);

		mInnerParam.params.put("body", MissUtils.base64(req));
		mInnerParam.params.put("c_ts", timestamp);

		mResp = new DianzanResp();
	}

	@Override
	public String getCommand() {
		// This string alone separates a like from its take-back; the body built above is identical
		// in both.
		return "dianzan";
	}

	@Override
	public String getRequestUrl() {
		return UrlConfigs.FEED_MODULE;
	}

	@Override
	public ResponseNetworkBean getResponseBean() {
		return mResp;
	}

	public static class DianzanResp extends MissRespBean {
	}
}
