/*
 * Builds a GetCategoryList body whose only field is an empty reserve string and pairs it with the
 * category-list reply holder. The constructor fills mInnerParam once. The base class then posts it
 * to the brand module under the command name. getResponseBean returns the same GetCategoryListResp
 * each time, and that object parses the reply bytes.
 */
package com.solvivan.apps.miss.network.utils.brand;

import MiU.nano.BrandOuterClass;

import android.content.Context;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.solvivan.apps.miss.network.utils.BaseMissPostRequest;
import com.solvivan.apps.miss.network.utils.MissRespBean;
import com.solvivan.apps.miss.network.utils.UrlConfigs;
import com.solvivan.apps.miss.utils.MissUtils;
import com.quaritor.android.sdk.beans.print.ResponseNetworkBean;

/**
 * Sends the "GetCategoryList" command for the product categories (品类) a post can name. The
 * reply stays as the raw GetCategoryListRsp in mRsp.
 */
public class GetCategoryListRequest extends BaseMissPostRequest {
	private ResponseNetworkBean mResp;

	public GetCategoryListRequest(Context context) {
		super(context);
		// Seconds, not milliseconds: integer division drops the remainder, so 12345 ms becomes 12.
		long timestamp = System.currentTimeMillis() / 1000l;

		BrandOuterClass.GetCategoryListReq req = new BrandOuterClass.GetCategoryListReq().setReserve("");

		mInnerParam.params.put("body", MissUtils.base64(req));
		mInnerParam.params.put("c_ts", timestamp);

		mResp = new GetCategoryListResp();
	}

	@Override
	public String getCommand() {
		return "GetCategoryList";
	}

	@Override
	public String getRequestUrl() {
		return UrlConfigs.BRAND_MODULE;
	}

	@Override
	public ResponseNetworkBean getResponseBean() {
		return mResp;
	}

	public static class GetCategoryListResp extends MissRespBean<BrandOuterClass.GetCategoryListRsp> {
		@Override
		public void parseContent(byte[] data) {
			super.parseContent(data);
			try {
				// Runs after the base class has seen the same bytes. A parse failure is only
				// printed, so mRsp keeps whatever value it held before.
				mRsp = BrandOuterClass.GetCategoryListRsp.parseFrom(data);
			} catch (InvalidProtocolBufferNanoException e) {
				e.printStackTrace();
			}
		}
	}
}
