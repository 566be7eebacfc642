/*
 * Chains several photo filters into one: each child builds its group, the group is flattened with
 * getMergedFilters, and its filters are appended in the order the children were added.
 */
package com.solvivan.apps.miss.filter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;

public class MixedPhotoFilter implements IPhotoFilter {

	private List<IPhotoFilter> mFilters = new ArrayList<IPhotoFilter>();

	/**
	 * Skips a filter already in the list by equals, so the same instance is applied once.
	 */
	public void addPhotoFilter(IPhotoFilter filter) {
		if (!mFilters.contains(filter)) {
			mFilters.add(filter);
		}
	}
	
	/**
	 * No duplicate check here; each call wraps a new NormalPhotoFilter, so the same GPUImageFilter
	 * added twice runs twice.
	 */
	public void addPhotoFilter(GPUImageFilter filter) {
		mFilters.add(new NormalPhotoFilter(filter));
	}

	@Override
	public GPUImageFilterGroup getFilter(Context context) {
		int listno = mFilters == null ? 0 : mFilters.size();

		GPUImageFilterGroup ret = new GPUImageFilterGroup();
		for (int i = 0; i < listno; i++) {
			IPhotoFilter pfilter = mFilters.get(i);
			GPUImageFilterGroup group = pfilter.getFilter(context);
			// Flattening keeps nested groups out of ret; for children A then B, ret runs all of
			// A's filters before B's.
			List<GPUImageFilter> filters = group.getMergedFilters();
			int sfilterno = filters.size();
			for (int j = 0; j < sfilterno; j++) {
				ret.addFilter(filters.get(j));
			}

		}
		return ret;
	}

	@Override
	public GPUImageFilterGroup getFilter(Context context, int width, int height) {
		int listno = mFilters == null ? 0 : mFilters.size();

		GPUImageFilterGroup ret = new GPUImageFilterGroup();
		for (int i = 0; i < listno; i++) {
			IPhotoFilter pfilter = mFilters.get(i);
			GPUImageFilterGroup group = pfilter.getFilter(context, width, height);
			List<GPUImageFilter> filters = group.getMergedFilters();
			int sfilterno = filters.size();
			for (int j = 0; j < sfilterno; j++) {
				ret.addFilter(filters.get(j));
			}

		}
		return ret;
	}

}
