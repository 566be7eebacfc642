package com.solvivan.apps.miss.network.utils.admin;

import com.solvivan.apps.miss.network.utils.MissRespBean;

/**
 * Holds the reply to the "PullJianDingTuanBanner" command, which HttpDataUtil.pullJianDingTuanBanner sends.
 * Nothing sends this request itself.
 */
public class PullJianDingTuanBannerRequest {

	/**
	 * Adds nothing to MissRespBean; the reply is handled as that base handles it.
	 */
	public static class PullJianDingTuanBannerReqResp extends MissRespBean {
	}
}
