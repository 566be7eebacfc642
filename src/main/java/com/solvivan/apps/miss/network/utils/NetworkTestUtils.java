/*
 * Sends single requests: a message fetch for a given time, reported through the caller's listener,
 * or a friend action sent with no listener.
 */
package com.solvivan.apps.miss.network.utils;

import MiU.nano.User;

import android.content.Context;

import com.solvivan.apps.miss.MyApp;
import com.solvivan.apps.miss.network.utils.feed.GetMessageRequest;
import com.solvivan.apps.miss.network.utils.user.FriendOptionRequest;
import com.quaritor.smartdevice.utils.NetworkRequestListener;

public class NetworkTestUtils {

	public static void getMessages(Context ctx, NetworkRequestListener l,
			long time) {

		// The application context must be a MyApp, or this cast throws.
		MyApp app = (MyApp) ctx.getApplicationContext();
		User.LoginRsp rsp = app.getLoginRsp();
		String uid = rsp.getUid();
		String skey = app.getSkey();

		GetMessageRequest req = new GetMessageRequest(ctx, time);

		req.sendRequest(l);

	}

	public static void friendOptionRequest(Context ctx, int action,
			String frienduid) {

		MyApp app = (MyApp) ctx.getApplicationContext();
		
		// The constructor takes the friend uid before the action, the reverse of this method's
		// parameter order.
		FriendOptionRequest req = new FriendOptionRequest(ctx,frienduid,action);
		
		req.sendRequest();

	}
}
