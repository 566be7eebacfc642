/*
 * Response bean whose json2Info does no field parsing and only stores the raw reply through the
 * inherited setJson.
 */
package com.quaritor.android.sdk.beans.print;

import com.quaritor.android.core.exceptions.AndroidServerException;

/**
 * 服务端响应基础对象
 */
public class BaseRespBean extends ResponseNetworkBean {
	/** 全局TAG */
	public static final String TAG = BaseRespBean.class.getSimpleName();

	@Override
	public void json2Info(String json) throws AndroidServerException{
		setJson(json);
	}
}
