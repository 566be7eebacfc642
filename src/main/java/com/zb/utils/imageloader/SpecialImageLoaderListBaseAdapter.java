/*
 * Gives adapters built on SpecialListBaseAdapter a protected ImageLoader field, filled in the
 * constructor from UILUtils.getImageLoader with the same context.
 */
package com.zb.utils.imageloader;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zb.utils.adapter.SpecialListBaseAdapter;

public abstract class SpecialImageLoaderListBaseAdapter<T> extends SpecialListBaseAdapter<T> {
	protected ImageLoader mImageLoader = null;
	public SpecialImageLoaderListBaseAdapter(Context context) {
		super(context);
		mImageLoader = UILUtils.getImageLoader(context);
	}
}
