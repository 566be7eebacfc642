package com.solvivan.apps.miss.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.solvivan.apps.miss.utils.MissUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.zb.utils.TLog;
import com.zb.utils.imageloader.UILUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Records, for each image view, the URL last requested for it, keyed by the view's string form.
 * Requests repeating that URL start no new load.
 */
public class BaseViewHolder {
	public final static TLog mLog = new TLog(BaseViewHolder.class.getSimpleName());

	private Map<String, String> mUrlMaps;
	private Map<String, Drawable> mDefaultDrawableMap;

	public BaseViewHolder() {
		mUrlMaps = new HashMap<String, String>();
		mDefaultDrawableMap = new HashMap<String, Drawable>();
	}

	public void displayColorImage2(String url, ImageView imageView,
			ImageLoader mLoader) {

		displayColorImage2(url, imageView, mLoader, (ImageSize) null);
	}

	public void displayColorImage2(String url, ImageView imageView,
			ImageLoader mLoader, BitmapDisplayer bitmapDisplayer) {
		// An empty or absent entry starts a load. A different URL replaces the entry and reloads.
		// The same URL does nothing.
		String url1 = mUrlMaps.get("" + imageView);
		// The placeholder comes from the URL itself, so each URL keeps its own background while
		// loading.
		Drawable temp = MissUtils.getDefaultBgDrawable(url);
		DisplayImageOptions options = MissUtils.getDisplayOptions(temp, bitmapDisplayer);
		if (TextUtils.isEmpty(url1)) {
			mUrlMaps.put("" + imageView, url);
			mLoader.displayImage(url, imageView, options, mListener);

			mLoader.loadImage(url, null);
		} else if (!url1.equals(url)) {
			mUrlMaps.put("" + imageView, url);
			mLoader.displayImage(url, imageView, options, mListener);
		}
	}

	/**
	 * Shared by every request that passes no listener of its own. Only failures change state; the
	 * other callbacks do nothing.
	 */
	private ImageLoadingListener mListener = new ImageLoadingListener() {

		@Override
		public void onLoadingStarted(String imageUri, View view) {
		}

		@Override
		public void onLoadingFailed(String imageUri, View arg1, FailReason arg2) {
			String url1 = mUrlMaps.get("" + arg1);
			// The entry is dropped only while it still names the failed URI, so a newer URL set
			// for the view in the meantime is kept.
			if (!TextUtils.isEmpty(url1) && url1.equals(imageUri)) {
				mUrlMaps.remove("" + arg1);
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

	public void displayColorImage2(Context context, String url, ImageView imageView) {
		if (!TextUtils.isEmpty(url) && !url.startsWith("http://") && !url.startsWith("https://")) {
			url = "http://" + url;
		}
		ImageLoader mLoader = UILUtils.getImageLoader(context);
		displayColorImage2(url, imageView, mLoader);
	}

	public void displayImage(String url, ImageView imageView, ImageLoader mLoader, Drawable defaultDrawable) {
		String url1 = mUrlMaps.get("" + imageView);
		Drawable temp = defaultDrawable;
		DisplayImageOptions options = MissUtils.getDisplayOptions(temp);
		if (TextUtils.isEmpty(url1)) {
			mUrlMaps.put("" + imageView, url);
			mLoader.displayImage(url, imageView, options, mListener);
		} else if (!url1.equals(url)) {
			mUrlMaps.put("" + imageView, url);
			mLoader.displayImage(url, imageView, options, mListener);
		}
	}

	/**
	 * Uses the image view's own context to get the loader.
	 */
	public void displayColorImage2(String url, ImageView imageView,
			Drawable defaultDrawable) {
		ImageLoader mLoader = UILUtils.getImageLoader(imageView.getContext());
		displayImage(url, imageView, mLoader, defaultDrawable);
	}

	/**
	 * Same check and replace steps as above, but the caller supplies the placeholder and the
	 * decoded size.
	 */
	public void displayColorImage2(String url, ImageView imageView,
			Drawable defaultDrawable, ImageSize targetSize) {
		String url1 = mUrlMaps.get("" + imageView);
		ImageLoader mLoader = UILUtils.getImageLoader(imageView.getContext());
		Drawable temp = defaultDrawable;
		DisplayImageOptions options = MissUtils.getDisplayOptions(temp);
		if (TextUtils.isEmpty(url1)) {
			mUrlMaps.put("" + imageView, url);
			mLoader.displayImage(url, new ImageViewAware(imageView), options, targetSize, mListener, null);
		} else if (!url1.equals(url)) {
			mUrlMaps.put("" + imageView, url);
			mLoader.displayImage(url, new ImageViewAware(imageView), options, targetSize, mListener, null);
		}
	}

	public void displayColorImage2(Context context, String url,
			ImageView imageView, Drawable defaultDrawable,
			ImageSize targetSize) {
		String url1 = mUrlMaps.get("" + imageView);
		ImageLoader mLoader = UILUtils.getImageLoader(imageView.getContext());

		Drawable temp = defaultDrawable;
		DisplayImageOptions options = MissUtils.getDisplayOptions(temp);
		if (TextUtils.isEmpty(url1)) {
			mUrlMaps.put("" + imageView, url);
			mLoader.displayImage(url, new ImageViewAware(imageView), options, targetSize, mListener, null);
		} else if (!url1.equals(url)) {
			mUrlMaps.put("" + imageView, url);
			mLoader.displayImage(url, new ImageViewAware(imageView), options, targetSize, mListener, null);
		}
	}

	/**
	 * The loader comes from the given context, and the placeholder is derived from the URL.
	 */
	public void displayColorImage2(Context context, String url,
			ImageView imageView, ImageSize targetSize) {
		ImageLoader mLoader = UILUtils.getImageLoader(context);
		displayColorImage2(url, imageView, mLoader, targetSize);
	}

	public void displayColorImage2(String url, ImageView imageView,
			ImageLoader mLoader, ImageSize targetSize) {
		String url1 = mUrlMaps.get("" + imageView);
		Drawable temp = MissUtils.getDefaultBgDrawable(url);
		DisplayImageOptions options = MissUtils.getDisplayOptions(temp);
		if (TextUtils.isEmpty(url1)) {
			mUrlMaps.put("" + imageView, url);
			mLoader.displayImage(url, new ImageViewAware(imageView), options, targetSize, mListener, null);
		} else if (!url1.equals(url)) {
			mUrlMaps.put("" + imageView, url);
			mLoader.displayImage(url, new ImageViewAware(imageView), options, targetSize, mListener, null);
		}
	}

	/**
	 * The placeholder is derived from the URL, then the request goes to the listener-wrapping
	 * overload.
	 */
	public void displayColorImage2(String url, ImageView imageView,
			ImageLoader mLoader, ImageLoadingListener listener) {
		Drawable temp = MissUtils.getDefaultBgDrawable(url);
		displayColorImage2(url, imageView, mLoader, temp, listener);
	}

	/**
	 * The caller's listener may be null. Every callback checks for it before forwarding.
	 */
	public void displayColorImage2(String url, ImageView imageView,
			ImageLoader mLoader, Drawable defaultDrawable,
			final ImageLoadingListener listener) {
		String url1 = mUrlMaps.get("" + imageView);
		DisplayImageOptions options = MissUtils.getDisplayOptions(defaultDrawable);
		// This local wrapper shadows the shared field listener, so failures here also clear the
		// entry before the caller hears of them.
		ImageLoadingListener mListener = new ImageLoadingListener() {

			@Override
			public void onLoadingCancelled(String arg0, View arg1) {
				if (listener != null) {
					listener.onLoadingCancelled(arg0, arg1);
				}
			}

			@Override
			public void onLoadingComplete(String arg0, View arg1, Bitmap arg2) {
				if (listener != null) {
					listener.onLoadingComplete(arg0, arg1, arg2);
				}
			}

			@Override
			public void onLoadingFailed(String imageUri, View arg1,
					FailReason arg2) {
				// Entry clearing runs before forwarding, so the caller's failure handler already
				// sees the entry gone.
				String url1 = mUrlMaps.get("" + arg1);
				if (!TextUtils.isEmpty(url1) && url1.equals(imageUri)) {
					mUrlMaps.remove("" + arg1);
				}
				if (listener != null) {
					listener.onLoadingFailed(imageUri, arg1, arg2);
				}
			}

			@Override
			public void onLoadingStarted(String arg0, View arg1) {
				if (listener != null) {
					listener.onLoadingStarted(arg0, arg1);
				}
			}

		};
		if (TextUtils.isEmpty(url1)) {
			mUrlMaps.put("" + imageView, url);
			// A null target size passes no size of its own.
			mLoader.displayImage(url, new ImageViewAware(imageView), options, null, mListener, null);
		} else if (!url1.equals(url)) {
			mUrlMaps.put("" + imageView, url);
			mLoader.displayImage(url, new ImageViewAware(imageView), options, null, mListener, null);
		}
	}
}
