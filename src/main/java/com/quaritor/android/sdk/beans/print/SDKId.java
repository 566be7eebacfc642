/*
 * Integer identifier constants; the eight values are distinct, and 7 and 8 are not assigned here.
 */
package com.quaritor.android.sdk.beans.print;

/**
 * <p>自定义标识类 </p>
 *
 */
public class SDKId {


	/** 获取打印信息 */
	public static final int QUREY_ORDER = 0;//查校订单
	/** 异步通知*/
	public static final int ORDER_FINISH = 1;//异步返回订单
	/**信息同步*/
	public static final int INFO_OWNER_FLV = 2;
	public static final int INFO_RQ_ID = 3;
	public static final int NEAR_INFO  = 4;
	public static final int APK = 5;
	/** 下载*/
	public static final int DOWNLOAD_OWNER_FLV = 6;
	/**
	 * Value 9 follows 6 directly, so code switching on these ids must not assume a contiguous
	 * range.
	 */
	public static final int DOWNLOAD_PHOTO = 9;

}
