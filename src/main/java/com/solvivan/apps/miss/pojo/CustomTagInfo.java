/*
 * Holds a single tag name, exposed to Gson and ordered by that name.
 */
package com.solvivan.apps.miss.pojo;

import com.common.util.StringUtils;
import com.google.gson.annotations.Expose;

public class CustomTagInfo implements Comparable<CustomTagInfo> {
	@Expose
	public String name;

	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	@Override
	public int compareTo(CustomTagInfo another) {
		if (null == another) {
			return 1;
		}
		
		int result = 0;
		if (!StringUtils.isEmpty(this.name)) {
			String otherName = another.name;
			if (StringUtils.isEmpty(otherName)) {
				otherName = "";
			}
			result = this.name.compareTo(otherName);
		} else {
			result = this.name == another.name ? 0 : -1;
		}
		return result;
	}
	
}
