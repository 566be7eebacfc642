/*
 * Server endpoint addresses, each made by appending a script or path to one base host, so changing
 * BASE_HOST moves every endpoint.
 */
package com.solvivan.apps.miss.network.utils;

public class UrlConfigs {

	public static final String BASE_HOST = "http://api.app.example/";

	/**
	 * GetCodeRequest uses this for both its URL and its cache URL.
	 */
	public static final String USER_MODULE = BASE_HOST + "UserModule.cgi";

	public static final String CONTACT_UPLOAD = BASE_HOST
			+"/api/uploadcontact/index";
	public static final String WEIBO_USER = BASE_HOST
			+"/api/genrecuser/weibo";
	
	
	public static final String FEED_MODULE = BASE_HOST + "FeedModule.cgi";

	public static final String ADMIN_MODULE = BASE_HOST + "AdminModule.cgi";

	public static final String BRAND_MODULE = BASE_HOST + "BrandModule.cgi";

	public static final String QUANZI_MODULE = BASE_HOST + "QuanziModule.cgi";

	public static final String QINIU_MODULE = BASE_HOST + "QiniuModule.cgi";

	/**
	 * Clock-in requests go to the misc module script.
	 */
	public static final String CLOCKIN_MODULE = BASE_HOST + "MiscModule.cgi";

}
