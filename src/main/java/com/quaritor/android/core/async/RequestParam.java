/*
 * Base holder for a request: a cache flag, a flag for loading on first start, and a map of named
 * parameter values.
 */
package com.quaritor.android.core.async;

import java.util.HashMap;

public abstract class RequestParam {

	

	// 是否支持缓存
	private boolean useCache;

	// 第一次启动要不要加载
	private boolean preLoad;
	
	public boolean isUseCache() {
		return useCache;
	}

	public void setUseCache(boolean useCache) {
		this.useCache = useCache;
	}

	public boolean isPreLoad() {
		return preLoad;
	}

	public void setPreLoad(boolean preLoad) {
		this.preLoad = preLoad;
	}

	
	/**
	 * getParams returns this same map, so callers fill it in place.
	 */
	public HashMap<String, Object> params = new HashMap<String, Object>();

	public HashMap<String, Object> getParams() {
		return params;
	}
}
