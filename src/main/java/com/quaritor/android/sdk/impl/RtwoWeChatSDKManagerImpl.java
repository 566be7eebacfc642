/*
 * Runs GET and POST requests described by a ParamNetworkReq on the calling thread, decodes the
 * reply into a ResponseNetworkBean and reports to an AndroidAsyncListener. getNetworkReqInfo
 * appends a query string to the URL and reads through getJsonByUrl, which prefers a valid cache
 * file and falls back to cached content when the network fails. postNetworkReqInfo sends a copied
 * parameter map through postJsonByUrl, which reads the cache only when a separate cache URL is
 * given. Both hand the static context recorded by getInstance to the cache and HTTP helpers, so a
 * request made before getInstance has received a non-null context passes them null.
 */
package com.quaritor.android.sdk.impl;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.quaritor.android.core.async.AndroidAsyncListener;
import com.quaritor.android.core.exceptions.AndroidCacheException;
import com.quaritor.android.core.exceptions.AndroidHttpException;
import com.quaritor.android.core.exceptions.AndroidServerException;
import com.quaritor.android.core.util.AndroidCacheUtils;
import com.quaritor.android.core.util.AndroidHttpUtils;
import com.quaritor.android.sdk.RtwoWeChatSDKMananger;
import com.quaritor.android.sdk.beans.print.ParamNetworkReq;
import com.quaritor.android.sdk.beans.print.ResponseNetworkBean;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * RTWO 打印SDK管理类
 */

public class RtwoWeChatSDKManagerImpl implements RtwoWeChatSDKMananger {
    private static final String TAG = "RtwoWeChatSDKManagerImpl  ==>";
	/**
	 * 设备上下文
	 */
	static Context mContext;

	/**
	 * Protected so callers go through getInstance; the single shared instance is built in
	 * SingletonHolder.
	 */
	protected RtwoWeChatSDKManagerImpl() {
		super();
	}

	/**
	 * Records a context only on the first call with a non-null one, preferring its application
	 * context and keeping the given context if that is null; later contexts are ignored and every
	 * call returns the same instance.
	 */
	public static RtwoWeChatSDKManagerImpl getInstance(
			Context context) {
		if (mContext == null && context != null) {
			// 使用全局Context
			mContext = context.getApplicationContext();
			if (mContext == null) {
				mContext = context;
			}
		}
		return SingletonHolder.MEDIA_SDK_MANAGER;
	}

	/**
	 * Returns the reply body for a GET URL: cached content when useCache is true and isCacheValid
	 * accepts the file with limit 7200000, otherwise the network reply. The URL itself names the
	 * cache file, so each distinct query string has its own entry.
	 */
	private String getJsonByUrl(String resUrl,boolean useCache) throws AndroidHttpException,AndroidServerException{
        String response = null;
        File cacheFile =  null;
		try {
			cacheFile = AndroidCacheUtils.getCacheFile(mContext,resUrl);
			// 如果缓存存在并且缓存由效
			if (useCache && AndroidCacheUtils.isCacheValid(cacheFile,7200000L)) {
				response = AndroidCacheUtils.getCacheContent(mContext,cacheFile);
				return response;
			}
		} catch (Exception e) {
			// 如果发生缓存异常，不做处理(避免缓存影响正常功能)
			e.printStackTrace();
		}

		// Cache errors above are only printed, so the network attempt still happens; cacheFile
		// stays null if getCacheFile failed, which disables the fallback below.
		try {
			// 此处主要易用缓存路径，以便网络异常时使用缓存
			response = AndroidHttpUtils.getJsonByGet(mContext,resUrl,cacheFile);
		}catch (AndroidHttpException e) {
			// 如果异常,返回缓存文件，缓存文件为了兼容弱网环境
			if (cacheFile !=  null && TextUtils.isEmpty(response)) {
				// This fallback returns cached content even when it is older than the validity
				// limit; a failure reading it is reported as an AndroidHttpException wrapping the
				// cache error.
				try {
					response = AndroidCacheUtils.getCacheContent(mContext,cacheFile);
				} catch (AndroidCacheException ce) {
					throw new AndroidHttpException(ce);
				}
			}
			// When the cache yields nothing, the original network exception is rethrown, so the
			// caller sees the HTTP error rather than an empty reply.
			if (TextUtils.isEmpty(response)) {
				throw e;
			}
		} catch (AndroidCacheException e) {
			// A cache error raised inside getJsonByGet is reported as an HTTP failure, keeping
			// callers to the two declared exception types.
			throw new AndroidHttpException(e);
		}
        return response;
	}


	/**
	 * POST counterpart: the cache is checked only when cacheResUrl is non-empty and is keyed by
	 * that URL rather than resUrl, and a failed network call has no cache fallback.
	 */
	private String postJsonByUrl(String resUrl,String cacheResUrl,boolean useCache, Map<String,Object> paramters) throws AndroidHttpException,AndroidServerException{
		String response = null;
		if(!TextUtils.isEmpty(cacheResUrl)){
			try {
				File cacheFile = AndroidCacheUtils.getCacheFile(mContext,cacheResUrl);
				// 如果缓存存在并且缓存由效
				if (useCache && AndroidCacheUtils.isCacheValid(cacheFile,7200000L)) {
					response = AndroidCacheUtils.getCacheContent(mContext,cacheFile);
					return response;
				}
			} catch (Exception e) {
				// 如果发生缓存异常，不做处理(避免缓存影响正常功能)
				e.printStackTrace();
			}
		}

		try {
			// The request is built from a copy of the caller's map; a null map sends an empty
			// parameter set.
			Map<String, Object> params = new HashMap<String, Object>();	// 参数列表
			if(paramters != null){
				Set<String> sets  = paramters.keySet();
				for(Iterator<String> key = sets.iterator(); key.hasNext();){
					String keyt = key.next();
					params.put(keyt , paramters.get(keyt));
				}
			}
			// Any exception from the POST, runtime ones included, is rethrown as an
			// AndroidHttpException.
			response = AndroidHttpUtils.getJsonByNewPost(params, resUrl);
		} catch (Exception e) {
			throw new AndroidHttpException(e);
		}
		return response;
	}


	/**
	 * Encodes one value as UTF-8 form text via String.valueOf, so null becomes "null" and "a b"
	 * becomes "a+b"; the catch branch returns the text unencoded.
	 */
	private static String encodeParam(Object value) {
		try {
			return URLEncoder.encode(String.valueOf(value), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return String.valueOf(value);
		}
	}

	/**
	 * Blocking GET: onStart always fires first, even for a null param, and a missing param or
	 * response ends with onComplete instead of an error. With isPreLoad set the reply is still
	 * fetched and parsed, but neither onComplete nor onException is called.
	 */
	@Override
	public void getNetworkReqInfo(ParamNetworkReq param, ResponseNetworkBean response, AndroidAsyncListener listener) {
		// 通知网络请求开始
		if(listener != null){
			listener.onStart(param);
		}

		if( param == null ||  response == null){
			// 通知完成
			if(listener != null){
				listener.onComplete(response);
			}
			return;
		}

		String path = param.getUrl();

		// 是否使用cache
		boolean isUseCache = param.isUseCache();
		// 是否为后台加载
		boolean isPreLoad = param.isPreLoad();

		Set<String> set = param.getParams().keySet();
		int len = 0;
		if(set == null){
			len = 0;
		}else{
			len = set.size();
		}
		// Keys and values are URL-encoded as UTF-8 and concatenated, and a trailing "&" is left.
		// Example: "u" with {a=1} becomes "u?a=1&". The cache key is this full path, so a
		// different param order gives a different cache entry.
		if(len > 0 && path != null && !path.endsWith("?")){
			// A "?" is added only when there is at least one parameter and the URL does not
			// already end with one, so "u?" with {a=1} stays "u?a=1&".
			path = path + "?";
		}

		for(String key : set){
			path = path + encodeParam(key) + "=" + encodeParam(param.getParams().get(key)) + "&";
		}

	    Log.i(TAG,path.toString());
		// Only AndroidHttpException and AndroidServerException, including parse errors thrown by
		// json2Info, are routed to onException; any other exception propagates to the caller.
		try {
			String json = getJsonByUrl(path.toString(),isUseCache);

			Log.i("Json==>", "url:" + path.toString() +"\njson:" + json);
			// 解析返回数据
			response.json2Info(json);

			// 通知完成
			if(listener != null && !isPreLoad){
				listener.onComplete(response);
			}
		} catch (AndroidHttpException e) {
			e.printStackTrace();
			//通知网络异常
			if(listener != null && !isPreLoad){
				listener.onException(e);
			}
		} catch (AndroidServerException e) {
			e.printStackTrace();
			//通知网络异常
			if(listener != null && !isPreLoad){
				listener.onException(e);
			}
		}
	}


	/**
	 * Blocking POST with the same callback order and isPreLoad rules as getNetworkReqInfo;
	 * parameters go in the body, and path is used only for logging.
	 */
	@Override
	public void postNetworkReqInfo(ParamNetworkReq param, ResponseNetworkBean response, AndroidAsyncListener listener) {
		// 通知网络请求开始
		if(listener != null){
			listener.onStart(param);
		}

		if( param == null ||  response == null){
			// 通知完成
			if(listener != null){
				listener.onComplete(response);
			}
			return;
		}

		String path = param.getUrl();

		// 是否使用cache
		boolean isUseCache = param.isUseCache();
		// 是否为后台加载
		boolean isPreLoad = param.isPreLoad();

		try {
			// param.getCacheUrl() selects the cache entry; when it is empty the reply always comes
			// from the network.
			String json = postJsonByUrl(param.getUrl(),param.getCacheUrl(), isUseCache, param.getParams());

			Log.i("Json==>", "url:" + path.toString() +"\njson:" + json);
			// 解析返回数据
			response.json2Info(json);

			// 通知完成
			if(listener != null && !isPreLoad){
				listener.onComplete(response);
			}
		} catch (AndroidHttpException e) {
			e.printStackTrace();
			//通知网络异常
			if(listener != null && !isPreLoad){
				listener.onException(e);
			}
		} catch (AndroidServerException e) {
			e.printStackTrace();
			//通知网络异常
			if(listener != null && !isPreLoad){
				listener.onException(e);
			}
		}
	}



	/** 内部类方式实现单例调用 */
	private static class SingletonHolder {
		/**
		 * Created once, when SingletonHolder is first loaded by a getInstance call; class
		 * initialization runs this at most once per class loader.
		 */
		static final RtwoWeChatSDKManagerImpl MEDIA_SDK_MANAGER = new RtwoWeChatSDKManagerImpl();
	}

}
