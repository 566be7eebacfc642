/*
 * Copies brand fields between protobuf messages and a plain holder. fromPB reads the brand section
 * plus the banner's photo URL, and toPB builds a Base.BrandBaseInfo from the same five values.
 */
package com.solvivan.apps.miss.pojo;

import MiU.nano.Admin;
import MiU.nano.Base;

public class NormalBrandBaseInfo {
	public String mBrandId;
	public String mName;
	public String mLogoUrl;
	public String mBannerUrl;
	public String mAbout;

	public static NormalBrandBaseInfo fromPB(Admin.BannerToClient banner) {
		NormalBrandBaseInfo bi = new NormalBrandBaseInfo();
		bi.mBrandId = banner.baseinfo.brandId;
		bi.mName = banner.baseinfo.getName();
		bi.mLogoUrl = banner.baseinfo.getLogoUrl();
		bi.mBannerUrl = banner.banner.getPhotoUrl();
		bi.mAbout = banner.baseinfo.getAbout();
		return bi;
	}

	public static Base.BrandBaseInfo toPB(NormalBrandBaseInfo bi) {
		Base.BrandBaseInfo bb = new Base.BrandBaseInfo().setName(bi.mName)
				.setLogoUrl(bi.mLogoUrl).setBannerUrl(bi.mBannerUrl)
				.setAbout(bi.mAbout);
		Base.BrandBaseInfo let = bb;
		// brandId is read and written as a plain field on both sides, while the other four values
		// go through getters and the setter chain.
		let.brandId = bi.mBrandId;
		return let;
	}
}
