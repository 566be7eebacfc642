/*
 * Fetches the friend list for a given uid with the friendlist command and decodes the
 * FriendListRsp reply. The constructor logs the uid, builds the request and base64-encodes it into
 * the shared parameters together with a seconds timestamp. It then creates the response bean. The
 * cache URL is the same as the request URL.
 */
package com.solvivan.apps.miss.network.utils.user;

import MiU.nano.User;

import android.content.Context;
import android.util.Log;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.solvivan.apps.miss.network.utils.BaseMissPostRequest;
import com.solvivan.apps.miss.network.utils.MissRespBean;
import com.solvivan.apps.miss.utils.MissPBUtils;
import com.solvivan.apps.miss.utils.MissUtils;
import com.quaritor.android.sdk.beans.print.ResponseNetworkBean;

public class FriendListRequest extends BaseMissPostRequest {
	public static final String TAG = FriendListRequest.class.getSimpleName();
	private ResponseNetworkBean mResp;

	public FriendListRequest(Context context, String uid) {
		super(context);
		// Client time in whole seconds; 12345678 ms becomes 12345.
		long timestamp = System.currentTimeMillis() / 1000l;
		
		Log.e(TAG, "uid:" + uid);
		// The uid goes through getSafeString before setUid, so the message carries that result and
		// not the raw argument.
		User.FriendListReq req = new User.FriendListReq().setUid(MissPBUtils.getSafeString(uid));
		
		mInnerParam.params.put("body", MissUtils.base64(req));
		mInnerParam.params.put("c_ts", timestamp);
		
		mResp = new FriendListResp();
	}

	@Override
	public String getCommand() {
		return "friendlist";
	}

	@Override
	public String getRequestUrl() {
		return "http://api.service.example/UserModule.cgi";
	}
	
	@Override
	public ResponseNetworkBean getResponseBean() {
		return mResp;
	}
	
	
	public static class FriendListResp extends MissRespBean<User.FriendListRsp> {
		
		@Override
		public void parseContent(byte[] data) {
			super.parseContent(data);
			
			try {
				// mRsp is reassigned only on a successful decode; otherwise the exception is
				// printed.
				mRsp = User.FriendListRsp.parseFrom(data);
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
