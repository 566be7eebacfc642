package com.solvivan.apps.miss.network.utils.brand;

import android.content.Context;

import com.solvivan.apps.miss.network.utils.huati.GetHuatiLikeListRequest;
import com.quaritor.android.sdk.beans.print.ResponseNetworkBean;

/**
 * Sends the "getBrandLikeList" command, which names a page of a brand's photos as
 * getBrandPhotoList does and is answered with the wishes made on them.
 */
public class GetBrandLikeListRequest extends GetBrandPhotoListRequest {
	/**
	 * Initialized after the superclass constructor. getResponseBean is overridden, so the
	 * superclass's own reply bean is never handed out.
	 */
	private ResponseNetworkBean mResp = new GetBrandLikeListResp();

	/**
	 * Same body and c_ts as getBrandPhotoList; only the command and the reply type differ.
	 */
	public GetBrandLikeListRequest(Context context, String brandId, int page, long tis) {
		super(context, brandId, page, tis);
	}

	@Override
	public String getCommand() {
		return "getBrandLikeList";
	}

	@Override
	public ResponseNetworkBean getResponseBean() {
		return mResp;
	}

	/**
	 * Read with the same parsing as the topic like-list reply.
	 */
	public static class GetBrandLikeListResp extends GetHuatiLikeListRequest.GetHuatiLikeListResp {
	}
}
