package com.solvivan.apps.miss.network.utils.feed;

import android.content.Context;

/**
 * The like of one feed, as the screens send it.
 */
public class DianzanRequest extends BaseDianzanRequest {

	public DianzanRequest(Context context, String feedOwnerUid, int feedId) {
		super(context, feedOwnerUid, feedId);
	}
}
