/*
 * Reuses PullRemenHuatiRequest's body for a page but sends it as PullRemenHuatiV2. The reply is
 * read as an Admin.PullRemenHuatiV2Rsp and kept in mRsp.
 */
package com.solvivan.apps.miss.network.utils.huati;

import MiU.nano.Admin;

import android.content.Context;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.solvivan.apps.miss.network.utils.MissRespBean;
import com.solvivan.apps.miss.network.utils.admin.PullRemenHuatiRequest;
import com.quaritor.android.sdk.beans.print.ResponseNetworkBean;

/**
 * Sends the "PullRemenHuatiV2" command with the request of "PullRemenHuati". The reply stays in
 * mRsp.
 */
public class PullRemenHuatiV2Request extends PullRemenHuatiRequest {
	/**
	 * This private field is separate from any field in the parent. It is assigned after
	 * super(context, page) returns, and the getResponseBean below returns it.
	 */
	private ResponseNetworkBean mResp = new PullRemenHuatiV2Resp();

	public PullRemenHuatiV2Request(Context context, int page) {
		super(context, page);
	}

	@Override
	public String getCommand() {
		return "PullRemenHuatiV2";
	}

	@Override
	public ResponseNetworkBean getResponseBean() {
		return mResp;
	}

	public static class PullRemenHuatiV2Resp extends MissRespBean<Admin.PullRemenHuatiV2Rsp> {
		@Override
		public void parseContent(byte[] data) {
			super.parseContent(data);
			try {
				// A parse failure is only printed, and mRsp keeps its earlier value.
				mRsp = Admin.PullRemenHuatiV2Rsp.parseFrom(data);
			} catch (InvalidProtocolBufferNanoException e) {
				e.printStackTrace();
			}
		}
	}
}
