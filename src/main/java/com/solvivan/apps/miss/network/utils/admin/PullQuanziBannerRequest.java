package com.solvivan.apps.miss.network.utils.admin;

import com.solvivan.apps.miss.network.utils.MissRespBean;

/**
 * Holds the reply to the "PullQuanziBanner" command, which HttpDataUtil.pullQuanziBanner sends.
 * Nothing sends this request itself.
 */
public class PullQuanziBannerRequest {

	/**
	 * Adds nothing to MissRespBean; the base handles the reply.
	 */
	public static class PullQuanziBannerResp extends MissRespBean {
	}
}
