/*
 * Turns typed objects into the text that SimpleDiskCacheUtils stores, and back. Recent categories
 * and the last uploaded picture go through JSONUtils, topic details are parsed by the response's
 * own json2Info, and brand calls pass straight through. Topic entries live in the generic
 * cache-file store under "topic_" plus the id, so readTopicDetail and writeTopicDetail must be
 * given the same id string.
 */
package com.solvivan.apps.miss.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.quaritor.android.core.exceptions.AndroidServerException;
import com.solvivan.apps.miss.network.utils.brand.GetBrandDetailRequest;
import com.solvivan.apps.miss.network.utils.huati.GetHuatiDetailRequest;
import com.solvivan.apps.miss.pojo.LocalUploadPicInfo;
import com.zb.utils.JSONUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Typed reads and writes on the disk cache of SimpleDiskCacheUtils.
 */
public class SimpleCacheUtils {

    /**
     * Never null: the cached JSON list of recent categories, or an empty list.
     */
    public static List<String> readRecentCategoryCache(Context context, String uid) {
        // The anonymous TypeToken subclass keeps the List<String> type at runtime. fromJson gives
        // null for missing or malformed text, and the next line turns that null into an empty
        // list.
        List<String> list = JSONUtils.fromJson(SimpleDiskCacheUtils.readRecentCategoryCache(context, uid),
                new TypeToken<List<String>>() {
                });
        return list == null ? new ArrayList<String>() : list;
    }

    /**
     * The last uploaded picture, or null when it was not the one with this md5.
     */
    public static LocalUploadPicInfo readLocalUploadPicInfo(Context context, String md5) {
        LocalUploadPicInfo info = JSONUtils.fromJson(SimpleDiskCacheUtils.readLocalUploadPicInfo(context),
                LocalUploadPicInfo.class);
        // Only one upload record is stored, so a different md5 means the record belongs to another
        // file. The md5 argument must not be null, or equals throws.
        return info != null && md5.equals(info.md5) ? info : null;
    }

    public static void writeLocalUploadPicInfo(Context context, String filePathName, String md5, String url) {
        LocalUploadPicInfo info = new LocalUploadPicInfo();
        info.filePathName = filePathName;
        info.md5 = md5;
        info.url = url;
        // This overwrites the single upload record, so only the latest written file can later be
        // matched by its md5.
        SimpleDiskCacheUtils.writeLocalUploadPicInfo(context, JSONUtils.toJson(info));
    }

    public static GetBrandDetailRequest.GetBrandDetailResp readBrandCache(Context context, String brandId) {
        return SimpleDiskCacheUtils.readBrandCache(context, brandId);
    }

    public static void writeBrandListCache(Context context, String brandId) {
        SimpleDiskCacheUtils.writeBrandCache(context, brandId);
    }

    public static void writeBrandDetail(Context context, String brandId, String json) {
        SimpleDiskCacheUtils.writeBrandDetail(context, brandId, json);
    }

    /**
     * Returns null when nothing is cached or the cached text cannot be read.
     */
    public static GetHuatiDetailRequest.GetHuatiDetailResp readTopicDetail(Context context, String topicId) {
        // Same key format as writeTopicDetail. An empty or missing file is treated as no cache.
        String text = SimpleDiskCacheUtils.readCacheFile(context, "topic_" + topicId);
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        GetHuatiDetailRequest.GetHuatiDetailResp resp = new GetHuatiDetailRequest.GetHuatiDetailResp();
        try {
            // json2Info fills resp from the cached text. A parse failure is logged and reported as
            // null, like a missing entry.
            resp.json2Info(text);
        } catch (AndroidServerException e) {
            e.printStackTrace();
            return null;
        }
        return resp;
    }

    public static void writeTopicDetail(Context context, String topicId, String json) {
        SimpleDiskCacheUtils.writeCacheFile(context, json, "topic_" + topicId);
    }
}
