/*
 * Base type for reply beans; each concrete subclass must turn a server JSON string into its own
 * state via json2Info.
 */
package com.quaritor.android.sdk.beans.print;

import com.quaritor.android.core.async.ResponseBean;
import com.quaritor.android.core.exceptions.AndroidServerException;

/**
 * 服务端JSON到Info对象转换类
 */
public abstract class ResponseNetworkBean extends ResponseBean {
	public abstract void json2Info(String json) throws AndroidServerException;
}
