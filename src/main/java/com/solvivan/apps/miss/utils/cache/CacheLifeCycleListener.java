/*
 * Callback that receives the cached value, which may be null, after CacheWrapper loads it or
 * refreshes it.
 */
package com.solvivan.apps.miss.utils.cache;

public interface CacheLifeCycleListener<T> {

	public void onPostCache(T t);
	
}
