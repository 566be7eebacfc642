/*
 * Wraps one GPUImageFilter so it can be used wherever an IPhotoFilter is expected.
 */
package com.solvivan.apps.miss.filter;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;

public class NormalPhotoFilter implements IPhotoFilter {
	
	private GPUImageFilter mFilter = null;
	
	public NormalPhotoFilter(GPUImageFilter filter) {
		this.mFilter = filter;
	}

	@Override
	public GPUImageFilterGroup getFilter(Context context) {
		GPUImageFilterGroup ret = new GPUImageFilterGroup();
		// Every call puts the same mFilter instance into a new group, so groups from repeated
		// calls share it.
		ret.addFilter(mFilter);
		return ret;
	}

	@Override
	public GPUImageFilterGroup getFilter(Context context, int width, int height) {
		GPUImageFilterGroup ret = new GPUImageFilterGroup();
		ret.addFilter(mFilter);
		return ret;
	}

}
