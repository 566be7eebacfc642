/*
 * Contract for a photo effect that builds a GPUImageFilterGroup, either plain or for a target
 * width and height.
 */
package com.solvivan.apps.miss.filter;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;

public interface IPhotoFilter {
	
	public GPUImageFilterGroup getFilter(Context context);
	
	public GPUImageFilterGroup getFilter(Context context, int width, int height);
}
