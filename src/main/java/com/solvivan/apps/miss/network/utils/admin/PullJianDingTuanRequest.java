package com.solvivan.apps.miss.network.utils.admin;

import com.solvivan.apps.miss.network.utils.MissRespBean;

/**
 * Holds the reply to the "PullJianDingTuan" command, which HttpDataUtil.pullJianDingTuan sends.
 * Nothing sends this request itself.
 */
public class PullJianDingTuanRequest {

	/**
	 * Adds nothing to MissRespBean; the base handles the reply.
	 */
	public static class PullJianDingTuanResp extends MissRespBean {
	}
}
