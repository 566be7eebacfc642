/*
 * Turns a tone-curve file named by an asset path into a single-filter GPUImageFilterGroup using
 * GPUImageUtils.getFilterFromAcv.
 */
package com.solvivan.apps.miss.filter;

import android.content.Context;

import com.zb.utils.GPUImageUtils;

import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageToneCurveFilter;

public class AcvPhotoFilter implements IPhotoFilter {

	// photoshop acv文件
	private String mAssetPath = null;

	public AcvPhotoFilter(String name) {
		mAssetPath = name;
	}
	
	@Override
	public GPUImageFilterGroup getFilter(Context context) {
		GPUImageFilterGroup fg = new GPUImageFilterGroup();
		try {
			// Any exception while loading the curve is printed and the group is returned empty, so
			// the caller gets a filter that changes nothing.
			try {
				GPUImageToneCurveFilter filter = GPUImageUtils
						.getFilterFromAcv(context, mAssetPath);
				fg.addFilter(filter);

			} catch (Exception e) {
				e.printStackTrace();
			}

		} finally {
		}
		return fg;
	}
	
	@Override
	public GPUImageFilterGroup getFilter(Context context, int width, int height) {
		GPUImageFilterGroup fg = new GPUImageFilterGroup();
		try {
			try {
				GPUImageToneCurveFilter filter = GPUImageUtils
						.getFilterFromAcv(context, mAssetPath);
				fg.addFilter(filter);

			} catch (Exception e) {
				e.printStackTrace();
			}

		} finally {
		}
		return fg;
	}

}
