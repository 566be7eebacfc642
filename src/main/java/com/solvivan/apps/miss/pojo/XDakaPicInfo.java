package com.solvivan.apps.miss.pojo;

import com.google.gson.annotations.Expose;

/**
 * Gson picture entry for a daka.
 */
public class XDakaPicInfo {

	@Expose
	public String title;
	@Expose
	public String description;
	@Expose
	public String imageUrl;
}
