/*
 * Sends the friendoption command to the user module for a single friend uid and an option code,
 * and decodes the FriendoptionRsp reply. The constructor stores the command name, a base64
 * protobuf body and a seconds timestamp in the shared parameters, then creates the response bean.
 * FriendOptionRequest extends this class to report an event when the request succeeds.
 */
package com.solvivan.apps.miss.network.utils.user;

import MiU.nano.User;

import android.content.Context;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.solvivan.apps.miss.network.utils.BaseMissPostRequest;
import com.solvivan.apps.miss.network.utils.MissRespBean;
import com.solvivan.apps.miss.utils.MissPBUtils;
import com.solvivan.apps.miss.utils.MissUtils;
import com.quaritor.android.sdk.beans.print.ResponseNetworkBean;
import com.zb.utils.TLog;

public class BaseFriendOptionRequest extends BaseMissPostRequest {
	public static final TLog mLog = new TLog(BaseFriendOptionRequest.class.getSimpleName());
	public static final String COMMAND = "friendoption";
	private ResponseNetworkBean mResp;

	public BaseFriendOptionRequest(Context context, String uid, int option) {
		super(context);
		// Seconds since the epoch; the milliseconds are truncated, so 12345678 becomes 12345.
		long timestamp = System.currentTimeMillis() / 1000l;
		
		User.FriendoptionReq req = new User.FriendoptionReq();
		req.frienduid = MissPBUtils.getSafeString(uid);
		// The option is sent exactly as given; this class applies no range check to it.
		req.setOption(option);
		
		// getCommand is called from inside the constructor, so a subclass override would run
		// before that subclass's own fields are set.
		mInnerParam.params.put("command", getCommand());
		mInnerParam.params.put("body", MissUtils.base64(req));
		mInnerParam.params.put("c_ts", timestamp);
		
		mResp = new FriendOptionResp();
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
	
	
	public static class FriendOptionResp extends MissRespBean<User.FriendoptionRsp> {
		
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
