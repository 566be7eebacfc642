/*
 * Gson-exposed record of a local picture file with its url and md5.
 */
package com.solvivan.apps.miss.pojo;

import com.google.gson.annotations.Expose;

public class LocalUploadPicInfo {
	@Expose
	public String filePathName;
	@Expose
	public String url;
	@Expose
	public String md5;
}
