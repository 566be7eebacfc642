package com.solvivan.apps.miss.adapter;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.zb.utils.TLog;

import java.util.HashMap;
import java.util.Map;

/**
 * Like BaseViewHolder, but keys the map by the view object, and the caller builds the display
 * options.
 */
public class BaseViewHolderTemp {
	public final static TLog mLog = new TLog(BaseViewHolderTemp.class.getSimpleName());

	/**
	 * Holds each view as a key for as long as this holder lives, until a matching failure removes
	 * it.
	 */
	private Map<View, String> mUrlMaps;

	public BaseViewHolderTemp() {
		mUrlMaps = new HashMap<View, String>();
	}

	public void displayImage(String url, ImageView imageView, ImageLoader mLoader,
			DisplayImageOptions options) {
		String url1 = mUrlMaps.get(imageView);
		// Null or empty means nothing was requested yet, so the view loads. A different URL
		// replaces the entry. The same URL is skipped.
		if (TextUtils.isEmpty(url1)) {
			mUrlMaps.put(imageView, url);
			mLoader.displayImage(url, imageView, options, mListener);
		} else if (!url1.equals(url)) {
			mUrlMaps.put(imageView, url);
			mLoader.displayImage(url, imageView, options, mListener);
		}
	}

	/**
	 * Identical to the overload above, except the target size is passed on to the loader.
	 */
	public void displayImage(String url, ImageView imageView, ImageLoader mLoader,
			DisplayImageOptions options, ImageSize targetSize) {
		String url1 = mUrlMaps.get(imageView);
		if (TextUtils.isEmpty(url1)) {
			mUrlMaps.put(imageView, url);
			mLoader.displayImage(url, new ImageViewAware(imageView), options, targetSize, mListener, null);
		} else if (!url1.equals(url)) {
			mUrlMaps.put(imageView, url);
			mLoader.displayImage(url, new ImageViewAware(imageView), options, targetSize, mListener, null);
		}
	}

	/**
	 * On failure, the entry is removed only if it still holds the failed URI. A later request for
	 * the same view therefore survives an earlier failure.
	 */
	private ImageLoadingListener mListener = new ImageLoadingListener() {

		@Override
		public void onLoadingStarted(String imageUri, View view) {
		}

		@Override
		public void onLoadingFailed(String imageUri, View arg1, FailReason arg2) {
			String url1 = mUrlMaps.get(arg1);
			if (!TextUtils.isEmpty(url1) && url1.equals(imageUri)) {
				mUrlMaps.remove(arg1);
			}
		}

		@Override
		public void onLoadingComplete(String imageUri, View arg1,
				Bitmap arg2) {
		}

		@Override
		public void onLoadingCancelled(String arg0, View arg1) {
		}

	};
}
