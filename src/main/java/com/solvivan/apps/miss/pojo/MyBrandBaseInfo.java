/*
 * Converts brand info field by field between the protobuf message and a Gson-exposed plain object.
 */
package com.solvivan.apps.miss.pojo;

import MiU.nano.Base;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;

public class MyBrandBaseInfo {
	@Expose
	public String brandId;
	@Expose
	public String about;
	@Expose
	public String bannerUrl;
	@Expose
	public String logoUrl;
	@Expose
	public String name;
	
	public static MyBrandBaseInfo fromPB(Base.BrandBaseInfo baseInfo) {
		// A null message gives null rather than an empty object.
		if (baseInfo != null) {
			MyBrandBaseInfo bi = new MyBrandBaseInfo();
			bi.brandId = baseInfo.brandId;
			bi.about = baseInfo.getAbout();
			bi.bannerUrl = baseInfo.getBannerUrl();
			bi.logoUrl = baseInfo.getLogoUrl();
			bi.name = baseInfo.getName();
			
			return bi;
		}
		return null;
	}
	
	public static Base.BrandBaseInfo toPB(MyBrandBaseInfo baseInfo) {
		if (baseInfo == null) {
			return null;
		}
		Base.BrandBaseInfo bi = new Base.BrandBaseInfo();
		// Each null or empty string is written as "", so fields that are absent after a JSON load
		// come back as empty strings in the message.
		bi.brandId = TextUtils.isEmpty(baseInfo.brandId) ? "" : baseInfo.brandId;
		bi.setAbout(TextUtils.isEmpty(baseInfo.about) ? "" : baseInfo.about);
		bi.setBannerUrl(TextUtils.isEmpty(baseInfo.bannerUrl) ? "" : baseInfo.bannerUrl);
		bi.setLogoUrl(TextUtils.isEmpty(baseInfo.logoUrl) ? "" : baseInfo.logoUrl);
		bi.setName(TextUtils.isEmpty(baseInfo.name) ? "" : baseInfo.name);
		
		return bi;
	}
}
