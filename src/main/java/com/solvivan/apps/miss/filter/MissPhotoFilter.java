/*
 * Gives a photo filter a display name and passes both getFilter calls on to the wrapped
 * IPhotoFilter.
 */
package com.solvivan.apps.miss.filter;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;

public class MissPhotoFilter implements IPhotoFilter {
	
	public String name = null;
	public IPhotoFilter filter = null;
	
	public MissPhotoFilter(String name, IPhotoFilter filter) {
		this.name = name;
		this.filter = filter;
	}
	
	/**
	 * A bare GPUImageFilter is wrapped in NormalPhotoFilter so both constructors hold an
	 * IPhotoFilter.
	 */
	public MissPhotoFilter(String name, GPUImageFilter filter) {
		this.name = name;
		this.filter = new NormalPhotoFilter(filter);
	}
	
	@Override
	public GPUImageFilterGroup getFilter(Context context) {
		// A null inner filter yields an empty group rather than throwing.
		return filter == null ? new GPUImageFilterGroup() : filter.getFilter(context);
	}

	@Override
	public GPUImageFilterGroup getFilter(Context context, int width, int height) {
		return filter == null ? new GPUImageFilterGroup() : filter.getFilter(context, width, height);
	}


}
