/*
 * Adds event reporting on success to BaseFriendOptionRequest. It keeps the option code and the
 * context so that, once the parent has handled the reply, the matching event can be sent.
 */
package com.solvivan.apps.miss.network.utils.user;

import android.content.Context;

import com.quaritor.android.sdk.beans.print.ResponseNetworkBean;
import com.solvefen.sdk.IntegratedSDKUtils;

// 增加或者删除好友.
public class FriendOptionRequest extends BaseFriendOptionRequest {
	public static final String COMMAND = "friendoption";
	private int mAction;
	
	private Context mContext;

	public FriendOptionRequest(Context context, String uid, int option) {
		super(context, uid, option);
		// The parent keeps the option only inside a local message object, so it is saved here for
		// the success callback.
		mAction = option;
		mContext = context;
	}
	
	@Override
	public void onUiNetworkReqSuccess(ResponseNetworkBean mRespBean) {
		// The parent's handling runs first, and the event is reported after it.
		super.onUiNetworkReqSuccess(mRespBean);

		// Option 0 reports addFriends and option 1 reports DelFriends; any other value reports
		// nothing.
		if (mAction == 0) {
			IntegratedSDKUtils.onEvent(mContext, "addFriends");// 加好友
		} else if (mAction == 1) {
			IntegratedSDKUtils.onEvent(mContext, "DelFriends");// 删好友
		}
	}

}
