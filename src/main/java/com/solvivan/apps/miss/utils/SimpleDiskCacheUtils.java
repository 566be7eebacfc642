/*
 * Stores text as files in a JSON cache directory obtained from FileManager, naming each file after
 * the key's hashCode and judging freshness by the file's last-modified time. The read, write and
 * expiry methods all rebuild the same path from the key, so an entry is found again only through
 * the exact same key string. The typed helpers join a fixed prefix to an id to form the key. They
 * either return the raw text or parse it with json2Info into a response object. They give null
 * when the text is empty or parsing throws.
 */
package com.solvivan.apps.miss.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.solvivan.apps.miss.network.utils.brand.GetBrandDetailRequest;
import com.solvivan.apps.miss.network.utils.quanzi.ViewQuanziRequest;
import com.solvivan.apps.miss.network.utils.user.GetUserInfoRequest;
import com.solvivan.apps.miss.pojo.CustomTagInfo;
import com.quaritor.android.core.exceptions.AndroidServerException;
import com.zb.utils.JSONUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;

public class SimpleDiskCacheUtils {
	public final static String JSON = "json";
	public static final String TAG = SimpleDiskCacheUtils.class.getSimpleName();
	// 缓存一天的时间
	public final static int USER_INFO_EXPIRE_SPAN = 24 * 3600 * 1000;

	/**
	 * A null or empty key writes nothing. Because the file name is key.hashCode(), two keys with
	 * the same hash share one file, and the later write replaces the earlier one. An IOException
	 * is printed and dropped, so callers get no sign of failure.
	 */
	public static void writeCacheFile(Context mContext, String text, String key) {
		if (!TextUtils.isEmpty(key)) {
			File f = new File(FileManager.getCacheDir(mContext, JSON)
					+ File.separator + key.hashCode());
			try {
				FileUtils.writeStringToFile(f, text);
				// Stamping the current time after the write is what makes isCacheFileExpired treat
				// the entry as freshly stored.
				f.setLastModified(System.currentTimeMillis());
			} catch (IOException e) {
				e.printStackTrace();
			}

		}
	}

	/**
	 * Unlike the reader and writer, this does not check the key first, so a null key throws
	 * NullPointerException. A zero-length file counts as absent.
	 */
	public static boolean isCacheFileExists(Context context, String key) {
		File f = new File(FileManager.getCacheDir(context, JSON)
				+ File.separator + key.hashCode());
		if (f.exists() && f.length() > 0) {
			return true;
		}
		return false;
	}

	/**
	 * Age is the current time minus the file's last-modified time, in milliseconds. A missing file
	 * is expired. For example, a file written 700,000 ms ago with expire 600,000 gives span
	 * 700,000 >= 600,000, so it is expired. An age exactly equal to expire also counts as expired.
	 */
	public static boolean isCacheFileExpired(Context context, String key,
			long expire) {
		File f = new File(FileManager.getCacheDir(context, JSON)
				+ File.separator + key.hashCode());
		if (!f.exists()) {
			return true;
		}

		long installTime = f.lastModified();
		long now = System.currentTimeMillis();
		long span = now - installTime;
		if (span >= expire) {
			return true;
		}
		return false;
	}

	public static boolean isCacheFileExpired(Context context, String key) {
		return isCacheFileExpired(context, key, USER_INFO_EXPIRE_SPAN);
	}

	/**
	 * Returns null for a null or empty key, a missing file or a read error; otherwise returns the
	 * whole file as one string.
	 */
	public static String readCacheFile(Context context, String key) {
		String text = null;
		if (!TextUtils.isEmpty(key)) {
			File f = new File(FileManager.getCacheDir(context, JSON)
					+ File.separator + key.hashCode());
			if (f.exists()) {
				try {
					text = FileUtils.readFileToString(f);
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return text;
	}

	public static String readBrandCache(Context context) {
		return readCacheFile(context, "brandList");
	}

	public static void writeBrandCache(Context context, String text) {
		// Empty text is only logged; it is still written, so it replaces whatever list was cached
		// before.
		if (TextUtils.isEmpty(text)) {
			Log.e("test", "error writing log text");
		}
		writeCacheFile(context, text, "brandList");
	}

	public static List<CustomTagInfo> readCustomTagCache(Context context) {

		String text = readCacheFile(context, "customTag");
		Log.d(TAG, "read text:" + text);
		// A null parse result becomes an empty list, so callers always get a list back.
		List<CustomTagInfo> list = JSONUtils.fromJson(text,
				new TypeToken<List<CustomTagInfo>>() {
				});
		if (list == null) {
			list = new ArrayList<CustomTagInfo>();
		}
		int len = list == null ? 0 : list.size();

		// Entries with an empty name are gathered first and removed after the loop, so the indexes
		// stay valid while iterating.
		List<CustomTagInfo> deleted = new ArrayList<CustomTagInfo>();
		for (int i = 0; i < len; i++) {
			if (TextUtils.isEmpty(list.get(i).name)) {
				deleted.add(list.get(i));
			}
		}
		list.removeAll(deleted);
		return list;
	}

	public static void writeCustomTagCache(Context context,
			List<CustomTagInfo> list) {
		// A null list is replaced with an empty one before serialising, so the stored entry is
		// overwritten rather than left as it was.
		if (list == null) {
			list = new ArrayList<CustomTagInfo>();
		}
		String text = JSONUtils.toJson(list);
		Log.d(TAG, "text:" + text);
		writeCacheFile(context, text, "customTag");
	}

	public static void writeUserInfoCache(Context context, String uId,
			String text) {
		Log.d(TAG, "text:" + text);
		writeCacheFile(context, text, "user_info_" + uId);
	}

	/**
	 * Returns null when nothing is cached or json2Info throws AndroidServerException; the partly
	 * filled object is discarded rather than returned.
	 */
	public static GetUserInfoRequest.GetInfoResp readUserInfoCache(Context context, String uId) {
		String text = readCacheFile(context, "user_info_" + uId);
		GetUserInfoRequest.GetInfoResp info = null;
		if (!TextUtils.isEmpty(text)) {
			info = new GetUserInfoRequest.GetInfoResp();
			try {
				info.json2Info(text);
			} catch (AndroidServerException e) {
				e.printStackTrace();
				info = null;
			}
		}
		return info;
	}

	/**
	 * Uses the one-day default span.
	 */
	public static boolean isUserCacheExpired(Context context, String uId) {
		return isCacheFileExpired(context, "user_info_" + uId);
	}

	public static void writeBrandDetail(Context context, String brandId,
			String text) {
		Log.d(TAG, "text:" + text);
		writeCacheFile(context, text, "brand_" + brandId);
	}

	/**
	 * This overload reads the per-brand key "brand_" plus id, separate from the single "brandList"
	 * entry read by the no-argument version.
	 */
	public static GetBrandDetailRequest.GetBrandDetailResp readBrandCache(Context context,
			String brandId) {
		String text = readCacheFile(context, "brand_" + brandId);
		GetBrandDetailRequest.GetBrandDetailResp info = null;
		if (!TextUtils.isEmpty(text)) {
			info = new GetBrandDetailRequest.GetBrandDetailResp();
			try {
				info.json2Info(text);
			} catch (AndroidServerException e) {
				e.printStackTrace();
				info = null;
			}
		}
		return info;
	}

	public static boolean isBrandCacheExpired(Context context, String brandId) {
		return isCacheFileExpired(context, "brand_" + brandId);
	}

	public static void writeQuanziCache(Context context, String quanziId,
			String text) {
		Log.d(TAG, "text:" + text);
		writeCacheFile(context, text, "quanzi_" + quanziId);
	}

	public static ViewQuanziRequest.ViewQuanziResp readQuanziCache(Context context, String quanziId) {
		String text = readCacheFile(context, "quanzi_" + quanziId);
		ViewQuanziRequest.ViewQuanziResp info = null;
		if (!TextUtils.isEmpty(text)) {
			info = new ViewQuanziRequest.ViewQuanziResp();
			try {
				info.json2Info(text);
			} catch (AndroidServerException e) {
				e.printStackTrace();
				info = null;
			}
		}
		return info;
	}

	public static boolean isQuanziCacheExpired(Context context, String quanziId) {
		return isCacheFileExpired(context, "quanzi_" + quanziId);
	}

	/**
	 * The "user_base_info_" prefix keeps this entry apart from the "user_info_" one, although both
	 * parse into GetInfoResp, so each is stored and expires on its own.
	 */
	public static void writeUserBaseInfoCache(Context context, String uId,
			String text) {
		Log.d(TAG, "text:" + text);
		writeCacheFile(context, text, "user_base_info_" + uId);
	}

	public static GetUserInfoRequest.GetInfoResp readUserBaseInfoCache(Context context, String uId) {
		String text = readCacheFile(context, "user_base_info_" + uId);
		GetUserInfoRequest.GetInfoResp info = null;
		if (!TextUtils.isEmpty(text)) {
			info = new GetUserInfoRequest.GetInfoResp();
			try {
				info.json2Info(text);
			} catch (AndroidServerException e) {
				e.printStackTrace();
				info = null;
			}
		}
		return info;
	}

	public static boolean isUserBaseInfoCacheExpired(Context context,
			String uId) {
		return isCacheFileExpired(context, "user_base_info_" + uId);
	}

	/**
	 * A single fixed key is used, so each write replaces the previous upload info.
	 */
	public static void writeLocalUploadPicInfo(Context context, String json) {
		writeCacheFile(context, json, "localuploadinfo");
	}

	public static String readLocalUploadPicInfo(Context context) {
		return readCacheFile(context, "localuploadinfo");
	}

	public static void writeCategoryCache(Context context, String brandId,
			String text) {
		writeCacheFile(context, text, "category_" + brandId);
	}

	public static String readCategoryCache(Context context, String brandId) {
		return readCacheFile(context, "category_" + brandId);
	}

	/**
	 * The "recent_category_" prefix keeps this entry separate from the plain "category_" entry for
	 * the same brand id.
	 */
	public static void writeRecentCategoryCache(Context context, String brandId,
			String text) {
		writeCacheFile(context, text, "recent_category_" + brandId);
	}

	public static String readRecentCategoryCache(Context context, String brandId) {
		return readCacheFile(context, "recent_category_" + brandId);
	}

	public static void writeJianDingTuanCache(Context context, String id,
			String text) {
		String key = "jiandingtuan_" + id;
		writeCacheFile(context, text, key);
	}

	public static String readJianDingTuanCache(Context context, String id) {
		String key = "jiandingtuan_" + id;
		return readCacheFile(context, key);
	}

	/**
	 * This returns raw text with no parsing, under a key kept apart from the plain "jiandingtuan_"
	 * entry by its longer prefix.
	 */
	public static void writeJianDingTuanPhotoListCache(Context context,
			String id, String text) {
		String key = "jiandingtuan_photolist_" + id;
		writeCacheFile(context, text, key);
	}

	public static String readJianDingTuanPhotoListCache(Context context,
			String id) {
		String key = "jiandingtuan_photolist_" + id;
		return readCacheFile(context, key);
	}

	public static void writeEveryDayTaskCache(Context context, String id,
			String text) {
		// The read method builds this same key string; changing one without the other would lose
		// access to stored entries.
		String key = "everydaytasktask_" + id;
		writeCacheFile(context, text, key);
	}

	public static String readEveryDayTaskCache(Context context, String id) {
		String key = "everydaytasktask_" + id;
		return readCacheFile(context, key);
	}

}
