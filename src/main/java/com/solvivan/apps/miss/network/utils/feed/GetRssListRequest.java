package com.solvivan.apps.miss.network.utils.feed;

import com.solvivan.apps.miss.network.utils.MissRespBean;

/**
 * Holds the reply to the subscription list, which MissContext caches.
 * Nothing sends this request itself.
 */
public class GetRssListRequest {

	/**
	 * Adds no parsing; the reply stays as MissRespBean reads it.
	 */
	public static class GetRssListResp extends MissRespBean {
	}
}
