package com.solvivan.apps.miss.network.utils.user;

import android.content.Context;

/**
 * The periodic silent login: the same "login" command, answered with a LoginRequest.LoginResp.
 */
public class ReloginRequest extends LoginRequest {

	public ReloginRequest(Context context, String uid) {
		super(context, uid);
	}
}
