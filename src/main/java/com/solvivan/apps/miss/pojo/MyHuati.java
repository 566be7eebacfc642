/*
 * Mirrors a topic message, made of base info and extended info, as Gson-exposed plain objects, and
 * converts it back. Each level has a fromPB and toPB pair, and the outer pair calls the two inner
 * ones. getHuatiName gives the key a topic is identified by: its id, or else its name.
 */
package com.solvivan.apps.miss.pojo;

import MiU.nano.Base;
import MiU.nano.HuatiOuterClass;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;

public class MyHuati {
	@Expose
	public MyHuatiBaseInfo baseinfo;
	@Expose
	public MyHuatiExtInfo ext;
	
	public static MyHuati fromPB(HuatiOuterClass.Huati huati) {
		MyHuati out = null;
		// A null sub-message carries through as a null field, since each inner fromPB returns null
		// for null.
		if (huati != null) {
			out = new MyHuati();
			out.baseinfo = MyHuatiBaseInfo.fromPB(huati.baseinfo);
			out.ext = MyHuatiExtInfo.fromPB(huati.ext);
		}
		
		return out;
	}
	
	public static HuatiOuterClass.Huati toPB(MyHuati info) {
		HuatiOuterClass.Huati out = null;
		
		if (info != null) {
			Base.HuatiBaseInfo baseInfo = MyHuatiBaseInfo.toPB(info.baseinfo);
			HuatiOuterClass.HuatiExtInfo extInfo = MyHuatiExtInfo.toPB(info.ext);
			
			out = new HuatiOuterClass.Huati();
			// Missing parts are replaced by fresh empty messages, so a non-null input always
			// yields a topic with both baseinfo and ext set.
			out.baseinfo = baseInfo == null ? new Base.HuatiBaseInfo() : baseInfo;
			out.ext = extInfo == null ? new HuatiOuterClass.HuatiExtInfo() : extInfo;
		}
		
		return out;
	}
	
	public static class MyHuatiBaseInfo {
		@Expose
		public String huatiId;
		@Expose
		public String name;
		@Expose
		public String logoUrl;
		@Expose
		public String bannerUrl;
		
		public static MyHuatiBaseInfo fromPB(Base.HuatiBaseInfo baseInfo) {
			MyHuatiBaseInfo out = null;
			if (baseInfo != null) {
				out = new MyHuatiBaseInfo();
				out.huatiId = baseInfo.huatiId;
				out.name = baseInfo.getName();
				out.logoUrl = baseInfo.getLogoUrl();
				out.bannerUrl = baseInfo.getBannerUrl();
			}
			
			return out;
		}
		
		public static Base.HuatiBaseInfo toPB(MyHuatiBaseInfo baseInfo) {
			Base.HuatiBaseInfo out = null;
			
			if (baseInfo != null) {
				out = new Base.HuatiBaseInfo();
				// Null or empty strings are written as ""; MyHuatiExtInfo.toPB applies the same
				// rule to huatiId and shareUrl, while numbers are copied as they are.
				out.huatiId = TextUtils.isEmpty(baseInfo.huatiId) ? "" : baseInfo.huatiId;
				out.setBannerUrl(TextUtils.isEmpty(baseInfo.bannerUrl) ? "" : baseInfo.bannerUrl);
				out.setLogoUrl(TextUtils.isEmpty(baseInfo.logoUrl) ? "" : baseInfo.logoUrl);
				out.setName(TextUtils.isEmpty(baseInfo.name) ? "" : baseInfo.name);
			}
			
			return out;
		}
	}
	
	public static class MyHuatiExtInfo {
		@Expose
		public String huatiId;
		/** 话题主人数 */
		@Expose
		public int ownerCount;
		/** 话题订阅人数 */
		@Expose
		public int likeCount;
		/** 分享URL */
		@Expose
		public String shareUrl;
		/** 推荐权重 */
		@Expose
		public int weight = 100;
		/** 是否推荐话题 1-是推荐话题，0-不是推荐话题 */
		@Expose
		public int recommend = 0;
		/** 话题参与人数 */
		@Expose
		public int canyuCount = 0;
		/** 话题点赞数 */
		@Expose
		public int zanCount = 0;
		
		public static MyHuatiExtInfo fromPB(HuatiOuterClass.HuatiExtInfo extInfo) {
			MyHuatiExtInfo out = null;
			
			if (extInfo != null) {
				// The field defaults for weight, recommend and the counts are overwritten by the
				// message values below, so they only hold for objects built elsewhere with new.
				out = new MyHuatiExtInfo();
				out.huatiId = extInfo.huatiId;
				out.ownerCount = extInfo.getOwnerCount();
				out.likeCount = extInfo.getLikeCount();
				out.shareUrl = extInfo.getShareUrl();
				out.weight = extInfo.getWeight();
				out.recommend = extInfo.getRecommend();
				out.canyuCount = extInfo.getCanyuCount();
				out.zanCount = extInfo.getZanCount();
			}
			
			return out;
		}
		
		public static HuatiOuterClass.HuatiExtInfo toPB(MyHuatiExtInfo extInfo) {
			HuatiOuterClass.HuatiExtInfo out = null;
			
			if (extInfo != null) {
				out = new HuatiOuterClass.HuatiExtInfo();
				out.huatiId = TextUtils.isEmpty(extInfo.huatiId) ? "" : extInfo.huatiId;
				out.setLikeCount(extInfo.likeCount);
				out.setOwnerCount(extInfo.ownerCount);
				out.setRecommend(extInfo.recommend);
				out.setShareUrl(TextUtils.isEmpty(extInfo.shareUrl) ? "" : extInfo.shareUrl);
				out.setWeight(extInfo.weight);
				out.setCanyuCount(extInfo.canyuCount);
				out.setZanCount(extInfo.zanCount);
			}
			
			return out;
		}
	}

	/**
	 * 获取话题名称
	 */
	public static String getHuatiName(HuatiOuterClass.Huati huati) {
		// Uses the id when present and the name otherwise, the same rule DingyueRecords uses for
		// its name. A null topic gives null, but a non-null topic must have a non-null baseinfo.
		String name = null;
		if (huati != null) {
			name = huati.baseinfo.huatiId;
			if (TextUtils.isEmpty(name)) {
				name = huati.baseinfo.getName();
			}
		}

		return name;
	}
}
