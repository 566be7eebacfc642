package com.quaritor.android.core.async;

import cz.msebera.android.httpclient.HttpEntityEnclosingRequest;
import cz.msebera.android.httpclient.HttpRequest;
import cz.msebera.android.httpclient.NoHttpResponseException;
import cz.msebera.android.httpclient.protocol.ExecutionContext;
import cz.msebera.android.httpclient.protocol.HttpContext;

import java.io.IOException;

import javax.net.ssl.SSLHandshakeException;

/**
 * Decides whether to retry after an I/O failure, allowing at most three attempts.
 */
public class HttpRequestRetryHandler {

	/**
	 * 是否应该尝试重试请求。
	 * 
	 * <pre>
	 *  只有满足以下情况才需要重试：
	 *  1. 如果已经执行次数达到3次就放弃；
	 *  2. 如果得到的是NoHttpResponseException, 需要重试；
	 *  3. SSL握手异常不重试；其他异常只有在请求不带实体时才重试。
	 * </pre>
	 * 
	 * @param exception
	 *            要处理的异常.
	 * @param executionCount
	 *            到目前为止已经执行的请求尝试次数.
	 * @param context
	 *            执行的上下文.
	 * @return true则重试请求, false则不重试.
	 */
	public boolean retryRequest(IOException exception, int executionCount, HttpContext context) {
		boolean retryFlag = false;
		// executionCount is the number of attempts already made. Counts 1 and 2 may retry; 3 or
		// more never do.
		if (executionCount < 3) {
			if (exception instanceof NoHttpResponseException) {
				// Retry if the server dropped connection on us
				retryFlag = true;
			} else if (exception instanceof SSLHandshakeException) {
				// Do not retry on SSL handshake exception
				retryFlag = false;
			} else {
				// For any other exception, only requests that carry no entity are retried. A
				// missing request attribute also counts as carrying no entity.
				HttpRequest request = (HttpRequest) context.getAttribute(ExecutionContext.HTTP_REQUEST);
				boolean idempotent = (request instanceof HttpEntityEnclosingRequest);
				if (!idempotent) {
					// Retry if the request is considered idempotent
					retryFlag = true;
				}
			}
		}
		return retryFlag;
	}
}
