package com.solvivan.apps.miss.network.utils.huati;

import MiU.nano.Base;
import MiU.nano.Feed;

import android.content.Context;

import com.solvivan.apps.miss.network.utils.feed.GetFeedRequest;
import com.solvivan.apps.miss.utils.MissPBUtils;
import com.quaritor.android.sdk.beans.print.ResponseNetworkBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Sends the "getHuatiLikeList" command, which names a page of a topic's photos as
 * getHuatiPhotoList does and is answered with the wishes made on them.
 */
public class GetHuatiLikeListRequest extends GetHuatiPhotoListRequest {
	/**
	 * This initializer runs after the parent constructor has set its own private mResp.
	 * getResponseBean below returns this bean instead.
	 */
	private ResponseNetworkBean mResp = new GetHuatiLikeListResp();

	public GetHuatiLikeListRequest(Context context, String huatiId, int page, long tis) {
		// The parent builds body and c_ts, so this command pages exactly as getHuatiPhotoList
		// does, 100 per page.
		super(context, huatiId, page, tis);
	}

	@Override
	public String getCommand() {
		return "getHuatiLikeList";
	}

	@Override
	public ResponseNetworkBean getResponseBean() {
		return mResp;
	}

	public static class GetHuatiLikeListResp extends GetFeedRequest.GetFeedResp {
		public List<ApplauderItem> mApplauderItems = new ArrayList<ApplauderItem>();

		@Override
		protected void parseRsp() {
			// This replaces the parent's list building, so mFriendFeedInfos stays empty for this
			// reply.
			mApplauderItems = ApplauderItem.fromRsp(mRsp);
		}
	}

	/**
	 * One wish: the user who made it (mUsi) on a feed (mFeedInfo) by mAuthor.
	 */
	public static class ApplauderItem {
		public Base.UsrSimpleInfo mUsi;
		public Base.UsrSimpleInfo mAuthor;
		public Feed.FeedInfo mFeedInfo;

		/**
		 * One item per applauder of each feed, in order; applauders or authors missing from
		 * rsp.usrs are skipped.
		 */
		public static List<ApplauderItem> fromRsp(Feed.GetFeedRsp rsp) {
			List<ApplauderItem> items = new ArrayList<ApplauderItem>();
			Map<String, Base.UsrSimpleInfo> maps = GetFeedRequest.GetFeedResp.toUserMap(rsp);
			for (int i = 0; i < MissPBUtils.getListCount(rsp.feeds); i++) {
				Feed.FeedInfo feed = rsp.feeds[i];
				for (int j = 0; j < MissPBUtils.getListCount(feed.body.applauders); j++) {
					ApplauderItem item = new ApplauderItem();
					item.mUsi = maps.get(feed.body.applauders[j]);
					// The author is looked up for each applauder, so if a feed's author is missing
					// from rsp.usrs, that feed yields no items.
					item.mAuthor = maps.get(feed.body.getAuthor());
					item.mFeedInfo = feed;
					if (item.mUsi != null && item.mAuthor != null) {
						items.add(item);
					}
				}
			}
			return items;
		}
	}
}
