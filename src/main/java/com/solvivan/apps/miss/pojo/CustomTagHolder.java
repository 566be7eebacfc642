/*
 * Wraps a mutable list of tags that starts empty rather than null.
 */
package com.solvivan.apps.miss.pojo;

import java.util.ArrayList;
import java.util.List;

public class CustomTagHolder {
	public List<CustomTagInfo> mList = new ArrayList<CustomTagInfo>();
}
