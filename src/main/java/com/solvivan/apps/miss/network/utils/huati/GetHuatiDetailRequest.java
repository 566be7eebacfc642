/*
 * Sends one topic id under GetHuatiDetail to the brand module with the current time in seconds.
 * GetHuatiDetailResp lets the base class see the reply first, then parses a HuatiDetailRsp into
 * mRsp, and callers read that field directly.
 */
package com.solvivan.apps.miss.network.utils.huati;

import MiU.nano.HuatiOuterClass;

import android.content.Context;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.solvivan.apps.miss.network.utils.BaseMissPostRequest;
import com.solvivan.apps.miss.network.utils.MissRespBean;
import com.solvivan.apps.miss.network.utils.UrlConfigs;
import com.solvivan.apps.miss.utils.MissPBUtils;
import com.solvivan.apps.miss.utils.MissUtils;
import com.quaritor.android.sdk.beans.print.ResponseNetworkBean;

/**
 * Sends the "GetHuatiDetail" command for one topic id. The reply stays as the raw HuatiDetailRsp
 * in mRsp.
 */
public class GetHuatiDetailRequest extends BaseMissPostRequest {
	private ResponseNetworkBean mResp;

	public GetHuatiDetailRequest(Context context, String huatiId) {
		super(context);
		long timestamp = System.currentTimeMillis() / 1000l;

		HuatiOuterClass.GetHuatiDetailReq req = new HuatiOuterClass.GetHuatiDetailReq();
		// A topic is named by a string id, while feeds here are named by int ids.
		req.huatiId = MissPBUtils.getSafeString(huatiId);

		mInnerParam.params.put("body", MissUtils.base64(req));
		mInnerParam.params.put("c_ts", timestamp);

		mResp = new GetHuatiDetailResp();
	}

	@Override
	public String getCommand() {
		return "GetHuatiDetail";
	}

	@Override
	public String getRequestUrl() {
		return UrlConfigs.BRAND_MODULE;
	}

	@Override
	public ResponseNetworkBean getResponseBean() {
		return mResp;
	}

	public static class GetHuatiDetailResp extends MissRespBean<HuatiOuterClass.HuatiDetailRsp> {
		@Override
		public void parseContent(byte[] data) {
			super.parseContent(data);
			try {
				// A parse failure is only printed, so mRsp then keeps whatever it held before.
				mRsp = HuatiOuterClass.HuatiDetailRsp.parseFrom(data);
			} catch (InvalidProtocolBufferNanoException e) {
				e.printStackTrace();
			}
		}
	}
}
