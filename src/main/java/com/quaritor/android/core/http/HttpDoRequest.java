package com.quaritor.android.core.http;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.quaritor.android.core.exceptions.AndroidCacheException;
import com.quaritor.android.core.exceptions.AndroidHttpException;
import com.quaritor.android.core.util.AndroidCacheUtils;
import com.quaritor.android.core.util.AndroidHttpUtils;

import cz.msebera.android.httpclient.HttpRequest;
import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.HttpStatus;
import cz.msebera.android.httpclient.client.HttpClient;
import cz.msebera.android.httpclient.client.methods.HttpDelete;
import cz.msebera.android.httpclient.client.methods.HttpGet;
import cz.msebera.android.httpclient.client.methods.HttpPost;
import cz.msebera.android.httpclient.client.methods.HttpPut;
import cz.msebera.android.httpclient.entity.StringEntity;
import cz.msebera.android.httpclient.protocol.HTTP;
import cz.msebera.android.httpclient.util.EntityUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import org.json.JSONObject;

/**
 * Singleton wrapper over the shared client from HttpClientManager. Every public method logs and
 * swallows network errors, so callers see "", null or false rather than an exception.
 */
public class HttpDoRequest {
    private static final String TAG = HttpDoRequest.class.getSimpleName();
    private static HttpDoRequest instance = null;
    private Context mContext;

    private static final int BODY_TYPE_JSON = 0;
    private static final int BODY_TYPE_SOAP = 1;
    private static final int BODY_TYPE_FORM = 2;
    private static final int BODY_TYPE_DEFAULT = 3;
    private static final int BODY_TYPE_UPLOAD_FILE = 4;

    private HttpDoRequest(Context context) {
        this.mContext = context;
    }

    public static HttpDoRequest getInstance(Context context) {
        if (null == instance) {
            // The first caller's Context is kept for the life of the process; later calls ignore
            // their argument. Check and assignment are not synchronized, so two threads racing
            // here can each build an instance.
            instance = new HttpDoRequest(context);
        }
        return instance;
    }

    /**
     * do get request with params key-value in map
     *
     * @param urlHost host url
     * @param paramsMap params key-value in map
     * @return response body, or empty string
     */
    public String doGetRequest(String urlHost, HashMap<String, String> paramsMap) {
        String result = "";
        String url;
        if (paramsMap == null) {
            url = urlHost;
        } else {
            // A non-null but empty map still appends "?", giving "host?" with nothing after it.
            url = urlHost + "?" + getUrlParams(paramsMap).toString();
        }
        Log.d(TAG, "doGetRequest url = " + url);
        // Only urlHost is checked, after the URL has been built; a null urlHost with params has
        // already become "null?a=b" above.
        if (!TextUtils.isEmpty(urlHost)) {
            HttpClient httpClient = HttpClientManager.getInstance(mContext).getHttpClient();
            HttpGet httpGet = new HttpGet(url);
            try {
                HttpResponse httpResponse = httpClient.execute(httpGet);
                // Any failure, including a response without an entity, is logged and the method
                // returns "".
                result = EntityUtils.toString(httpResponse.getEntity(), "utf-8");
            } catch (Exception e) {
                Log.e(TAG, "", e);
            }
            Log.i(TAG, "doGetRequest result=" + result);
        }
        return result;
    }

    /**
     * http delete with params
     *
     * @param urlHost host url
     * @param paramsMap params key-value in map
     * @return true if the server answered 200
     */
    public boolean doDeleteRequest(String urlHost, HashMap<String, String> paramsMap) {
        boolean result = false;
        String url;
        if (paramsMap == null) {
            url = urlHost;
        } else {
            url = urlHost + "?" + getUrlParams(paramsMap).toString();
        }
        Log.d(TAG, "httpDelete url = " + url);
        if (TextUtils.isEmpty(urlHost)) {
            result = false;
        } else {
            HttpClient httpClient = HttpClientManager.getInstance(mContext).getHttpClient();
            HttpDelete httpDelete = new HttpDelete(url);
            try {
                HttpResponse httpResponse = httpClient.execute(httpDelete);
                EntityUtils.consume(httpResponse.getEntity());
                int responseCode = httpResponse.getStatusLine().getStatusCode();
                // Only 200 counts as success; 202 or 204, which DELETE often returns, yield false.
                if (HttpStatus.SC_OK == responseCode) {
                    result = true;
                } else {
                    result = false;
                }
            } catch (Exception e) {
                Log.e(TAG, "", e);
            }
            Log.i(TAG, "doDeleteRequest result=" + result);
        }
        return result;
    }

    /**
     * do get request with params key-value in map
     *
     * @param urlHost host url
     * @param paramsMap params key-value in map
     * @param useCache if using cache
     * @param validTime how long a cached response stays valid
     * @return json string from server or cache
     */
    public String doGetRequest(String urlHost, HashMap<String, String> paramsMap, boolean useCache,
                               long validTime) {
        String response = null;
        String url = null;
        if (paramsMap == null) {
            url = urlHost;
        } else {
            url = urlHost + "?" + getUrlParams(paramsMap).toString();
        }
        Log.d(TAG, "doGetRequest url = " + url);
        // This is never empty once urlHost is null, since concatenation gives "null?...", so a
        // null host reaches the cache lookup.
        if (!TextUtils.isEmpty(url)) {
            File cacheFile = null;
            try {
                cacheFile = AndroidCacheUtils.getCacheFile(mContext, url);
                // A valid cached copy returns without any network call. A validTime of 0 or less
                // depends on isCacheValid and is not decided here.
                if (useCache && AndroidCacheUtils.isCacheValid(cacheFile, validTime)) {
                    response = AndroidCacheUtils.getCacheContent(mContext, cacheFile);
                    return response;
                }
            } catch (Exception e) {
                Log.e("", "", e);
            }
            try {
                // cacheFile is passed on, presumably to store the fresh body, and may be null if
                // the lookup above threw.
                response = AndroidHttpUtils.getJsonByGet(mContext, url, cacheFile);
            } catch (AndroidHttpException e) {
                // On network failure an existing cache file is served even when stale. response is
                // always still null at this point, so the emptiness check never blocks the
                // fallback.
                if (cacheFile != null && TextUtils.isEmpty(response)) {
                    try {
                        response = AndroidCacheUtils.getCacheContent(mContext, cacheFile);
                    } catch (AndroidCacheException ace) {
                        Log.e("", "", ace);
                    }
                }
            } catch (AndroidCacheException e) {
                Log.e("", "", e);
            }
            Log.d(TAG, "doGetRequest response = " + response);
        }
        return response;
    }

    /**
     * 提交Put请求，参数使用HashMap
     *
     * @param urlHost the url of server
     * @param bodyMap the body of Put map
     * @return true if the server answered 200
     */
    public boolean doPutRequest(String urlHost, HashMap<String, String> bodyMap) {
        boolean bRes = false;
        if (TextUtils.isEmpty(urlHost)) {
            return bRes;
        }
        if (bodyMap == null) {
            Log.d(TAG, "doPutMap   bodyMap== null ");
            return bRes;
        }

        // The map becomes a JSON object of string values, e.g. {"a":"1"}. Body type 0 is
        // BODY_TYPE_JSON, so the header is application/json.
        JSONObject jsonObj = new JSONObject(bodyMap);
        Log.d(TAG, "doPutRequest() url = " + urlHost + " bodyMap=" + jsonObj.toString());
        bRes = putExecute(urlHost, jsonObj.toString(), 0);
        Log.i(TAG, "doPutRequest() result=" + bRes);
        return bRes;
    }

    /**
     * 提交Put请求，String body
     *
     * @param urlHost the url of server
     * @param putBodyStr the json string of Put map
     * @return true if the server answered 200
     */
    public boolean doPutRequest(String urlHost, String putBodyStr) {
        boolean bRes = false;
        if (TextUtils.isEmpty(urlHost)) {
            return bRes;
        }
        if (TextUtils.isEmpty(putBodyStr)) {
            Log.d(TAG, "doPutRequest   putBodyStr== null ");
            return bRes;
        }

        Log.d(TAG, "doPutRequest() url = " + urlHost + " putBodyStr=" + putBodyStr);
        bRes = putExecute(urlHost, putBodyStr, 0);
        Log.i(TAG, "doPutRequest() result=" + bRes);
        return bRes;
    }

    /**
     * do post request with SOAP data.
     *
     * @param urlHost host url
     * @param postBody SOAP body
     * @return response string
     */
    public String doPostSoap(String urlHost, String postBody) {
        String result = "";
        Log.d(TAG, "doPostRequest url = " + urlHost + " postBody=" + postBody);
        // The literal "null" is rejected as well as empty, to catch bodies made by concatenating a
        // null reference.
        if (!TextUtils.isEmpty(urlHost) && !"null".equals(postBody) && !TextUtils.isEmpty(
                postBody)) {
            result = postExcecute(urlHost, postBody, BODY_TYPE_SOAP);
            Log.i(TAG, "doPostRequest result=" + result);
        }
        return result;
    }

    /**
     * post一个表单请求
     *
     * @param urlHost 请求的路径
     * @param paramsMap 请求的参数
     * @return the response of Post
     */
    public String doPostForm(String urlHost, HashMap<String, String> paramsMap) {
        Log.i(TAG, "doPostForm() urlHost=" + urlHost);
        String result = "";
        if (TextUtils.isEmpty(urlHost) || paramsMap == null) {
            return result;
        }

        String urlBodyStr = getUrlParams(paramsMap).toString();
        Log.i(TAG, "doPostForm() body=" + urlBodyStr);
        result = postExcecute(urlHost, urlBodyStr, BODY_TYPE_FORM);
        Log.i(TAG, "doPostForm() result=" + result);
        return result;
    }

    /**
     * do post request with params key-value in map
     *
     * @param urlHost host url
     * @param paramsMap url params key-value in map
     * @return json string
     */
    public String doPostRequest(String urlHost, HashMap<String, String> paramsMap) {
        String result = "";
        // Called before any check, so a null paramsMap throws NullPointerException here rather
        // than returning "".
        String urlBodyStr = getUrlParams(paramsMap).toString();
        Log.d(TAG, "doPostRequest url = " + urlHost + " urlBodyStr=" + urlBodyStr);
        if (!TextUtils.isEmpty(urlHost) && !"null".equals(urlBodyStr) && !TextUtils.isEmpty(
                urlBodyStr)) {
            result = postExcecute(urlHost, urlBodyStr, BODY_TYPE_DEFAULT);
            Log.i(TAG, "doPostRequest result=" + result);
        }
        return result;
    }

    /**
     * do post request with params key-value in map both get and post.
     *
     * @param urlHost host url
     * @param getParamsMap url params key-value in map
     * @param postParamsMap post key-value in map
     * @return json string
     */
    public String doPostRequest(String urlHost, HashMap<String, String> getParamsMap,
                                HashMap<String, String> postParamsMap) {
        String result = "";
        // A null getParamsMap throws here as well. The URL is never empty after concatenation, so
        // the isEmpty check below cannot fail on it.
        String url = urlHost + "?" + getUrlParams(getParamsMap).toString();
        String urlBodyStr = getUrlParams(postParamsMap).toString();
        Log.d(TAG, "doPostRequest url = " + url + " urlBodyStr=" + urlBodyStr);
        if (!TextUtils.isEmpty(url) && !"null".equals(urlBodyStr) && !TextUtils.isEmpty(
                urlBodyStr)) {
            result = postExcecute(url, urlBodyStr, BODY_TYPE_DEFAULT);
            Log.i(TAG, "doPostRequest result=" + result);
        }
        return result;
    }

    /**
     * do post request in both get and post.
     *
     * @param urlHost host url
     * @param getParamsMap get params key-value in map
     * @param postBody post body string
     * @return json string
     */
    public String doPostRequest(String urlHost, HashMap<String, String> getParamsMap,
                                String postBody) {
        String result = "";
        String url = urlHost + "?" + getUrlParams(getParamsMap).toString();
        Log.d(TAG, "doPostRequest url = " + url + " postBody=" + postBody);
        if (!TextUtils.isEmpty(url) && !"null".equals(postBody) && !TextUtils.isEmpty(postBody)) {
            try {
                // The whole body is percent-encoded while the header still says text/plain, e.g.
                // "a b&c" is sent as "a+b%26c". If encoding fails the raw body is sent.
                postBody = URLEncoder.encode(postBody, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                //do nothing
            }
            result = postExcecute(url, postBody, BODY_TYPE_DEFAULT);
            Log.i(TAG, "doPostRequest result=" + result);
        }
        return result;
    }

    /**
     * do post request in only post body.
     *
     * @param urlHost host url
     * @param postBody post body string
     * @return json string
     */
    public String doPostRequest(String urlHost, String postBody) {
        String result = "";
        Log.d(TAG, "doPostRequest url = " + urlHost + " postBody=" + postBody);
        if (!TextUtils.isEmpty(urlHost) && !"null".equals(postBody) && !TextUtils.isEmpty(
                postBody)) {
            result = postExcecute(urlHost, postBody, BODY_TYPE_DEFAULT);
            Log.i(TAG, "doPostRequest result=" + result);
        }
        return result;
    }

    /**
     * do post request in json body.
     *
     * @param urlHost host url
     * @param postBody post body string
     * @return json string
     */
    public String doPostJsonRequest(String urlHost, String postBody) {
        String result = "";
        Log.d(TAG, "doPostRequest url = " + urlHost + " postBody=" + postBody);
        if (!TextUtils.isEmpty(urlHost) && !"null".equals(postBody) && !TextUtils.isEmpty(
                postBody)) {
            result = postExcecute(urlHost, postBody, BODY_TYPE_JSON);
            Log.i(TAG, "doPostRequest result=" + result);
        }
        return result;
    }

    /**
     * 提交一个Json请求，参数使用HashMap
     *
     * @param urlHost 请求的路径
     * @param paramsMap 请求的参数
     * @return the json string of response
     */
    public String doPostMapInJson(String urlHost, HashMap<String, String> paramsMap) {
        Log.i(TAG, "doPostMap() urlHost=" + urlHost);
        String result = "";
        if (TextUtils.isEmpty(urlHost) || paramsMap == null) {
            return result;
        }

        JSONObject jsonObj = new JSONObject(paramsMap);
        String body = jsonObj.toString();
        Log.i(TAG, "doPostMapInJson() body=" + body);
        result = postExcecute(urlHost, body, BODY_TYPE_JSON);
        Log.i(TAG, "doPostMapInJson() result=" + result);
        return result;
    }

    /**
     * 提交一个Json请求，参数使用JSONObject
     *
     * @param urlHost 请求的路径
     * @param jsonObj 请求的参数
     * @return the json string of response
     */

    public String doPostJson(String urlHost, JSONObject jsonObj) {
        Log.i(TAG, "doPostJson() urlHost=" + urlHost);
        String result = "";
        if (TextUtils.isEmpty(urlHost)) {
            return result;
        }
        // The JSON text of the object itself is sent. A null jsonObj becomes "null".
        String body = String.valueOf(jsonObj);
        Log.i(TAG, "doPostJson() body=" + body);
        result = postExcecute(urlHost, body, BODY_TYPE_JSON);
        Log.i(TAG, "doPostJson() result=" + result);
        return result;
    }

    /**
     * @param urlHost 请求的路径
     * @param urlBodyStr 请求的参数
     * @param postBodyType 请求头文件的类型
     * @return the json string of response
     */
    private String postExcecute(String urlHost, String urlBodyStr, int postBodyType) {
        // Returns null, not "", on any failure, so the public post methods can return null even
        // though they start from "".
        String result = null;
        HttpClient httpClient = HttpClientManager.getInstance(mContext).getHttpClient();
        HttpPost httpPost = new HttpPost(urlHost);
        try {
            addHeaders(httpPost, postBodyType);
            StringEntity stringEntity = new StringEntity(urlBodyStr, HTTP.UTF_8);
            stringEntity.setContentEncoding(HTTP.UTF_8);
            httpPost.setEntity(stringEntity);
            HttpResponse httpResponse = httpClient.execute(httpPost);
            // The body is decoded with the response's declared charset, or utf-8 when none is
            // declared.
            result = EntityUtils.toString(httpResponse.getEntity(), "utf-8");
        } catch (Exception e) {
            Log.e(TAG, "", e);
        }
        return result;
    }

    /**
     * put一个字符串类型的请求，header类型由bodyType指定
     *
     * @param urlHost 请求的路径
     * @param putBodyStr 请求的参数
     * @param bodyType 请求头文件的类型
     * @return true if the server answered 200
     */
    private boolean putExecute(String urlHost, String putBodyStr, int bodyType) {
        boolean bRes = false;
        HttpClient httpClient = HttpClientManager.getInstance(mContext).getHttpClient();
        HttpPut httpPut = new HttpPut(urlHost);
        try {
            addHeaders(httpPut, bodyType);
            StringEntity stringEntity = new StringEntity(putBodyStr, HTTP.UTF_8);
            stringEntity.setContentEncoding(HTTP.UTF_8);
            httpPut.setEntity(stringEntity);
            HttpResponse httpResponse = httpClient.execute(httpPut);
            // The entity is consumed before the status is read so the pooled connection is
            // released, and so the body can be logged on non-200 replies.
            String result = EntityUtils.toString(httpResponse.getEntity());

            int responseCode = httpResponse.getStatusLine().getStatusCode();
            if (HttpStatus.SC_OK == responseCode) {
                bRes = true;
            } else {
                bRes = false;
            }
            Log.i(TAG, "putMapExcute() responseCode=" + responseCode + " result=" + result);
        } catch (Exception e) {
            Log.e(TAG, "", e);
        }
        return bRes;
    }

    /**
     * A null value is appended as the text "null", e.g. {k=null} gives "k=null". Order follows
     * HashMap iteration, so it is not stable between maps. Keys are not encoded.
     */
    private StringBuffer getUrlParams(HashMap<String, String> paramsMap) {
        StringBuffer body = new StringBuffer();
        Set<String> keyset = paramsMap.keySet();
        ArrayList<String> keyList = new ArrayList<String>(keyset);

        try {
            for (int i = 0, size = keyList.size(); i < size; i++) {
                String value = paramsMap.get(keyList.get(i));
                if (value != null) {
                    value = URLEncoder.encode(value, "UTF-8");
                    // The replacements turn URLEncoder's form encoding into RFC 3986 style, e.g.
                    // "a b*~" gives "a%20b%2A~". This is the form signature schemes expect.
                    value = value.replace("+", "%20");
                    value = value.replace("*", "%2A");
                    value = value.replace("%7E", "~");
                }
                body.append(keyList.get(i) + "=" + value);

                // An empty map gives an empty buffer, which the default-body post methods treat as
                // nothing to send.
                if (i != keyList.size() - 1) {
                    body.append("&");
                }
            }
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "getUrlBody()", e);
        }
        return body;
    }

    private void addHeaders(HttpRequest request, int postBodyType) {
        if (postBodyType == BODY_TYPE_FORM) {
            request.addHeader("content-type", "application/x-www-form-urlencoded");
        } else if (postBodyType == BODY_TYPE_JSON) {
            request.addHeader("content-type", "application/json");
        } else if (postBodyType == BODY_TYPE_SOAP) {
            request.addHeader("content-type", "application/soap+xml");
        } else if (postBodyType == BODY_TYPE_DEFAULT) {
            request.addHeader("content-type", "text/plain");
        } else if (postBodyType == BODY_TYPE_UPLOAD_FILE) {
            // No boundary parameter is given, so a real multipart body could not be parsed with
            // this header; no method here uses this type.
            request.addHeader("content-type", "multipart/form-data");
        }
        // "charset" is sent as its own header, not as a parameter of content-type, so servers may
        // ignore it.
        request.addHeader("charset", "utf-8");
        request.addHeader("User-Agent", "Android/1.0");
    }
}
