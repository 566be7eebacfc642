/*
 * The constructor encodes a PullVideosReq and sends the caller's timestamp as c_ts, rather than
 * reading the clock. PullVideosResp parses the reply bytes into mRsp and then maps its videos into
 * mInfos. If the bytes fail to parse, parseRsp is skipped and mInfos stays the empty list it
 * starts as.
 */
package com.solvivan.apps.miss.network.utils.admin;

import MiU.nano.Admin;

import android.content.Context;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.solvivan.apps.miss.network.utils.BaseMissPostRequest;
import com.solvivan.apps.miss.network.utils.MissRespBean;
import com.solvivan.apps.miss.network.utils.UrlConfigs;
import com.solvivan.apps.miss.pojo.VideoInfo;
import com.solvivan.apps.miss.utils.MissPBUtils;
import com.solvivan.apps.miss.utils.MissUtils;
import com.quaritor.android.sdk.beans.print.ResponseNetworkBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends the "PullVideos" command for one page of 100 videos; the reply becomes a list of VideoInfo.
 */
public class PullVideosRequest extends BaseMissPostRequest {
	private ResponseNetworkBean mResp;

	public PullVideosRequest(Context context, long timestamp, int page) {
		super(context);

		Admin.PullVideosReq req = new Admin.PullVideosReq();
		req.count = 100;
		// Pages step by 100; for example, page 1 asks for 100 videos starting at index 100.
		req.index = page * 100;

		mInnerParam.params.put("body", MissUtils.base64(req));
		mInnerParam.params.put("c_ts", timestamp);

		mResp = new PullVideosResp();
	}

	@Override
	public String getCommand() {
		return "PullVideos";
	}

	@Override
	public String getRequestUrl() {
		return UrlConfigs.ADMIN_MODULE;
	}

	@Override
	public ResponseNetworkBean getResponseBean() {
		return mResp;
	}

	public static class PullVideosResp extends MissRespBean<Admin.PullVideosRsp> {
		/**
		 * Starts empty, so callers still get a list when the reply fails to parse.
		 */
		public List<VideoInfo> mInfos = new ArrayList<VideoInfo>();

		@Override
		public void parseContent(byte[] data) {
			// The base parse runs first, and the protobuf parse below then reads the same bytes.
			super.parseContent(data);
			try {
				mRsp = Admin.PullVideosRsp.parseFrom(data);
				// Runs only after mRsp is set, because parseRsp reads mRsp.videos.
				parseRsp();
			} catch (InvalidProtocolBufferNanoException e) {
				e.printStackTrace();
			}
		}

		private void parseRsp() {
			// MissPBUtils.getList stands between the proto's videos array and
			// VideoInfo.fromPBList.
			mInfos = VideoInfo.fromPBList(MissPBUtils.getList(mRsp.videos));
		}
	}
}
