/*
 * Asks for one owner's feed by id and turns the reply into display objects. parseContent parses a
 * GetFeedRsp into mRsp and then calls the parseRsp hook, which here fills mFriendFeedInfos.
 * GetPhotoResp, GetHuatiPhotoListResp and GetHuatiLikeListResp reuse this parsing and either keep
 * or override that hook. Those subclasses also share the static helpers toFriendFeedInfos and
 * toUserMap.
 */
package com.solvivan.apps.miss.network.utils.feed;

import MiU.nano.Base;
import MiU.nano.Feed;

import android.content.Context;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.solvivan.apps.miss.network.utils.BaseMissPostRequest;
import com.solvivan.apps.miss.network.utils.MissRespBean;
import com.solvivan.apps.miss.network.utils.UrlConfigs;
import com.solvivan.apps.miss.pojo.FriendFeedInfo;
import com.solvivan.apps.miss.utils.MissPBUtils;
import com.solvivan.apps.miss.utils.MissUtils;
import com.quaritor.android.sdk.beans.print.ResponseNetworkBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sends the "getFeed" command for one feed of one owner; c_ts carries the caller's timestamp.
 */
public class GetFeedRequest extends BaseMissPostRequest {
	private ResponseNetworkBean mResp;

	public GetFeedRequest(Context context, long timestamp, String feedOwnerUid, int feedId) {
		super(context);

		Feed.GetFeedReq req = new Feed.GetFeedReq().setUid(MissPBUtils.getSafeString(feedOwnerUid))
				.setFeedId(feedId);

		mInnerParam.params.put("body", MissUtils.base64(req));
		// The caller's timestamp goes in unchanged, unlike most requests here, which put the
		// current time in seconds.
		mInnerParam.params.put("c_ts", timestamp);

		mResp = new GetFeedResp();
	}

	@Override
	public String getCommand() {
		return "getFeed";
	}

	@Override
	public String getRequestUrl() {
		return UrlConfigs.FEED_MODULE;
	}

	@Override
	public ResponseNetworkBean getResponseBean() {
		return mResp;
	}

	public static class GetFeedResp extends MissRespBean<Feed.GetFeedRsp> {
		/**
		 * Starts as an empty list, so it stays empty if parsing fails or a subclass overrides
		 * parseRsp.
		 */
		public List<FriendFeedInfo> mFriendFeedInfos = new ArrayList<FriendFeedInfo>();

		@Override
		public void parseContent(byte[] data) {
			super.parseContent(data);
			try {
				mRsp = Feed.GetFeedRsp.parseFrom(data);
				// Runs only when parsing succeeded; a failure is printed and skips the hook
				// entirely.
				parseRsp();
			} catch (InvalidProtocolBufferNanoException e) {
				e.printStackTrace();
			}
		}

		protected void parseRsp() {
			mFriendFeedInfos = toFriendFeedInfos(mRsp);
		}

		/**
		 * One FriendFeedInfo per feed, in the server's order, with users resolved from rsp.usrs.
		 */
		public static List<FriendFeedInfo> toFriendFeedInfos(Feed.GetFeedRsp rsp) {
			List<FriendFeedInfo> infos = new ArrayList<FriendFeedInfo>();
			// The user map is built once, so each feed's user lookups are map hits rather than
			// scans of rsp.usrs.
			Map<String, Base.UsrSimpleInfo> maps = toUserMap(rsp);
			for (int i = 0; i < MissPBUtils.getListCount(rsp.feeds); i++) {
				infos.add(FriendFeedInfo.fromFeed(rsp.feeds[i], maps));
			}
			return infos;
		}

		public static Map<String, Base.UsrSimpleInfo> toUserMap(Feed.GetFeedRsp rsp) {
			Map<String, Base.UsrSimpleInfo> maps = new HashMap<String, Base.UsrSimpleInfo>();
			for (int i = 0; i < MissPBUtils.getListCount(rsp.usrs); i++) {
				// Keyed by uid; when two entries share a uid the later one wins. For example, usrs
				// [a(u1), b(u1)] leaves u1 mapped to b.
				maps.put(rsp.usrs[i].getUid(), rsp.usrs[i]);
			}
			return maps;
		}
	}
}
