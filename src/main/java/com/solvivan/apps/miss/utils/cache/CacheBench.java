/*
 * Provides one lazily created shared instance holding a map of CacheWrapper objects by string key
 * and a fixed pool of three threads. getInstance is synchronized, so concurrent first calls create
 * only one instance.
 */
package com.solvivan.apps.miss.utils.cache;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class CacheBench {

	public Map<String, CacheWrapper> mCaches = new HashMap<>();

	public static CacheBench mInstance;
	private Executor mExecutor;

	public CacheBench() {
		mExecutor = Executors.newFixedThreadPool(3);
	}

	public static synchronized CacheBench getInstance() {
		if (mInstance == null) {
			mInstance = new CacheBench();
		}
		return mInstance;
	}
}
