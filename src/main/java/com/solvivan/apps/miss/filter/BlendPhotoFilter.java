/*
 * Blends a second image over the photo: it loads the overlay bitmap from a resource id or a file
 * path, picks a GPUImage two-input blend filter by mode, and wraps it in a GPUImageFilterGroup.
 * The sized variant reads the bitmap through PublicTools.scaleReadBitmap with the given width and
 * height.
 */
package com.solvivan.apps.miss.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.zb.utils.PublicTools;

import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageNormalBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageOverlayBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSoftLightBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageTwoInputFilter;

public class BlendPhotoFilter implements IPhotoFilter {
	public static final int FROM_RESOURCE = 0;
	public static final int FROM_FILE = 1;
	
	/**
	 * MODE_ADD builds an overlay blend filter, MODE_SOFT_BLEND a soft-light blend and
	 * MODE_NORMAL_BLEND a normal blend.
	 */
	public static final int MODE_ADD = 0;
	public static final int MODE_SOFT_BLEND = 1;
	public static final int MODE_NORMAL_BLEND = 2;
	
	/**
	 * -1 means no resource; the bitmap is then left null.
	 */
	public int mResId = -1;
	public String mFilePathName = null;

	/**
	 * The constructor sets FROM_RESOURCE; file input is used only if callers set from to FROM_FILE
	 * and fill mFilePathName.
	 */
	public int from;

	private int mMode = MODE_ADD;
	
	public BlendPhotoFilter(int resId, int mode) {
		mResId = resId;
		from = FROM_RESOURCE;
		mMode = mode;
	}

	@Override
	public GPUImageFilterGroup getFilter(Context context) {
		Bitmap bmp = null;
		// bmp stays null when the chosen source is unset or from holds any other value.
		switch (from) {
		case FROM_RESOURCE:
			if (mResId != -1) {
				bmp = BitmapFactory.decodeResource(context.getResources(),
						mResId);
			}
			break;
		case FROM_FILE:
			if (!TextUtils.isEmpty(mFilePathName)) {
				bmp = BitmapFactory.decodeFile(mFilePathName);
			}
			break;
		}

		GPUImageFilterGroup fg = new GPUImageFilterGroup();
		GPUImageTwoInputFilter filter = null;
		
		// A mode outside the three constants leaves filter null, and the group comes back empty.
		switch (mMode) {
		case MODE_ADD:
			filter = new GPUImageOverlayBlendFilter();
			break;
		case MODE_SOFT_BLEND:
			filter = new GPUImageSoftLightBlendFilter();
			break;
		case MODE_NORMAL_BLEND:
			filter = new GPUImageNormalBlendFilter();
			break;
		}
		
		if (filter != null) {
			filter.setBitmap(bmp);
			fg.addFilter(filter);
		}
		return fg;
	}
	
	@Override
	public GPUImageFilterGroup getFilter(Context context, int width, int height) {
		Bitmap bmp = null;
		switch (from) {
		case FROM_RESOURCE:
			if (mResId != -1) {
				bmp = PublicTools.scaleReadBitmap(context, mResId, width, height);
			}
			break;
		case FROM_FILE:
			if (!TextUtils.isEmpty(mFilePathName)) {
				bmp = PublicTools.scaleReadBitmap(context, mFilePathName, width, height);
			}
			break;
		}

		GPUImageFilterGroup fg = new GPUImageFilterGroup();
		GPUImageTwoInputFilter filter = null;
		
		switch (mMode) {
		case MODE_ADD:
			filter = new GPUImageOverlayBlendFilter();
			break;
		case MODE_SOFT_BLEND:
			filter = new GPUImageSoftLightBlendFilter();
			break;
		case MODE_NORMAL_BLEND:
			filter = new GPUImageNormalBlendFilter();
			break;
		}
		
		if (filter != null) {
			filter.setBitmap(bmp);
			fg.addFilter(filter);
		}
		return fg;
	}

}
