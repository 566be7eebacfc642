/*
 * Turns a new post into one AddFeedReq: its type, text, photo URL, labels, topics and priName. The
 * request is encoded into mInnerParam with a timestamp in seconds and posted to the feed module.
 * AddFeedResp lets the base class see the reply bytes first, then parses them into an AddFeedRsp
 * kept in mRsp.
 */
package com.solvivan.apps.miss.network.utils.feed;

import MiU.nano.Feed;
import MiU.nano.FeedCache;

import android.content.Context;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.solvivan.apps.miss.network.utils.BaseMissPostRequest;
import com.solvivan.apps.miss.network.utils.MissRespBean;
import com.solvivan.apps.miss.network.utils.UrlConfigs;
import com.solvivan.apps.miss.utils.MissPBUtils;
import com.solvivan.apps.miss.utils.MissUtils;
import com.quaritor.android.sdk.beans.print.ResponseNetworkBean;

import java.util.List;

/**
 * Sends the "addFeed" command that publishes a photo. The reply carries the new feed id.
 */
public class AddFeedRequest extends BaseMissPostRequest {
	private ResponseNetworkBean mResp;

	public AddFeedRequest(Context context, int type, String content, String photoUrl,
			List<FeedCache.LabelModel> labels, String priName, List<FeedCache.HuatisModel> huatis) {
		super(context);
		long timestamp = System.currentTimeMillis() / 1000l;

		Feed.AddFeedReq req = new Feed.AddFeedReq();
		req.type = type;
		req.setContent(MissPBUtils.getBytes(content)).setPhotourl(MissPBUtils.getSafeString(photoUrl))
				.setPriName(MissPBUtils.getSafeString(priName));
		// The caller's lists become the arrays the nano message holds, through
		// MissPBUtils.getArray with the element array class passed in to type the result. Labels
		// and huatis are converted independently of each other.
		req.labels = MissPBUtils.getArray(labels, FeedCache.LabelModel[].class);
		req.huatis = MissPBUtils.getArray(huatis, FeedCache.HuatisModel[].class);

		mInnerParam.params.put("body", MissUtils.base64(req));
		mInnerParam.params.put("c_ts", timestamp);

		mResp = new AddFeedResp();
	}

	@Override
	public String getCommand() {
		return "addFeed";
	}

	@Override
	public String getRequestUrl() {
		return UrlConfigs.FEED_MODULE;
	}

	@Override
	public ResponseNetworkBean getResponseBean() {
		return mResp;
	}

	public static class AddFeedResp extends MissRespBean<Feed.AddFeedRsp> {
		@Override
		public void parseContent(byte[] data) {
			super.parseContent(data);
			try {
				// A parse failure is only printed, so mRsp then keeps its earlier value.
				mRsp = Feed.AddFeedRsp.parseFrom(data);
			} catch (InvalidProtocolBufferNanoException e) {
				e.printStackTrace();
			}
		}
	}
}
