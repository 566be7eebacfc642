/*
 * Sends the ViewQuanzi command for one target uid and decodes the reply into a ViewQuanziRsp held
 * by the response bean. The constructor writes a base64 body and a seconds timestamp into the
 * shared parameters and creates the bean. Unlike the other requests in this package, it also
 * overrides getRequestCacheUrl, here returning null.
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

public class ViewQuanziRequest extends BaseMissPostRequest {

	public static final TLog mLog = new TLog(ViewQuanziRequest.class.getSimpleName());
	// 返回包对象.
	private ResponseNetworkBean mResp;

	public ViewQuanziRequest(Context context, String uid) {
		super(context);
		// Client time in whole seconds; 12345678 ms becomes 12345.
		long timestamp = System.currentTimeMillis() / 1000l;
		
		QuanziOuterClass.ViewQuanziReq req = new QuanziOuterClass.ViewQuanziReq();
		// This message's field is targetUin, while ViewMembersRequest sets targetUid; the uid
		// passes through getSafeString first.
		req.targetUin = MissPBUtils.getSafeString(uid);
		
		mInnerParam.params.put("body", MissUtils.base64(req));
		mInnerParam.params.put("c_ts", timestamp);
		
		mResp = new ViewQuanziResp();
	}

	@Override
	public String getCommand() {
		return "ViewQuanzi";
	}

	@Override
	public String getRequestUrl() {
		return "http://api.service.example/QuanziModule.cgi";
	}
	
	@Override
	public ResponseNetworkBean getResponseBean() {
		return mResp;
	}
	
	public static class ViewQuanziResp extends MissRespBean<QuanziOuterClass.ViewQuanziRsp> {
		
		@Override
		public void parseContent(byte[] data) {
			super.parseContent(data);
			
			try {
				// mRsp is replaced only on a successful decode; a malformed reply prints the
				// exception and leaves it unchanged.
				mRsp = QuanziOuterClass.ViewQuanziRsp.parseFrom(data);
			} catch (InvalidProtocolBufferNanoException e) {
				e.printStackTrace();
			}
		}
		
	}

	@Override
	public String getRequestCacheUrl() {
		return null;
	}
}
