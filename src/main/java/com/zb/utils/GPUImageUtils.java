/*
 * Loads a tone-curve filter from an .acv file in the app's assets and uses it in one of three
 * ways: set on a GPUImageView and re-rendered, returned to the caller, or run offscreen on a
 * Bitmap. Each method repeats the same open, parse and close steps. Any asset or parse error
 * propagates to the caller as an exception.
 */
package com.zb.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;

import java.io.InputStream;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageToneCurveFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

public class GPUImageUtils {

	public static void processImageUsingAcv(Context ctx, GPUImageView mGPUImageView, String acvFileName) throws Exception {
		AssetManager am = ctx.getAssets();
		GPUImageToneCurveFilter toneCurveFilter = new GPUImageToneCurveFilter();
		InputStream is = am.open(acvFileName);
		toneCurveFilter.setFromCurveFileInputStream(is);
		is.close();
		mGPUImageView.setFilter(toneCurveFilter);
		mGPUImageView.requestRender();
	}
	
	public static GPUImageToneCurveFilter getFilterFromAcv(Context ctx, String acvFileNamers) throws Exception {
		AssetManager am = ctx.getAssets();
		GPUImageToneCurveFilter toneCurveFilter = new GPUImageToneCurveFilter();
		InputStream is = am.open(acvFileNamers);
		toneCurveFilter.setFromCurveFileInputStream(is);
		is.close();
		return toneCurveFilter;
	}
	
	public static Bitmap filterImageUsingAcv(Context ctx, Bitmap bitmap, String acvFileNamers) throws Exception {
		AssetManager am = ctx.getAssets();
		GPUImageToneCurveFilter toneCurveFilter = new GPUImageToneCurveFilter();
		InputStream is = am.open(acvFileNamers);
		toneCurveFilter.setFromCurveFileInputStream(is);
		is.close();
		// Returns the bitmap that GPUImage renders from the input with the curve applied.
		return GPUImage.getBitmapForFilter(bitmap, toneCurveFilter);
	}
	
}
