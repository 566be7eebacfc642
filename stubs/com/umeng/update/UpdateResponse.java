// Stand-in for Umeng update's description of an available update.
package com.umeng.update;

public class UpdateResponse {
	public String path;
	public String updateLog;
}
