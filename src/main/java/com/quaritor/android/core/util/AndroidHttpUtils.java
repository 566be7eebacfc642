/*
 * Sends HTTP requests and returns the response body as a string. The two cookie-aware POST methods
 * share the static cookieStr: each sends it if set and replaces it from the first Set-Cookie
 * header of a 200 response. getJsonByPosts sends form fields without any cookie. The two GET
 * methods use 20-second timeouts, decode with the entity charset or UTF-8, and the context
 * overload also writes the body into a cache file. Each call creates and releases its own client.
 */
package com.quaritor.android.core.util;

import android.content.Context;
import android.util.Log;

import com.quaritor.android.core.exceptions.AndroidCacheException;
import com.quaritor.android.core.exceptions.AndroidExceptionUtils;
import com.quaritor.android.core.exceptions.AndroidHttpException;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.HttpEntity;
import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.NameValuePair;
import cz.msebera.android.httpclient.ParseException;
import cz.msebera.android.httpclient.client.ClientProtocolException;
import cz.msebera.android.httpclient.client.HttpClient;
import cz.msebera.android.httpclient.client.entity.UrlEncodedFormEntity;
import cz.msebera.android.httpclient.client.methods.HttpGet;
import cz.msebera.android.httpclient.client.methods.HttpPost;
import cz.msebera.android.httpclient.entity.StringEntity;
import cz.msebera.android.httpclient.impl.client.CloseableHttpClient;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;
import cz.msebera.android.httpclient.impl.client.HttpClients;
import cz.msebera.android.httpclient.message.BasicNameValuePair;
import cz.msebera.android.httpclient.params.BasicHttpParams;
import cz.msebera.android.httpclient.params.HttpConnectionParams;
import cz.msebera.android.httpclient.params.HttpParams;
import cz.msebera.android.httpclient.util.EntityUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class AndroidHttpUtils {

	private static final int DEFAULT_SOCKET_BUFFER_SIZE = 8 * 1024;
	/**
	 * Shared by every caller of the cookie-aware POST methods; only the name=value part of the
	 * last accepted cookie is kept.
	 */
	public static String cookieStr = null;

	/**
	 * The system property miss.host (scheme and host, e.g. http://127.0.0.1:8080), when set, takes the
	 * place of the scheme and host of a backend URL; unset, the URL stays as it is.
	 */
	public static String mapUrl(String url) {
		String host = System.getProperty("miss.host");
		return host == null ? url : host + url.substring(url.indexOf('/', url.indexOf("//") + 2));
	}

	public static String getJsonByPost(Map<String,String> paramMap,String resUrl) throws ClientProtocolException, IOException, JSONException{
		//设置请求协议
		HttpPost httpRequest=new HttpPost(resUrl);
		if(cookieStr != null) {
			httpRequest.setHeader("Cookie", cookieStr);
		}
		// Logs only whether a cookie is present, never its value.
		System.out.println("Cookie==" + (cookieStr != null ? "<set>" : null));
		//进行参数绑定
		List<NameValuePair> params=new ArrayList<NameValuePair>();
		for(Map.Entry<String,String>param:paramMap.entrySet()){
			params.add(new BasicNameValuePair(param.getKey(), param.getValue()));
		}
		
		httpRequest.setHeader("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
		// The parameters are sent as UTF-8 form fields, matching the charset in the Content-Type
		// header set just above.
		HttpEntity httpEntity=new UrlEncodedFormEntity(params,"UTF-8");
		httpRequest.setEntity(httpEntity);
		
		//发送请求
		DefaultHttpClient httpClient = new DefaultHttpClient();
		// The try wraps the request so the finally block shuts the connection manager down on both
		// return paths and on any exception.
		try {
		HttpResponse httpResponse=httpClient.execute(httpRequest);
		//判断是否能够进行网络连接
		if (httpResponse.getStatusLine().getStatusCode()==200) {
			 // 得到应答的字符串，这也是一个 JSON 格式保存的数据
			
			Header[] cookies = httpResponse.getHeaders("Set-Cookie");
			for(Header cookie : cookies){
				if(cookie.getName().equalsIgnoreCase("Set-Cookie")){
					//更新cookie字符串
					String tempStr = cookie.getValue();
					int end = tempStr.indexOf(';');
					// Keeps only the text before the first ';'. For example, "SESSION=abc; Path=/"
					// becomes "SESSION=abc". The loop stops at the first match, so later
					// Set-Cookie headers are ignored.
					cookieStr = end >= 0 ? tempStr.substring(0, end) : tempStr;
					System.out.println("Update cookie str");
					break;
				}
			}
			
			String result=EntityUtils.toString(httpResponse.getEntity(), "UTF-8");
			return result;
		}
		// Any status other than 200 yields null, and the cookie is left unchanged.
		return null;
		} finally {
			httpClient.getConnectionManager().shutdown();
		}
	}
	
	/**
	 * Same flow as getJsonByPost, except that the URL goes through mapUrl and the parameters are
	 * sent as a JSON object body, not form fields.
	 */
	public static String getJsonByNewPost(Map<String,Object> paramMap,String resUrl) throws Exception {
		//设置请求协议
		HttpPost httpRequest=new HttpPost(mapUrl(resUrl));
		if(cookieStr != null) {
			httpRequest.setHeader("Cookie", cookieStr);
		}
		System.out.println("Cookie==" + (cookieStr != null ? "<set>" : null));
		//进行参数绑定
		JSONObject params=new JSONObject();
		// JSONObject.put may throw JSONException for values it rejects, such as non-finite
		// numbers; that exception propagates out through the declared throws Exception.
		for(Map.Entry<String,Object>param:paramMap.entrySet()){
			params.put(param.getKey(), param.getValue());
		}
		
		httpRequest.setHeader("Content-Type", "application/json; charset=utf-8");
		Log.i("Json==>", "Post data:" + params.toString());
		// StringEntity is given UTF-8, matching the charset named in the header.
		StringEntity s = new StringEntity(params.toString(), "UTF-8");
		httpRequest.setEntity(s);
		
		//发送请求
		CloseableHttpClient httpClient = HttpClients.createDefault();
		try {
		HttpResponse httpResponse=httpClient.execute(httpRequest);
		//判断是否能够进行网络连接
		if (httpResponse.getStatusLine().getStatusCode()==200) {
			 // 得到应答的字符串，这也是一个 JSON 格式保存的数据
			
			Header[] cookies = httpResponse.getHeaders("Set-Cookie");
			for(Header cookie : cookies){
				if(cookie.getName().equalsIgnoreCase("Set-Cookie")){
					//更新cookie字符串
					String tempStr = cookie.getValue();
					int end = tempStr.indexOf(';');
					cookieStr = end >= 0 ? tempStr.substring(0, end) : tempStr;
					System.out.println("Update cookie str");
					break;
				}
			}
			
			String result=EntityUtils.toString(httpResponse.getEntity(), "UTF-8");
			return result;
		}
		return null;
		} finally {
			// Closing the CloseableHttpClient plays the role that shutdown of the connection
			// manager plays in the other POST methods.
			httpClient.close();
		}
	}

	/**
	 * A cookie-free form POST: cookieStr is neither sent nor updated, and the URL is used as
	 * given.
	 */
	public static String getJsonByPosts(Map<String,String> paramMap,String resUrl) throws ClientProtocolException, IOException{
		//设置请求协议
		HttpPost httpRequest=new HttpPost(resUrl);
		//进行参数绑定
		List<NameValuePair> params=new ArrayList<NameValuePair>();
		for(Map.Entry<String,String>param:paramMap.entrySet()){
			params.add(new BasicNameValuePair(param.getKey(), param.getValue()));
		}
		
		httpRequest.setHeader("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
		HttpEntity httpEntity=new UrlEncodedFormEntity(params,"UTF-8");
		httpRequest.setEntity(httpEntity);
		
		//发送请求
		HttpClient httpClient=new DefaultHttpClient();
		try {
		HttpResponse httpResponse=httpClient.execute(httpRequest);
		//判断是否能够进行网络连接
		if (httpResponse.getStatusLine().getStatusCode()==200) {
			 // 得到应答的字符串，这也是一个 JSON 格式保存的数据
			String result=EntityUtils.toString(httpResponse.getEntity(), "UTF-8");
			return result;
		}
		return null;
		} finally {
			httpClient.getConnectionManager().shutdown();
		}
	}

	/**
	 * get 方式
	 * @param context
	 * @param mUrl
	 * @param mJsonCacheFile 缓存文件路径
	 * @return
	 * @throws AndroidHttpException
	 * String
	 */
	public static String getJsonByGet(Context context,String mUrl, File mJsonCacheFile)
			throws AndroidHttpException, AndroidCacheException {

		String result = null;
		URI mUri = null;
		try {
			mUri = new URI(mUrl);
		} catch (URISyntaxException e1) {
			AndroidExceptionUtils.change2HttpException(e1);
		}
		// If the URI could not be parsed, mUri is still null at this point, so what happens next
		// depends on whether the conversion call above threw.
		HttpGet httpRequest = new HttpGet(mUri);

		final HttpParams params = new BasicHttpParams();
		// Both the read timeout and the connect timeout are 20,000 ms.
		HttpConnectionParams.setSoTimeout(params, 20000);
		HttpConnectionParams.setConnectionTimeout(params, 20000);
		HttpConnectionParams.setTcpNoDelay(params, true);
		HttpConnectionParams.setSocketBufferSize(params,
				DEFAULT_SOCKET_BUFFER_SIZE);
		DefaultHttpClient mDefaultHttpClient = new DefaultHttpClient(params);

		HttpResponse httpResponse = null;

		try {
			httpResponse = mDefaultHttpClient.execute(httpRequest);
		} catch (ClientProtocolException e) {
			AndroidExceptionUtils.change2HttpException(e);
		} catch (IOException e) {
			AndroidExceptionUtils.change2HttpException(e);
		} catch (Exception e) {
			AndroidExceptionUtils.change2HttpException(e);
		}

		try {
			HttpEntity mHttpEntity = null;
			// A null response is only possible when the conversion calls in the catch blocks above
			// returned without throwing.
			if (httpResponse == null) {
				result = null;
				return result;
			}

			mHttpEntity = httpResponse.getEntity();
			if (mHttpEntity == null) {
				result = null;
				return result;
			}

			try {
				// 得到应答的字符串，这也是一个 JSON 格式保存的数据
				String tempCharset = EntityUtils.getContentCharSet(mHttpEntity);
				// Falls back to UTF-8 when the entity names no charset.
				result = EntityUtils.toString(mHttpEntity,(null == tempCharset) ? "UTF-8" : tempCharset);
			} catch (ParseException e) {
				AndroidExceptionUtils.change2HttpException(e);
			} catch (IOException e) {
				AndroidExceptionUtils.change2HttpException(e);
			} catch (Exception e) {
				AndroidExceptionUtils.change2HttpException(e);
			}

			// 保存缓存文件
			if (mJsonCacheFile != null && mJsonCacheFile.exists()) {
				// The cache file is written only if it already exists, which getCacheFile ensures
				// by creating it. Write failures surface as AndroidCacheException instead of the
				// HTTP exception type.
				InputStream mInputStream = IOUtils.toInputStream(result);
				FileOutputStream mFileOutputStream = null;
				try {
					mFileOutputStream = FileUtils.openOutputStream(mJsonCacheFile);
					IOUtils.copy(mInputStream, mFileOutputStream);
				} catch (IOException e) {
					throw new AndroidCacheException(e);
				} catch (Exception e) {
					throw new AndroidCacheException(e);
				} finally {
					IOUtils.closeQuietly(mInputStream);
					IOUtils.closeQuietly(mFileOutputStream);
				}
			}

		} finally {
			// Aborting in finally releases the connection whether the method returns early, reads
			// the body or throws.
			if (httpRequest != null) {
				httpRequest.abort();
			}
		}

		return result;
	}

	/**
	 * Same request and decoding as the overload above, but nothing is written to a cache file.
	 */
	public static String getJsonByGet(String mUrl)
			throws AndroidHttpException, AndroidCacheException {

		String result = null;
		URI mUri = null;
		try {
			mUri = new URI(mUrl);
		} catch (URISyntaxException e1) {
			AndroidExceptionUtils.change2HttpException(e1);
		}
		HttpGet httpRequest = new HttpGet(mUri);

		final HttpParams params = new BasicHttpParams();
		HttpConnectionParams.setSoTimeout(params, 20000);
		HttpConnectionParams.setConnectionTimeout(params, 20000);
		HttpConnectionParams.setTcpNoDelay(params, true);
		HttpConnectionParams.setSocketBufferSize(params,
				DEFAULT_SOCKET_BUFFER_SIZE);
		DefaultHttpClient mDefaultHttpClient = new DefaultHttpClient(params);

		HttpResponse httpResponse = null;

		try {
			httpResponse = mDefaultHttpClient.execute(httpRequest);
		} catch (ClientProtocolException e) {
			AndroidExceptionUtils.change2HttpException(e);
		} catch (IOException e) {
			AndroidExceptionUtils.change2HttpException(e);
		} catch (Exception e) {
			AndroidExceptionUtils.change2HttpException(e);
		}

		try {
			HttpEntity mHttpEntity = null;
			if (httpResponse == null) {
				return result;
			}

			mHttpEntity = httpResponse.getEntity();
			if (mHttpEntity == null) {
				return result;
			}

			try {
				// 得到应答的字符串，这也是一个 JSON 格式保存的数据
				String tempCharset = EntityUtils.getContentCharSet(mHttpEntity);
				result = EntityUtils.toString(mHttpEntity,(null == tempCharset) ? "UTF-8" : tempCharset);
			} catch (ParseException e) {
				AndroidExceptionUtils.change2HttpException(e);
			} catch (IOException e) {
				AndroidExceptionUtils.change2HttpException(e);
			} catch (Exception e) {
				AndroidExceptionUtils.change2HttpException(e);
			}

		} finally {
			if (httpRequest != null) {
				httpRequest.abort();
			}
		}

		return result;
	}
}
