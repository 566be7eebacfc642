/*
 * Pages through one topic's photos 100 at a time, with the caller's timestamp as c_ts. The reply
 * is parsed with GetFeedResp's logic into mWishListItemInfos. GetHuatiLikeListRequest extends this
 * class: it keeps the body and URL but swaps the command and the response holder.
 */
package com.solvivan.apps.miss.network.utils.huati;

import MiU.nano.Feed;

import android.content.Context;

import com.solvivan.apps.miss.network.utils.BaseMissPostRequest;
import com.solvivan.apps.miss.network.utils.UrlConfigs;
import com.solvivan.apps.miss.network.utils.feed.GetFeedRequest;
import com.solvivan.apps.miss.pojo.FriendFeedInfo;
import com.solvivan.apps.miss.utils.MissPBUtils;
import com.solvivan.apps.miss.utils.MissUtils;
import com.quaritor.android.sdk.beans.print.ResponseNetworkBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends the "getHuatiPhotoList" command for one page of 100 photos of a topic; c_ts carries the
 * paging timestamp.
 */
public class GetHuatiPhotoListRequest extends BaseMissPostRequest {
	private ResponseNetworkBean mResp;

	public GetHuatiPhotoListRequest(Context context, String huatiId, int page, long tis) {
		super(context);

		Feed.GetHuatiPhotoListReq req = new Feed.GetHuatiPhotoListReq().setCount(100);
		// The page size is fixed at 100, so the offset is page times 100: page 3 gives index 300.
		req.index = page * 100;
		req.huatiId = MissPBUtils.getSafeString(huatiId);

		mInnerParam.params.put("body", MissUtils.base64(req));
		mInnerParam.params.put("c_ts", tis);

		mResp = new GetHuatiPhotoListResp();
	}

	@Override
	public String getCommand() {
		return "getHuatiPhotoList";
	}

	@Override
	public String getRequestUrl() {
		return UrlConfigs.FEED_MODULE;
	}

	@Override
	public ResponseNetworkBean getResponseBean() {
		return mResp;
	}

	public static class GetHuatiPhotoListResp extends GetFeedRequest.GetFeedResp {
		public List<FriendFeedInfo> mWishListItemInfos = new ArrayList<FriendFeedInfo>();

		@Override
		protected void parseRsp() {
			// Overrides the hook so the converted feeds land here, and the inherited
			// mFriendFeedInfos stays an empty list.
			mWishListItemInfos = toFriendFeedInfos(mRsp);
		}
	}
}
