/*
 * The constructor puts the brand id in a GetBrandDetailReq, Base64-encodes it as body with the
 * current time in seconds as c_ts, and names the brand module as the target. GetBrandDetailResp
 * runs the base parse and then parses the same bytes into mRsp. A parse failure is only printed,
 * so mRsp is not set from that reply.
 */
package com.solvivan.apps.miss.network.utils.brand;

import MiU.nano.BrandOuterClass;

import android.content.Context;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.solvivan.apps.miss.network.utils.BaseMissPostRequest;
import com.solvivan.apps.miss.network.utils.MissRespBean;
import com.solvivan.apps.miss.network.utils.UrlConfigs;
import com.solvivan.apps.miss.utils.MissPBUtils;
import com.solvivan.apps.miss.utils.MissUtils;
import com.quaritor.android.sdk.beans.print.ResponseNetworkBean;

/**
 * Sends the "GetBrandDetail" command for one brand id. The reply stays as the raw BrandDetailRsp
 * in mRsp.
 */
public class GetBrandDetailRequest extends BaseMissPostRequest {
	private ResponseNetworkBean mResp;

	public GetBrandDetailRequest(Context context, String brandId) {
		super(context);
		long timestamp = System.currentTimeMillis() / 1000l;

		BrandOuterClass.GetBrandDetailReq req = new BrandOuterClass.GetBrandDetailReq();
		// The id passes through MissPBUtils.getSafeString before it is put into the proto field.
		req.brandId = MissPBUtils.getSafeString(brandId);

		mInnerParam.params.put("body", MissUtils.base64(req));
		mInnerParam.params.put("c_ts", timestamp);

		// Each request makes its own reply holder, so the parsed reply is tied to this one
		// request.
		mResp = new GetBrandDetailResp();
	}

	@Override
	public String getCommand() {
		return "GetBrandDetail";
	}

	@Override
	public String getRequestUrl() {
		return UrlConfigs.BRAND_MODULE;
	}

	@Override
	public ResponseNetworkBean getResponseBean() {
		return mResp;
	}

	public static class GetBrandDetailResp extends MissRespBean<BrandOuterClass.BrandDetailRsp> {
		@Override
		public void parseContent(byte[] data) {
			super.parseContent(data);
			try {
				// Reads the same bytes that super.parseContent has just been given.
				mRsp = BrandOuterClass.BrandDetailRsp.parseFrom(data);
			} catch (InvalidProtocolBufferNanoException e) {
				e.printStackTrace();
			}
		}
	}
}
