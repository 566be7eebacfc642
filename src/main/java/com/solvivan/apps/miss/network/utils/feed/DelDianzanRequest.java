package com.solvivan.apps.miss.network.utils.feed;

import android.content.Context;

/**
 * The take-back of a like of one feed, as the screens send it.
 */
public class DelDianzanRequest extends BaseDelDianzanRequest {

	public DelDianzanRequest(Context context, String feedOwnerUid, int feedId) {
		// Adds nothing; the body, command and reply all come from BaseDelDianzanRequest.
		super(context, feedOwnerUid, feedId);
	}
}
