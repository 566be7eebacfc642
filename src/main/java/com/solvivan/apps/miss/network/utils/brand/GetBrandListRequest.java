package com.solvivan.apps.miss.network.utils.brand;

import com.solvivan.apps.miss.network.utils.MissRespBean;

/**
 * Holds the reply to the "GetBrandList" command, which HttpDataUtil.getBrandList sends.
 * Nothing sends this request itself.
 */
public class GetBrandListRequest {

	public static class GetBrandListResp extends MissRespBean {
	}
}
