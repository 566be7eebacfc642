/*
 * Keeps bitmaps by id in one static map shared by every instance, held by soft references. get
 * returns null both for unknown ids and for bitmaps the collector has reclaimed.
 */
package com.quaritor.app.qcry.camera.utils;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.HashMap;

class MemoryCache {
	private static final HashMap<String, SoftReference<Bitmap>> cache = new HashMap<String, SoftReference<Bitmap>>();

	Bitmap get(String id) {
		if (!cache.containsKey(id)) {
			return null;
		}
		SoftReference<Bitmap> ref = cache.get(id);
		return ref.get();
	}

	void put(String id, Bitmap bitmap) {
		cache.put(id, new SoftReference<Bitmap>(bitmap));
	}
}
