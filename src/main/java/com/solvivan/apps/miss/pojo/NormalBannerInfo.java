/*
 * Banner shown by brand id and photo, converted to and from the admin banner message.
 */
package com.solvivan.apps.miss.pojo;

import MiU.nano.Admin;

public class NormalBannerInfo {
	public static final int TYPE_BRAND = 0;
	public static final int TYPE_GUIMI_JIANDING_TUAN = 1;
	public static final int TYPE_HALF = 2;
	
	public String mBrandId;
	public String mPhotoUrl;
	
	public int mType;
	
	public static NormalBannerInfo fromPB(Admin.Banner banner) {
		NormalBannerInfo bi = new NormalBannerInfo();
		bi.mBrandId = banner.getBrandId();
		bi.mPhotoUrl = banner.getPhotoUrl();
		// Every banner read from a message is marked TYPE_BRAND.
		bi.mType = NormalBannerInfo.TYPE_BRAND;
		return bi;
	}
	
	public static Admin.Banner toPB(NormalBannerInfo bi) {
		// Null input and TYPE_GUIMI_JIANDING_TUAN give null. Other types are written with only the
		// brand id and photo url, dropping the type.
		if (bi == null || bi.mType == NormalBannerInfo.TYPE_GUIMI_JIANDING_TUAN) {
			return null;
		}
		
		return new Admin.Banner().setBrandId(bi.mBrandId).setPhotoUrl(bi.mPhotoUrl);
	}
}
