/*
 * Lists the server's numeric return codes and maps them to Chinese messages for the user. SUCCESS,
 * which is zero, is the value the response beans compare each reply head against. getMessageByCode
 * turns any code into a display string and falls back to the unknown-error text for codes it has
 * no case for.
 */
package com.solvivan.apps.miss.network.utils;

public class MissServerConstants {

	public static final int ERR_EXCEPTION = -1;
	public static final int SUCCESS = 0;
	public static final int ERR_UID_UNLAW = 1000;
	public static final int ERR_NO_COMMAND = 1001;

	public static final int ERR_PARSE_FAIL = 1002; // 解析错误
	public static final int ERR_UID_EXIST = 1003;
	public static final int ERR_STORE_INIT = 1004; // 存储初始化失败
	public static final int ERR_STORE_OPERATE = 1005; // 存储操作失败
	public static final int ERR_CHECKCODE_NOT_MATH = 1006; // 校验码错误
	public static final int ERR_WRONG_TOKEN = 1007;
	public static final int ERR_QUERY_TOO_BUSY = 1008;
	public static final int ERR_MISSING_PARAMETER = 1009; // 缺少参数
	public static final int ERR_MISSING_SYNC = 1010; // 时间不同步
	public static final int ERR_QUANZI_EXIST = 1011;
	public static final int ERR_QUANZI_NOT_EXIST = 1012; // 圈子不存在
	public static final int ERR_HAVE_APPLIED = 1013; // 已经提交了申请
	public static final int ERR_CANT_BE_SELF = 1014; // 不能是自己
	public static final int ERR_NOT_MY_APPLICANT = 1015; // 不是我的申请者
	public static final int ERR_JOINED_TOO_MORE = 1016; // 加入的圈子过多
	public static final int ERR_NOT_QUANZI_MEMBER = 1017; // 不是我的圈子成员
	public static final int ERR_YUNYING_NOT_EXIST = 1018; // 运营活动信息还没有
	public static final int ERR_JOINED_SIZE_LIMIT = 1019; // 圈子成员人数限制
	/**
	 * Shares 1019 with ERR_JOINED_SIZE_LIMIT, so both names mean the same code. A switch may hold
	 * only one case label per value, so getMessageByCode lists only the other name, and adding a
	 * case for this one would not compile.
	 */
	public static final int ERR_QUANZI_MEMBER_EXCEEDS = 1019; // 圈子成员人数限制

	public static final int ERR_LOGIN_USER_NOT_EXIST = 1020;
	public static final int ERR_LOGIN_PASSWORD_WRONG = 1021;
	public static final int ERR_REGISTER_MOBILE_EXIST = 1022;
	public static final int ERR_RESETPASSWD_USER_NOT_EXIST = 1023;
	/**
	 * 1024 and 1025 have no case in getMessageByCode, so they map to the default unknown-error
	 * text.
	 */
	public static final int ERR_ITEM_EXISTS = 1024;
	public static final int ERR_ITEM_NOT_EXISTS = 1025;

	/**
	 * Starts from the unknown-error text and overwrites it when a case matches. For example, 1008
	 * returns the request-too-frequent message, while 1024 or any unlisted code keeps the default.
	 */
	public static final String getMessageByCode(int code) {
		String str = "未知错误";
		switch (code) {
		case ERR_UID_UNLAW:
			str = "UID非法";
			break;
		case ERR_NO_COMMAND:
			str = "命令不存在";
			break;
		case ERR_PARSE_FAIL:
			str = "解析错误";
			break;
		case ERR_UID_EXIST:
			str = "uid已经存在";
			break;
		case ERR_STORE_INIT:
			str = "存储初始化失败";
			break;
		case ERR_STORE_OPERATE:
			str = "存储操作失败";
			break;
		case ERR_CHECKCODE_NOT_MATH:
			str = "校验码错误";
			break;
		case ERR_WRONG_TOKEN:
			str = "token错误";
			break;
		case ERR_QUERY_TOO_BUSY:
			str = "请求过于频繁";
			break;
		case ERR_MISSING_PARAMETER:
			str = "缺少参数";
			break;
		case ERR_MISSING_SYNC:
			str = "时间不同步";
			break;
		case ERR_QUANZI_EXIST:
			str = "圈子已经存在";
			break;
		case ERR_QUANZI_NOT_EXIST:
			str = "圈子不存在";
			break;
		case ERR_HAVE_APPLIED:
			str = "已经提交了申请";
			break;
		case ERR_CANT_BE_SELF:
			str = "不能是自己";
			break;
		case ERR_NOT_MY_APPLICANT:
			str = "不是我的申请者";
			break;
		case ERR_JOINED_TOO_MORE:
			str = "加入的圈子过多";
			break;
		case ERR_NOT_QUANZI_MEMBER:
			str = "不是我的圈子成员";
			break;
		case ERR_YUNYING_NOT_EXIST:
			str = "运营活动信息还没有";
			break;
		case ERR_JOINED_SIZE_LIMIT:
			str = "圈子成员人数限制";
			break;
		case ERR_LOGIN_USER_NOT_EXIST:
			str = "用户不存在";
			break;
		case ERR_LOGIN_PASSWORD_WRONG:
			str = "密码错";
			break;
		case ERR_REGISTER_MOBILE_EXIST:
			str = "手机号已存在";
			break;
		// Gives the same user-not-found text as ERR_LOGIN_USER_NOT_EXIST.
		case ERR_RESETPASSWD_USER_NOT_EXIST:
			str = "用户不存在";
			break;
		// -1 gets its own unknown-exception text, which differs from the default for unlisted
		// codes.
		case ERR_EXCEPTION:
			str = "未知异常";
			break;
		case SUCCESS:
			str = "成功";
			break;
		default:
			break;
		}
		return str;
	}
}
