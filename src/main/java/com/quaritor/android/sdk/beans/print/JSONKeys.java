package com.quaritor.android.sdk.beans.print;

/**
 * 服务端JSON字段名称
 */
public class JSONKeys {

	/***************************** 请求事件参数名称 **************************/
	public static final String RETURNCODE = "returncode";
	/**
	 * Each constant is the literal key in the server's response JSON. Changing a value breaks
	 * parsing of that field on every screen that reads it.
	 */
	public static final String RETURNMESSAGE = "returnmessage";


	/** 商户信息 KEY */
	public static final String A_DATA_LIST = "data";// 门店列表

//application    返回参数 begin

	public static final String A_APKID = "a_apkid"; // apk唯一标识
	public static final String A_NAME = "a_name"; // 应用实体名字
	public static final String A_DESC = "a_desc"; // 应用描述信息
	public static final String A_TYPE = "a_type";// 应用类型(参见应用类型类)
	public static final String A_DOWNURL = "a_downurl"; // apk下载地址
	public static final String A_VERSIONNAME = "a_versionname";//apk版本名字
	public static final String A_VERSIONCODE = "a_versioncode"; //apk版本号
	public static final String A_PACKAGENAME = "a_packagename";// apk包名
	public static final String A_LOGOURL = "a_logourl"; // logo地址
	public static final String A_SCREENTYPE = "a_screentype"; // 屏幕类型
	public static final String A_LINKURL = "a_linkurl"; // 链接地址
	public static final String A_BACKURL = "a_backurl";// 背景图地址
	public static final String A_WIDTH = "a_width";// 宽度
	public static final String A_BACKFOCUSURL = "a_backfocusurl"; // 焦点背景图地址

//application    返回参数 end

//order    返回参数

	public static final String O_TIME = "o_time"; // 照片合成时间
	public static final String O_MONEY = "o_money"; // 付款金额
	public static final String O_PAYSTATE = "o_paystate"; // 付款状态
	public static final String O_PRINTTIME = "o_printtime"; // 照片打印时间
	public static final String O_PRINTSTATE = "o_printstate"; // 打印状态
	public static final String O_ORDERID = "o_orderid"; // 订单号
	public static final String O_PICCOUNT = "o_piccount"; // 照片数量
	/**
	 * The constant is named O_ but its key has the "c_" prefix. The string must match the server,
	 * whatever the constant is called.
	 */
	public static final String O_CLIENTID = "c_clientid"; // 提货方式标识
	public static final String O_PHOTOLIST = "orderphotolist";// 照片列表
	public static final String P_PSPHOTOURL = "p_psphotourl";// 合成照片地址
	public static final String P_PSTHUMPHOTOURL = "p_psthumphotourl";// 合成缩略图地址

	public static final String P_PHOTOID = "p_photoid";// 照片标识
	public static final String P_NAME = "p_name";// 照片名字
	public static final String P_DESC = "p_desc";// 照片描述
	/**
	 * The key is spelled "p_phototurl", which does not match the constant name. The server's
	 * spelling decides the value.
	 */
	public static final String P_PHOTOURL = "p_phototurl";// 原图地址
	public static final String P_THUMPHOTOURL = "p_thumphotourl";// 缩略图地址
	public static final String P_SIZE ="p_size"; //照片尺寸
	public static final String P_WIDTH = "p_width"; // 照片宽度
	public static final String P_HEIGHT ="p_height"; // 照片高度;

//file参数
	public static final String VIDEO_URL = "flvurl";// 视频地址
	public static final String VIDEO_MD5 = "md5";// 视频MD5
	public static final String AD_URL = "contenturl";// 广告地址
	public static final String AD_MD5 = "contentmd5";// 广告MD5
	public static final String QR_URL = "qrcodeurl";// 二维码地址
	public static final String QR_MD5 = "qrcodemd5";// 二维码MD5

//payment    返回参数
	public static final String P_PSMD5 ="p_psmd5"; // 照片加密md5
	public static final String P_PRINTTYPE = "p_printtype"; // 打印类型(细参见打印信息对象类型)
	public static final String P_PRINTCOUNT = "p_printcount"; // 打印数量

//user    返回参数
	public static final String U_SOURSEID = "u_sourceid"; // 照片来源
	public static final String U_FREEENDTIME = "u_freeendtime"; // 免费打印结束时间

}
