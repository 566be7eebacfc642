/*
 * Packs the sender uid, feed id, channel id and message text into a SendChatReq. It encodes the
 * request with the current time in seconds and posts it to the feed module under SendChat.
 * SendChatResp adds nothing, so MissRespBean alone handles the reply.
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
 * Sends the "SendChat" command, one message to the chat channel of one feed.
 */
public class SendChatRequest extends BaseMissPostRequest {
	private ResponseNetworkBean mResp;

	public SendChatRequest(Context context, String fromUid, int feedId, String channelId, String message) {
		super(context);
		long timestamp = System.currentTimeMillis() / 1000l;

		// The message is set as a string through getSafeString, while AddCommentRequest sends its
		// text as bytes.
		Feed.SendChatReq req = new Feed.SendChatReq().setUid(MissPBUtils.getSafeString(fromUid))
				.setFeedId(feedId).setChannelId(MissPBUtils.getSafeString(channelId))
				.setContent(MissPBUtils.getSafeString(message));

		mInnerParam.params.put("body", MissUtils.base64(req));
		mInnerParam.params.put("c_ts", timestamp);

		mResp = new SendChatResp();
	}

	@Override
	public String getCommand() {
		return "SendChat";
	}

	@Override
	public String getRequestUrl() {
		return UrlConfigs.FEED_MODULE;
	}

	@Override
	public ResponseNetworkBean getResponseBean() {
		return mResp;
	}

	public static class SendChatResp extends MissRespBean {
	}
}
