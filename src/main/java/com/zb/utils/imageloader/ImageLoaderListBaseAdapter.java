/*
 * Gives list adapters a protected ImageLoader field, filled in the constructor from
 * UILUtils.getImageLoader with the same context passed to the superclass.
 */
package com.zb.utils.imageloader;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zb.utils.adapter.ListBaseAdapter;

public abstract class ImageLoaderListBaseAdapter<T> extends ListBaseAdapter<T>{
	protected ImageLoader mImageLoader = null; 
	public ImageLoaderListBaseAdapter(Context context) {
		super(context);
		mImageLoader = UILUtils.getImageLoader(context);
	}
}
