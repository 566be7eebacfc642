/*
 * Sends the ViewMembers command for one target uid and decodes the reply into a ViewMembersRsp
 * held by the response bean. The constructor writes the base64 body and a seconds timestamp into
 * mInnerParam and creates that bean. parseContent later fills the bean's mRsp, which callers read
 * through getResponseBean.
 */
package com.solvivan.apps.miss.network.utils.quanzi;

import MiU.nano.QuanziOuterClass;

import android.content.Context;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.solvivan.apps.miss.network.utils.BaseMissPostRequest;
import com.solvivan.apps.miss.network.utils.MissRespBean;
import com.solvivan.apps.miss.utils.MissPBUtils;
import com.solvivan.apps.miss.utils.MissUtils;
import com.quaritor.android.sdk.beans.print.ResponseNetworkBean;
import com.zb.utils.TLog;

public class ViewMembersRequest extends BaseMissPostRequest {
	public static final TLog mLog = new TLog(ViewMembersRequest.class.getSimpleName());
	// 返回包对象.
	private ResponseNetworkBean mResp;

	public ViewMembersRequest(Context context, String uid) {
		super(context);
		// Seconds since the epoch; for example, 12345678 ms becomes 12345 because the fraction is
		// dropped.
		long timestamp = System.currentTimeMillis() / 1000l;
		
		QuanziOuterClass.ViewMembersReq req = new QuanziOuterClass.ViewMembersReq();
		// The uid is passed through getSafeString before it is stored in the message.
		req.targetUid = MissPBUtils.getSafeString(uid);
		
		mInnerParam.params.put("body", MissUtils.base64(req));
		mInnerParam.params.put("c_ts", timestamp);
		
		mResp = new ViewMembersResp();
	}

	@Override
	public String getCommand() {
		return "ViewMembers";
	}

	@Override
	public String getRequestUrl() {
		return "http://api.service.example/QuanziModule.cgi";
	}
	
	@Override
	public ResponseNetworkBean getResponseBean() {
		return mResp;
	}
	
	public static class ViewMembersResp extends MissRespBean<QuanziOuterClass.ViewMembersRsp> {
		
		@Override
		public void parseContent(byte[] data) {
			super.parseContent(data);
			
			try {
				// The reply gets no further processing, so callers read the decoded ViewMembersRsp
				// directly; if decoding fails, the exception is printed and mRsp is not
				// reassigned.
				mRsp = QuanziOuterClass.ViewMembersRsp.parseFrom(data);
			} catch (InvalidProtocolBufferNanoException e) {
				e.printStackTrace();
			}
		}
		
	}

}
