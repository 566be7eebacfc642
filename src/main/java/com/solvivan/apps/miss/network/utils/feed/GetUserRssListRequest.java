package com.solvivan.apps.miss.network.utils.feed;

import com.solvivan.apps.miss.network.utils.MissRespBean;

/**
 * Holds the reply to the "getMyRssList" command, which HttpDataUtil.getUserRssList sends and MissContext caches.
 * Nothing sends this request itself.
 */
public class GetUserRssListRequest {

	/**
	 * Adds no parsing; the reply stays as MissRespBean reads it.
	 */
	public static class GetUserRssListResp extends MissRespBean {
	}
}
