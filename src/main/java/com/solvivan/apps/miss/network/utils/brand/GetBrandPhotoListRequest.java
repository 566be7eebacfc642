/*
 * Encodes a GetBrandPhotoListReq with count 100, index page*100 and the brand id as body, and
 * sends it to the feed module. The caller's tis goes out as c_ts. The reply parses as a
 * GetFeedResp. The overriding parseRsp then turns mRsp into mWishListItemInfos through
 * toFriendFeedInfos. GetBrandLikeListRequest extends this class, so it sends the same body under
 * another command.
 */
package com.solvivan.apps.miss.network.utils.brand;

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
 * Sends the "getBrandPhotoList" command for one page of 100 photos of a brand; c_ts carries the
 * paging timestamp.
 */
public class GetBrandPhotoListRequest extends BaseMissPostRequest {
	private ResponseNetworkBean mResp;

	public GetBrandPhotoListRequest(Context context, String brandId, int page, long tis) {
		super(context);

		Feed.GetBrandPhotoListReq req = new Feed.GetBrandPhotoListReq().setCount(100);
		// Pages step by 100; for example, page 3 starts at index 300.
		req.index = page * 100;
		req.brandId = MissPBUtils.getSafeString(brandId);

		mInnerParam.params.put("body", MissUtils.base64(req));
		// Unlike most requests here, c_ts carries the caller's tis rather than the current time.
		mInnerParam.params.put("c_ts", tis);

		mResp = new GetBrandPhotoListResp();
	}

	@Override
	public String getCommand() {
		return "getBrandPhotoList";
	}

	@Override
	public String getRequestUrl() {
		return UrlConfigs.FEED_MODULE;
	}

	@Override
	public ResponseNetworkBean getResponseBean() {
		return mResp;
	}

	/**
	 * Overrides GetFeedResp's parseRsp. mWishListItemInfos starts empty, and when parseRsp runs it
	 * is replaced by toFriendFeedInfos applied to mRsp.
	 */
	public static class GetBrandPhotoListResp extends GetFeedRequest.GetFeedResp {
		public List<FriendFeedInfo> mWishListItemInfos = new ArrayList<FriendFeedInfo>();

		@Override
		protected void parseRsp() {
			mWishListItemInfos = toFriendFeedInfos(mRsp);
		}
	}
}
