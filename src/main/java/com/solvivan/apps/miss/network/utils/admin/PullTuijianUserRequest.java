package com.solvivan.apps.miss.network.utils.admin;

import com.solvivan.apps.miss.network.utils.MissRespBean;

/**
 * Holds the reply to the "PullTuijianUser" command, which HttpDataUtil.pullTuijianUser sends.
 * Nothing sends this request itself.
 */
public class PullTuijianUserRequest {

	/**
	 * Adds nothing to MissRespBean; the base handles the reply.
	 */
	public static class PullTuijianUserResp extends MissRespBean {
	}
}
