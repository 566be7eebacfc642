/*
 * Static store for data the app keeps between screens: JSON records in the on-disk ACache, and
 * feed and topic lists in static maps that live only as long as the process. Disk keys join a
 * fixed prefix with an id, often the current user's uid, so subscriptions and the user RSS list
 * stay separate per user. Responses are saved as their getJson() text and rebuilt with json2Info
 * on read; writeNetworkCache and readNetworkCache are the shared path the RSS helpers go through.
 */
package com.solvivan.apps.miss;

import MiU.nano.HuatiOuterClass;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.solvivan.apps.miss.network.utils.feed.GetRssListRequest;
import com.solvivan.apps.miss.network.utils.feed.GetUserRssListRequest;
import com.solvivan.apps.miss.network.utils.huati.GetHuatiPhotoListRequest;
import com.solvivan.apps.miss.pojo.DingyueRecords;
import com.solvivan.apps.miss.pojo.FriendFeedInfo;
import com.solvivan.apps.miss.utils.MissUtils;
import com.solvivan.apps.miss.utils.miss.MissKeyUtils;
import com.quaritor.android.core.exceptions.AndroidServerException;
import com.quaritor.android.sdk.beans.print.BaseRespBean;
import com.zb.utils.ACache;
import com.zb.utils.JSONUtils;
import com.zb.utils.TLog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MissContext {
	public static final TLog mLog = new TLog(MissContext.class.getSimpleName());
	public static Map<String, Object> mCache = new HashMap<String, Object>();
	/**
	 * Application context stored by init; getDingyues falls back to it when handed a null context.
	 */
	public static Context mContext = null;

	public static void init(Context appContext) {
		mContext = appContext;
	}

	public static GetHuatiPhotoListRequest.GetHuatiPhotoListResp readAllTopicsHuatiCache(Context context, String huatiId) {
		String key = "all_topic_" + huatiId;
		ACache cache = ACache.get(context);
		String content = cache.getAsString(key);

		GetHuatiPhotoListRequest.GetHuatiPhotoListResp resp = new GetHuatiPhotoListRequest.GetHuatiPhotoListResp();
		// A parse failure is only printed, so callers always get a response object, possibly
		// empty.
		try {
			resp.json2Info(content);
		} catch (AndroidServerException e) {
			e.printStackTrace();
		}
		return resp;
	}

	public static void writeAllTopicsHuatiCache(Context context, String huatiId, GetHuatiPhotoListRequest.GetHuatiPhotoListResp resp) {
		if (resp != null) {

			ACache cache = ACache.get(context);
			String key = "all_topic_" + huatiId;
			// The entry expires after 60 * 60 = 3600 seconds, one hour; after that a read finds
			// nothing.
			cache.put(key, resp.getJson(), 60 * 60);
		}
	}

	public static void writeNetworkCache(Context context, String key, BaseRespBean info) {
		String json = info == null ? null : info.getJson();
		ACache cache = ACache.get(context);
		// A null response or empty JSON clears the key instead of storing, so a later read returns
		// nothing rather than stale data.
		if (TextUtils.isEmpty(json)) {
			cache.clear(key);
		} else {
			cache.put(key, json);
		}

	}

	public static void removeNetworkCache(Context context, String key) {
		ACache cache = ACache.get(context);
		cache.remove(key);
	}

	public static String readNetworkCache(Context context, String key) {
		ACache cache = ACache.get(context);
		String json = cache.getAsString(key);
		return json;
	}

	public static Map<String, List<FriendFeedInfo>> mFeedsMap = new HashMap<String, List<FriendFeedInfo>>();

	public static int readFeedReadCache(Context context, String huatiId, int photoId, String readFrom) {
		ACache cache = ACache.get(context);
		// readFrom is passed into the key builder; READ_FROM_COMMENT and READ_FROM_FEED_LIST below
		// are its two named values.
		String key = MissKeyUtils.getFeedReadKey(context, huatiId, photoId, readFrom);
		int readedCount = cache.getAsInt(key);
		return readedCount;
	}

	public static void writeFeedReadCache(Context context, String huatiId, int photoId, String readFrom, int readedCount) {
		ACache cache = ACache.get(context);
		String key = MissKeyUtils.getFeedReadKey(context, huatiId, photoId, readFrom);
		cache.put(key, readedCount);
	}

	public static final String READ_FROM_COMMENT = "comment";
	public static final String READ_FROM_FEED_LIST = "feedList";

	public static boolean isFeedRead(Context context, String huatiId, int photoId, long timestamp) {
		ACache cache = ACache.get(context);
		// The key starts with the yyyyMMdd day of timestamp in the device's default time zone,
		// then huatiId and photoId, so topic h1, photo 42 gives <day>_h1_42 and a photo counts as
		// read only for that calendar day.
		SimpleDateFormat format     = new SimpleDateFormat("yyyyMMdd");
		String           dateString = format.format(new Date(timestamp));

		String key = dateString + "_" + huatiId + "_" + photoId;

		String flag = cache.getAsString(key);

		// Any non-empty stored string counts as read; setFeedRead writes the string true.
		return !TextUtils.isEmpty(flag);
	}

	public static void setFeedRead(Context context, String huatiId, int photoId, long timestamp) {
		ACache cache = ACache.get(context);
		SimpleDateFormat format     = new SimpleDateFormat("yyyyMMdd");
		String           dateString = format.format(new Date(timestamp));

		String key = dateString + "_" + huatiId + "_" + photoId;

		String flag = "true";

		cache.put(key, flag);
	}

	public static List<DingyueRecords> getDingyues(Context context) {
		if (context == null) {
			context = mContext;
		}

		ACache cache = ACache.get(context);
		MyApp appContext = (MyApp) context.getApplicationContext();
		String uid = appContext.getUid();
		String key = "dingyue_" + uid;
		String content = cache.getAsString(key);
		List<DingyueRecords> infos = JSONUtils.fromJson(content, new TypeToken<List<DingyueRecords>>() {
		});
		// Each uid has its own entry; missing content or a null parse result yields an empty list,
		// never null.
		if (infos == null) {
			infos = new ArrayList<DingyueRecords>();
		}

		return infos;

	}

	public static void saveDingyues(Context context, List<DingyueRecords> infos) {
		ACache cache = ACache.get(context);
		MyApp appContext = (MyApp) context.getApplicationContext();
		String uid = appContext.getUid();
		String key = "dingyue_" + uid;
		// A null list is saved as an empty list, so getDingyues later reads back an empty result.
		String content = JSONUtils.toJson(infos != null ? infos : new ArrayList<DingyueRecords>());
		cache.put(key, content);
	}

	public static void clearDingyueRecords(Context context) {
		ACache cache = ACache.get(context);
		MyApp appContext = (MyApp) context.getApplicationContext();
		// If getApplicationContext returns null, the passed context itself is cast to MyApp; the
		// key matches the one getDingyues reads.
		if (appContext == null) {
			appContext = (MyApp) context;
		}

		String key = "dingyue_" + (appContext == null ? "" : appContext.getUid());
		cache.clear(key);
	}

	public static void clearAllDingyue(Context context) {
		ACache cache = ACache.get(context);
		MyApp appContext = (MyApp) context.getApplicationContext();
		String uid = appContext.getUid();
		String key = "dingyue_" + uid;
		cache.clear(key);
	}

	public static List<FriendFeedInfo> getFeedsList(String huatiId) {
		// Lists live only in memory; a topic never set returns null.
		List<FriendFeedInfo> infos = mFeedsMap.get(huatiId);
		return infos;
	}

	public static void setFeedsList(String huatiId, List<FriendFeedInfo> infos) {
		mFeedsMap.remove(huatiId);
		mFeedsMap.put(huatiId, infos);
	}

	/**
	 * Same in-memory pattern as the feeds map, keyed by type instead of topic id.
	 */
	public static Map<String, List<HuatiOuterClass.Huati>> mHuatiMap = new HashMap<String, List<HuatiOuterClass.Huati>>();

	public static List<HuatiOuterClass.Huati> getHuatiList(String type) {
		return mHuatiMap.get(type);
	}

	public static void removeHuatiList(String type) {
		mHuatiMap.remove(type);
	}

	public static void setHuatiList(String type, List<HuatiOuterClass.Huati> huatis) {
		mHuatiMap.remove(type);
		mHuatiMap.put(type, huatis);
	}

	public static GetRssListRequest.GetRssListResp getRssList(Context context) {

		String key = "rss_list";
		String json = readNetworkCache(context, key);
		GetRssListRequest.GetRssListResp resp = new GetRssListRequest.GetRssListResp();
		try {
			// An empty cache is still handed to json2Info here; any parse exception makes the
			// method return null.
			resp.json2Info(json);
		} catch (AndroidServerException e) {
			e.printStackTrace();
			resp = null;
		}
		return resp;
	}

	public static void setRssList(Context context, GetRssListRequest.GetRssListResp resp) {

		String key = "rss_list";
		writeNetworkCache(context, key, resp);

	}

	public static GetUserRssListRequest.GetUserRssListResp getUserRssList(Context context) {

		String uid = MissUtils.getUid(context);
		String key = "user_rss_list_" + uid;
		String json = readNetworkCache(context, key);
		GetUserRssListRequest.GetUserRssListResp resp = new GetUserRssListRequest.GetUserRssListResp();
		// Returns null both when nothing is cached for this uid and when parsing fails, unlike
		// readAllTopicsHuatiCache which always returns an object.
		if (!TextUtils.isEmpty(json)) {
			try {
				resp.json2Info(json);
			} catch (AndroidServerException e) {
				e.printStackTrace();
				resp = null;
			}
		}else{
			resp = null;
		}
		return resp;
	}

	public static void setUserRssList(Context context, GetUserRssListRequest.GetUserRssListResp resp) {
		String uid = MissUtils.getUid(context);
		String key = "user_rss_list_" + uid;
		// Goes through writeNetworkCache, so a null response clears this user's cached list.
		writeNetworkCache(context, key, resp);
	}
}
