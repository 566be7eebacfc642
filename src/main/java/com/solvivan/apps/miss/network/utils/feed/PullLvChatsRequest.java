/*
 * Names a feed's chat channel by sender uid, feed id and channel id, then encodes it with the
 * current time in seconds. It posts the request to the feed module under PullLvChats.
 * PullLvChatsResp lets the base class see the reply bytes, then parses them into a PullLvChatsRsp
 * that stays in mRsp for the caller to read.
 */
package com.solvivan.apps.miss.network.utils.feed;

import MiU.nano.Feed;

import android.content.Context;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.solvivan.apps.miss.network.utils.BaseMissPostRequest;
import com.solvivan.apps.miss.network.utils.MissRespBean;
import com.solvivan.apps.miss.network.utils.UrlConfigs;
import com.solvivan.apps.miss.utils.MissPBUtils;
import com.solvivan.apps.miss.utils.MissUtils;
import com.quaritor.android.sdk.beans.print.ResponseNetworkBean;

/**
 * Sends the "PullLvChats" command for the chat channel of one feed. The reply stays in mRsp.
 */
public class PullLvChatsRequest extends BaseMissPostRequest {
	private ResponseNetworkBean mResp;

	public PullLvChatsRequest(Context context, String fromUid, int feedId, String channelId) {
		super(context);
		long timestamp = System.currentTimeMillis() / 1000l;

		// Fills the same three identifying fields as SendChatRequest does.
		Feed.PullLvChatsReq req = new Feed.PullLvChatsReq().setUid(MissPBUtils.getSafeString(fromUid))
				.setFeedId(feedId).setChannelId(MissPBUtils.getSafeString(channelId));

		mInnerParam.params.put("body", MissUtils.base64(req));
		mInnerParam.params.put("c_ts", timestamp);

		mResp = new PullLvChatsResp();
	}

	@Override
	public String getCommand() {
		return "PullLvChats";
	}

	@Override
	public String getRequestUrl() {
		return UrlConfigs.FEED_MODULE;
	}

	@Override
	public ResponseNetworkBean getResponseBean() {
		return mResp;
	}

	public static class PullLvChatsResp extends MissRespBean<Feed.PullLvChatsRsp> {
		@Override
		public void parseContent(byte[] data) {
			super.parseContent(data);
			try {
				// If the bytes don't parse, the exception is only printed and mRsp keeps its
				// earlier value.
				mRsp = Feed.PullLvChatsRsp.parseFrom(data);
			} catch (InvalidProtocolBufferNanoException e) {
				e.printStackTrace();
			}
		}
	}
}
