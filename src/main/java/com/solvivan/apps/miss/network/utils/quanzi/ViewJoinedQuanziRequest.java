/*
 * Builds a POST to the quanzi module under the ViewJoined command and turns the reply into a list
 * that pairs each quanzi with its admin's user record. The constructor fills the shared
 * mInnerParam with a base64 protobuf body and a client timestamp, then creates the response bean
 * that getResponseBean hands back. When bytes arrive, parseContent decodes them into mRsp and then
 * calls parseRsp. parseRsp indexes the returned users by uid and joins each quanzi to its admin,
 * reusing the UserQuanziInfo pair type declared in ViewNotJoinedQuanziRequest.
 */
package com.solvivan.apps.miss.network.utils.quanzi;

import MiU.nano.Base;
import MiU.nano.QuanziOuterClass;

import android.content.Context;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.solvivan.apps.miss.network.utils.BaseMissPostRequest;
import com.solvivan.apps.miss.network.utils.MissRespBean;
import com.solvivan.apps.miss.utils.MissPBUtils;
import com.solvivan.apps.miss.utils.MissUtils;
import com.quaritor.android.sdk.beans.print.ResponseNetworkBean;
import com.zb.utils.TLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ViewJoinedQuanziRequest extends BaseMissPostRequest {

	public static final TLog mLog = new TLog(ViewJoinedQuanziRequest.class.getSimpleName());
	// 返回包对象.
	private ResponseNetworkBean mResp;

	public ViewJoinedQuanziRequest(Context context) {
		super(context);
		// Client time in whole seconds; the integer division drops the milliseconds, so 12345678
		// ms becomes 12345.
		long timestamp = System.currentTimeMillis() / 1000l;
		
		// No fields are set on this message, so the body carries only the message type's defaults.
		QuanziOuterClass.ViewNotJoinedReq req = new QuanziOuterClass.ViewNotJoinedReq();
		
		mInnerParam.params.put("body", MissUtils.base64(req));
		mInnerParam.params.put("c_ts", timestamp);
		
		// Created once per request; getResponseBean returns this same instance, so the parsed list
		// lives as long as the request.
		mResp = new ViewJoinedResp();
	}

	@Override
	public String getCommand() {
		return "ViewJoined";
	}

	@Override
	public String getRequestUrl() {
		return "http://api.service.example/QuanziModule.cgi";
	}
	
	@Override
	public ResponseNetworkBean getResponseBean() {
		return mResp;
	}
	
	public static class ViewJoinedResp extends MissRespBean<QuanziOuterClass.ViewJoinedRsp> {
		
		/**
		 * Filled by parseRsp with one entry per quanzi, in the order the response lists them.
		 */
		public List<ViewNotJoinedQuanziRequest.UserQuanziInfo> mQuanziInfos = new ArrayList<ViewNotJoinedQuanziRequest.UserQuanziInfo>();
		
		@Override
		public void parseContent(byte[] data) {
			super.parseContent(data);
			
			try {
				// parseRsp runs only after a successful decode; on a malformed payload the
				// exception is printed and mQuanziInfos keeps whatever it held before.
				mRsp = QuanziOuterClass.ViewJoinedRsp.parseFrom(data);
				parseRsp();
			} catch (InvalidProtocolBufferNanoException e) {
				e.printStackTrace();
			}
		}
		
		public void parseRsp() {
			// Cleared first so that parsing a second time replaces the list instead of appending
			// to it.
			mQuanziInfos.clear();
			if (mRsp != null) {
				// Index of the returned users by uid; if two users share a uid, the later one
				// wins.
				Map<String, Base.UsrSimpleInfo> maps = new HashMap<String, Base.UsrSimpleInfo>();
				for (int i = 0; i < MissPBUtils.getListCount(mRsp.usrs); i++) {
					Base.UsrSimpleInfo usr = mRsp.usrs[i];
					maps.put(usr.getUid(), usr);
				}
				for (int j = 0; j < MissPBUtils.getListCount(mRsp.qzs); j++) {
					ViewNotJoinedQuanziRequest.UserQuanziInfo q = new ViewNotJoinedQuanziRequest.UserQuanziInfo();
					QuanziOuterClass.QuanziSimpleInfo qsi = mRsp.qzs[j];
					q.qsi = qsi;
					// Finds the admin by adminUin; when no returned user has that uid, usi stays
					// null but the quanzi is still added, so callers must check usi.
					q.usi = maps.get(q.qsi.adminUin);
					mQuanziInfos.add(q);
				}
			}
		}
		
	}
}
