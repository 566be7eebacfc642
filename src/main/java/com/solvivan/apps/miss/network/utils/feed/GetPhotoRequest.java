/*
 * Pages through a user's photos. The request carries the uid, the kind (priName), the action type,
 * an offset and the page size. GetPhotoResp parses the reply using GetFeedResp's logic, which
 * fills mFriendFeedInfos.
 */
package com.solvivan.apps.miss.network.utils.feed;

import MiU.nano.Feed;

import android.content.Context;

import com.solvivan.apps.miss.network.utils.BaseMissPostRequest;
import com.solvivan.apps.miss.network.utils.UrlConfigs;
import com.solvivan.apps.miss.utils.MissPBUtils;
import com.solvivan.apps.miss.utils.MissUtils;
import com.quaritor.android.sdk.beans.print.ResponseNetworkBean;

/**
 * Sends the "getPhoto" command for one page of a user's photos; c_ts carries the paging timestamp.
 */
public class GetPhotoRequest extends BaseMissPostRequest {
	private ResponseNetworkBean mResp;

	public GetPhotoRequest(Context context, String targetUid, int type, int page, int count,
			long maxTimestamp, String priName) {
		super(context);

		Feed.GetPhotoReq req = new Feed.GetPhotoReq().setCount(count)
				.setWhichkind(MissPBUtils.getSafeString(priName));
		req.uid = MissPBUtils.getSafeString(targetUid);
		// The offset of the first item comes from a zero-based page: page 2 with count 20 gives
		// index 40.
		req.index = page * count;
		req.action = type;

		mInnerParam.params.put("body", MissUtils.base64(req));
		// The caller's maxTimestamp goes in unchanged.
		mInnerParam.params.put("c_ts", maxTimestamp);

		mResp = new GetPhotoResp();
	}

	@Override
	public String getCommand() {
		return "getPhoto";
	}

	@Override
	public String getRequestUrl() {
		return UrlConfigs.FEED_MODULE;
	}

	@Override
	public ResponseNetworkBean getResponseBean() {
		return mResp;
	}

	public static class GetPhotoResp extends GetFeedRequest.GetFeedResp {
	}
}
