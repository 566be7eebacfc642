/*
 * Sends the checkInviteCode command with the given code and decodes the InvitecodeRsp reply into
 * the response bean. The constructor builds the message with a chained setter and base64-encodes
 * it into the shared parameters along with a seconds timestamp. It also creates the bean that
 * getResponseBean returns. getRequestCacheUrl gives the same address as getRequestUrl.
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

public class CheckInviteCodeRequest extends BaseMissPostRequest {
	public static final String TAG = CheckInviteCodeRequest.class.getSimpleName();
	public static final String COMMAND = "checkInviteCode";
	private ResponseNetworkBean mResp;

	public CheckInviteCodeRequest(Context context, String code) {
		super(context);
		// Whole seconds; integer division turns 12345678 ms into 12345.
		long timestamp = System.currentTimeMillis() / 1000l;
		
		// The code goes through getSafeString before setCheckcode, so the message is built from
		// that result rather than the raw argument.
		User.InvitecodeReq req = new User.InvitecodeReq()
				.setCheckcode(MissPBUtils.getSafeString(code));
		
		mInnerParam.params.put("body", MissUtils.base64(req));
		mInnerParam.params.put("c_ts", timestamp);
		
		mResp = new CheckInviteCodeResp();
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
	
	
	public static class CheckInviteCodeResp extends MissRespBean<User.InvitecodeRsp> {
		
		@Override
		public void parseContent(byte[] data) {
			super.parseContent(data);
			
			try {
				// mRsp is replaced only when decoding succeeds; a malformed reply prints the
				// exception and leaves mRsp as it was.
				mRsp = User.InvitecodeRsp.parseFrom(data);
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
