/*
 * Batch form of the friend option request. It sends friendoptionx with a list of friend uids and
 * one option code, and decodes the reply as the same FriendoptionRsp type the single-friend
 * request uses. The constructor filters the uid list into the message, stores the command name,
 * the base64 body and a seconds timestamp in the shared parameters, and creates the response bean.
 */
package com.solvivan.apps.miss.network.utils.user;

import MiU.nano.User;

import android.content.Context;
import android.text.TextUtils;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.solvivan.apps.miss.network.utils.BaseMissPostRequest;
import com.solvivan.apps.miss.network.utils.MissRespBean;
import com.solvivan.apps.miss.utils.MissPBUtils;
import com.solvivan.apps.miss.utils.MissUtils;
import com.quaritor.android.sdk.beans.print.ResponseNetworkBean;
import com.zb.utils.TLog;

import java.util.List;

public class FriendOptionXRequest extends BaseMissPostRequest {
	public static final TLog mLog = new TLog(FriendOptionXRequest.class.getSimpleName());
	public static final String COMMAND = "friendoptionx";
	private ResponseNetworkBean mResp;

	public FriendOptionXRequest(Context context, List<String> uids, int option) {
		super(context);
		// Whole seconds; 12345678 ms becomes 12345.
		long timestamp = System.currentTimeMillis() / 1000l;
		
		User.FriendoptionXReq req = new User.FriendoptionXReq();
		// A null list is treated as empty, which yields a request with no uids.
		int n = uids == null ? 0 : uids.size();
		for (int i = 0; i < n; i++) {
			String uid = uids.get(i);
			// Null and empty uids are skipped, so ["a", "", null, "b"] sends only a and b, in that
			// order; duplicates are kept.
			if (!TextUtils.isEmpty(uid)) {
				// appendList's result is assigned back to req.frienduid, so dropping the
				// assignment would lose the appended uid.
				req.frienduid = MissPBUtils.appendList(req.frienduid, uid, String[].class);
			}
		}
		req.setOption(option);
		
		// Unlike most requests here, the command name is also stored in the parameters; getCommand
		// runs during construction.
		mInnerParam.params.put("command", getCommand());
		mInnerParam.params.put("body", MissUtils.base64(req));
		mInnerParam.params.put("c_ts", timestamp);
		
		mResp = new FriendOptionXResp();
	}

	@Override
	public String getCommand() {
		return COMMAND;
	}

	@Override
	public String getRequestUrl() {
		return "http://api.service.example/UserModule.cgi";
	}
	
	@Override
	public ResponseNetworkBean getResponseBean() {
		return mResp;
	}
	
	
	public static class FriendOptionXResp extends MissRespBean<User.FriendoptionRsp> {
		
		@Override
		public void parseContent(byte[] data) {
			super.parseContent(data);
			
			try {
				// If decoding fails, the exception is printed and mRsp is not reassigned.
				mRsp = User.FriendoptionRsp.parseFrom(data);
			} catch (InvalidProtocolBufferNanoException e) {
				e.printStackTrace();
			}
		}
		
	}

	@Override
	public String getRequestCacheUrl() {
		return "http://api.service.example/UserModule.cgi";
	}
}
