/*
 * Sends the ViewNotJoined command and turns the reply into a list that pairs each quanzi with its
 * admin's user info. The constructor prepares a base64 body with no fields set, adds a seconds
 * timestamp and creates the response bean. parseContent decodes into mRsp, then parseRsp builds a
 * uid index from usrs and walks qzs to fill mQuanziInfos. UserQuanziInfo, declared here, is also
 * the element type of ViewJoinedQuanziRequest's response list.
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

public class ViewNotJoinedQuanziRequest extends BaseMissPostRequest {
	
	public static final TLog mLog = new TLog(ViewNotJoinedQuanziRequest.class.getSimpleName());
	// 返回包对象.
	private ResponseNetworkBean mResp;

	public ViewNotJoinedQuanziRequest(Context context) {
		super(context);
		// Whole seconds; integer division truncates, so 12345678 ms gives 12345.
		long timestamp = System.currentTimeMillis() / 1000l;
		
		QuanziOuterClass.ViewNotJoinedReq req = new QuanziOuterClass.ViewNotJoinedReq();
		
		mInnerParam.params.put("body", MissUtils.base64(req));
		mInnerParam.params.put("c_ts", timestamp);
		
		mResp = new ViewNotJoinedResp();
	}

	@Override
	public String getCommand() {
		return "ViewNotJoined";
	}

	@Override
	public String getRequestUrl() {
		return "http://api.service.example/QuanziModule.cgi";
	}
	
	@Override
	public ResponseNetworkBean getResponseBean() {
		return mResp;
	}
	
	public static class ViewNotJoinedResp extends MissRespBean<QuanziOuterClass.ViewNotJoinedRsp> {
		
		/**
		 * Rebuilt by every successful parse; holds one entry per quanzi, in response order.
		 */
		public List<UserQuanziInfo> mQuanziInfos = new ArrayList<UserQuanziInfo>();
		
		@Override
		public void parseContent(byte[] data) {
			super.parseContent(data);
			
			try {
				mRsp = QuanziOuterClass.ViewNotJoinedRsp.parseFrom(data);
				// Reached only when decoding succeeds; a failed decode skips it and leaves the
				// previous list in place.
				parseRsp();
			} catch (InvalidProtocolBufferNanoException e) {
				e.printStackTrace();
			}
		}
		
		public void parseRsp() {
			// Cleared first so that a repeated parse does not duplicate entries.
			mQuanziInfos.clear();
			if (mRsp != null) {
				Map<String, Base.UsrSimpleInfo> maps = new HashMap<String, Base.UsrSimpleInfo>();
				// The user count is taken once; with three users and two quanzi, the map gets
				// three entries and the list gets two.
				int n = MissPBUtils.getListCount(mRsp.usrs);
				for (int i = 0; i < n; i++) {
					Base.UsrSimpleInfo usr = mRsp.usrs[i];
					maps.put(usr.getUid(), usr);
				}
				for (int j = 0; j < MissPBUtils.getListCount(mRsp.qzs); j++) {
					UserQuanziInfo q = new UserQuanziInfo();
					QuanziOuterClass.QuanziSimpleInfo qsi = mRsp.qzs[j];
					q.qsi = qsi;
					// A quanzi whose adminUin matches no returned user gets usi == null, and it is
					// still added to the list.
					q.usi = maps.get(q.qsi.adminUin);
					mQuanziInfos.add(q);
				}
			}
		}
		
	}
	
	/**
	 * Holder pairing a quanzi summary (qsi) with its admin's user record (usi); the parsers set
	 * both public fields, and usi may be null.
	 */
	public static class UserQuanziInfo {
		public Base.UsrSimpleInfo usi;
		public QuanziOuterClass.QuanziSimpleInfo qsi;
		
		public UserQuanziInfo() {
		}
	}

}
