/*
 * Holds a subscription entry for either a brand or a topic, copying the message into Gson-exposed
 * form. Entries sort by kind first and then by name.
 */
package com.solvivan.apps.miss.pojo;

import MiU.nano.Base;
import MiU.nano.HuatiOuterClass;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;

import java.util.Comparator;

/**
 * 订阅记录<br>
 * 用于区分品牌或者话题的订阅顺序<br>
 */
public class DingyueRecords implements Comparable<DingyueRecords> {
	public static final int TYPE_BRAND = 0;
	public static final int TYPE_HUATI = 1;
	/**
	 * 订阅记录类型
	 */
	@Expose
	public int type;
	
	@Expose
	public String name;
	
	@Expose
	public MyBrandBaseInfo brandBaseInfo;
	
	@Expose
	public MyHuati huati;
	
	public void recordBrand(Base.BrandBaseInfo brand) {
		type = TYPE_BRAND;
		// The id, or the display name when the id is empty, becomes name, which compareTo uses as
		// the sort key.
		name = brand.brandId;
		if (TextUtils.isEmpty(name)) {
			name = brand.getName();
		}
		brandBaseInfo = MyBrandBaseInfo.fromPB(brand);
	}
	
	public void recordHuati(HuatiOuterClass.Huati huati) {
		type = TYPE_HUATI;
		name = huati.baseinfo.huatiId;
		if (TextUtils.isEmpty(name)) {
			name = huati.baseinfo.getName();
		}
		huati.baseinfo.getName();
		this.huati = MyHuati.fromPB(huati);
	}
	
	/**
	 * 比较器
	 */
	public static Comparator<Object> mComparator = new Comparator<Object>() {
		@Override
		public int compare(Object lhs, Object rhs) {
			DingyueRecords before = (DingyueRecords) lhs;
			DingyueRecords after = (DingyueRecords) rhs;
			// A null left side yields -1 without looking at the right side.
			return before == null ? -1 : before.compareTo(after);
		}
	};
	
	@Override
	public int compareTo(DingyueRecords another) {
		// Any record sorts ahead of null.
		if (another == null) {
			return -1;
		}
		
		if (this.type != another.type) { // 按照订阅记录类型排序
			// Higher type comes first: a brand compared with a topic gives 1 - 0 = 1, so topics
			// sort ahead of brands.
			return another.type - this.type;
		} else {
			return this.name.compareTo(another.name);
		}
	}

}
