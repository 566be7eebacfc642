/*
 * Builds sample protobuf objects, one user summary and one message, from hard-coded field values.
 */
package com.solvivan.apps.miss.network.utils.test;

import MiU.nano.Base;
import MiU.nano.FeedCache;

public class TestUtils {

	/**
	 * Builds a new object on every call, so one caller's changes never reach another.
	 */
	public static Base.UsrSimpleInfo getUsrSimpleInfo() {
		Base.UsrSimpleInfo usrSimpleInfo = new Base.UsrSimpleInfo()
				   .setIcon("http://www.baidu.com")
				   .setName("testName")
				   .setUid("1111111111111111111")
				   .setShortuid("2222222222");
		return usrSimpleInfo;
		
	}
	
	
	/**
	 * Each call stamps the message with the current time in seconds; every other field is a
	 * constant.
	 */
	public static FeedCache.MsgModel getMessage() {
		FeedCache.MsgModel msgModel = new FeedCache.MsgModel()
		   .setAuthor("1111111111111")
	       .setContent("22222222222222222")
	       .setPhoto("http://www.baidu.com")
	       .setTs(System.currentTimeMillis() / 1000);
		
		return msgModel;
	}
	
	
}
