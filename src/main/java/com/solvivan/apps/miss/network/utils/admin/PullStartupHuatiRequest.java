package com.solvivan.apps.miss.network.utils.admin;

import com.solvivan.apps.miss.network.utils.MissRespBean;

/**
 * Holds the reply to the "PullStartupHuati" command, which HttpDataUtil.startupHuati sends.
 * Nothing sends this request itself.
 */
public class PullStartupHuatiRequest {

	/**
	 * Adds nothing to MissRespBean; the base handles the reply.
	 */
	public static class PullStartupHuatiResp extends MissRespBean {
	}
}
