package com.solvivan.apps.miss.network.utils.admin;

import com.solvivan.apps.miss.network.utils.MissRespBean;

/**
 * Holds the reply to the "PullStartupPage" command, which HttpDataUtil.pullStartupPage sends.
 * Nothing sends this request itself.
 */
public class PullStartupPageRequest {

	/**
	 * Adds nothing to MissRespBean; the base handles the reply.
	 */
	public static class PullStartupPageResp extends MissRespBean {
	}
}
