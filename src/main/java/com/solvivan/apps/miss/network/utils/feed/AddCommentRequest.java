/*
 * Builds an AddCommentReq from the feed owner, feed id, addressee and text. It encodes the request
 * into mInnerParam with a timestamp in seconds and pairs it with an AddCommentResp, which adds
 * nothing to MissRespBean. The same response type also answers AddLoveRequest.
 */
package com.solvivan.apps.miss.network.utils.feed;

import MiU.nano.Feed;

import android.content.Context;
import android.text.TextUtils;

import com.solvivan.apps.miss.network.utils.BaseMissPostRequest;
import com.solvivan.apps.miss.network.utils.MissRespBean;
import com.solvivan.apps.miss.network.utils.UrlConfigs;
import com.solvivan.apps.miss.utils.MissPBUtils;
import com.solvivan.apps.miss.utils.MissUtils;
import com.quaritor.android.sdk.beans.print.ResponseNetworkBean;

/**
 * Sends the "addComment" command. A reply to toUid starts with "{nick}toName{/nick}", which the
 * comment lists strip.
 */
public class AddCommentRequest extends BaseMissPostRequest {
	private ResponseNetworkBean mResp;

	public AddCommentRequest(Context context, String feedOwnerUid, String toUid, int feedId,
			String content, String toName) {
		super(context);
		long timestamp = System.currentTimeMillis() / 1000l;

		// TextUtils.isEmpty is true for null and for "", so a top-level comment never gets the
		// prefix and toName is ignored. Example: toUid "u2", toName "n", content "ok" gives
		// "{nick}n{/nick}ok". A null toName with toUid set puts the text null between the tags.
		if (!TextUtils.isEmpty(toUid)) {
			content = "{nick}" + toName + "{/nick}" + content;
		}
		// The text travels as bytes from MissPBUtils.getBytes, unlike SendChatRequest, which sets
		// its message as a string.
		Feed.AddCommentReq req = new Feed.AddCommentReq().setUid(MissPBUtils.getSafeString(feedOwnerUid))
				.setFeedId(feedId).setTouid(MissPBUtils.getSafeString(toUid))
				.setContent(MissPBUtils.getBytes(content));

		mInnerParam.params.put("body", MissUtils.base64(req));
		mInnerParam.params.put("c_ts", timestamp);

		mResp = new AddCommentResp();
	}

	@Override
	public String getCommand() {
		return "addComment";
	}

	@Override
	public String getRequestUrl() {
		return UrlConfigs.FEED_MODULE;
	}

	@Override
	public ResponseNetworkBean getResponseBean() {
		return mResp;
	}

	public static class AddCommentResp extends MissRespBean {
	}
}
