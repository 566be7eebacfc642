/*
 * Builds HttpClient instances: a plain client with connect and read timeouts, and a pooled client
 * with connection limits, a keep-alive policy and, on WAP access, the system proxy. getPsType
 * classifies the active network as wifi, 2G, 3G or 4G, then as wifi, net or wap access using
 * ApnUtil's default APN. getHttpClient calls setParams, which rebuilds mHttpParams and may refresh
 * mDefaulthttpHostProxy before the client is created.
 */
package com.quaritor.android.core.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.telephony.TelephonyManager;
import android.util.Log;

import cz.msebera.android.httpclient.HeaderElement;
import cz.msebera.android.httpclient.HeaderElementIterator;
import cz.msebera.android.httpclient.HttpHost;
import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.client.HttpClient;
import cz.msebera.android.httpclient.conn.ConnectionKeepAliveStrategy;
import cz.msebera.android.httpclient.conn.params.ConnManagerParams;
import cz.msebera.android.httpclient.conn.params.ConnPerRouteBean;
import cz.msebera.android.httpclient.conn.params.ConnRoutePNames;
import cz.msebera.android.httpclient.conn.routing.HttpRoute;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;
import cz.msebera.android.httpclient.message.BasicHeaderElementIterator;
import cz.msebera.android.httpclient.params.BasicHttpParams;
import cz.msebera.android.httpclient.params.HttpConnectionParams;
import cz.msebera.android.httpclient.params.HttpParams;
import cz.msebera.android.httpclient.protocol.ExecutionContext;
import cz.msebera.android.httpclient.protocol.HTTP;
import cz.msebera.android.httpclient.protocol.HttpContext;

/**
 * @ClassName: HttpClientManager
 * @Description: 连接池管理工具类
 */
public class HttpClientManager {

    private static final String     TAG                   = HttpClientManager.class.getSimpleName();
    /**
     * Static, yet written by every constructor call, so the most recently constructed instance
     * decides which context setParams uses.
     */
    private static Context          mContext              = null;
    /**
     * Starts as TYPE_NEED_INIT and then holds the class from the last getPsType(Context) call that
     * found an active network.
     */
    private static int           PSTYPE                = NetType.TYPE_NEED_INIT;

    /** 每个路由最大连接数 */
    private static final int MAX_ROUTE_CONNECTIONS = 30;
    /** 最大连接数 */
    private static final int MAX_TOTAL_CONNECTIONS = 10;
    
    /** 连接超时 */
    private static final int CONNECT_TIMEOUT       = 10 * 1000;
    /** 读取超时 */
    private static final int READ_TIMEOUT          = 10 * 1000;
    /** 获取connection超时 */
    private static final int WAIT_TIMEOUT          = 10 * 1000;

    private static HttpClientManager instance;

    public HttpClientManager(Context context) {
        this.mContext = context;
    }

    public static HttpClientManager getInstance(Context context) {
        if (instance == null) {
            instance = new HttpClientManager(context);
        }
        return instance;
    }

    /**
     * Each call builds a new client with only the 10 second connect and read timeouts: no pool
     * limits, no proxy and no custom keep-alive.
     */
    public DefaultHttpClient getSimpleHttpClient() {
        HttpParams params = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(params, CONNECT_TIMEOUT);
        HttpConnectionParams.setSoTimeout(params, READ_TIMEOUT);
        DefaultHttpClient mHttpClient = new DefaultHttpClient(params);
        return mHttpClient;
    }

    /**
     * Each call rebuilds mHttpParams and returns a new client using them.
     */
    public HttpClient getHttpClient() {
        // 设置参数
        setParams();
        // 创建httpClient
        DefaultHttpClient httpclient = new DefaultHttpClient(mHttpParams);
        
        // 自定义连接保持时长
        httpclient.setKeepAliveStrategy(new ConnectionKeepAliveStrategy() {
            @Override
            public long getKeepAliveDuration(HttpResponse response, HttpContext context) {
                
                // Keep-Alive header elements are read in order; the first timeout with a numeric
                // value wins, e.g. timeout=5 gives 5 * 1000 = 5000 ms.
                HeaderElementIterator it = new BasicHeaderElementIterator(response.headerIterator(HTTP.CONN_KEEP_ALIVE));
                
                while (it.hasNext()) {
                    HeaderElement he = it.nextElement();
                    String param = he.getName();
                    String value = he.getValue();
                    if (value != null && param.equalsIgnoreCase("timeout")) {
                        try {
                            // A non-numeric timeout is skipped and the next element is tried.
                            return Long.parseLong(value) * 1000;
                        } catch (NumberFormatException ignore) {
                            // ignore
                        }
                    }
                }
                
                // Without a usable header value the duration depends on the target host: 60
                // seconds for the one named host, 30 seconds for all others.
                HttpHost target = (HttpHost) context.getAttribute(
                    ExecutionContext.HTTP_TARGET_HOST);
                if ("hispaceclt.hicloud.com".equalsIgnoreCase(target.getHostName())){
                    // Keep alive connections
                    return 60 * 1000;
                }
                
                // otherwise keep alive for 30 seconds
                return 30 * 1000;
            }
        });
        
        return httpclient;
    }

    /**
     * setParams makes a new object each time, so parameters handed to an earlier client are not
     * changed by it.
     */
    private HttpParams mHttpParams;

    private void setParams() {
        mHttpParams = new BasicHttpParams();
        ConnManagerParams.setMaxTotalConnections(mHttpParams, MAX_TOTAL_CONNECTIONS);
        ConnManagerParams.setTimeout(mHttpParams, WAIT_TIMEOUT);
        // Routes default to at most 30 connections each, the whole pool is capped at
        // MAX_TOTAL_CONNECTIONS of 10, and callers wait up to 10 seconds for a free connection.
        ConnPerRouteBean connPerRoute = new ConnPerRouteBean(MAX_ROUTE_CONNECTIONS);
        ConnManagerParams.setMaxConnectionsPerRoute(mHttpParams, connPerRoute);
        // 设置访问localhost:80最多50个连接
        HttpHost httpHost = new HttpHost("localhost", 80);
        connPerRoute.setMaxForRoute(new HttpRoute(httpHost), 50);

        HttpConnectionParams.setConnectionTimeout(mHttpParams, CONNECT_TIMEOUT);
        HttpConnectionParams.setSoTimeout(mHttpParams, READ_TIMEOUT);
        // 如果是wap模式; 设置代理IP
        if (NetType.WAP == getPsType(mContext)) {
            // Refreshes the stored proxy from system settings before reading it; with no proxy
            // configured the stored value becomes null and no proxy is set.
            setWapDefaultProxy(mContext);
            HttpHost httpHostProxy = getWapDefaultProxy();
            if (null != httpHostProxy) {
                Log.d(TAG, "createHttpClient() set proxy.");
                mHttpParams.setParameter(ConnRoutePNames.DEFAULT_PROXY, getWapDefaultProxy());
            }
        }
    }
    
    private HttpHost mDefaulthttpHostProxy;
    
    /**
     * Stores the system proxy when it has a non-empty host and a port other than -1; otherwise
     * stores null, replacing any earlier proxy.
     */
    public void setWapDefaultProxy(Context context) {
        String host = Proxy.getHost(context);
        int port = Proxy.getPort(context);
        HttpHost httpHost = null;
    
        // 是否为wap
        if (host != null && host.length() > 0 && port != -1) {
            httpHost = new HttpHost(host, port);
        }
        mDefaulthttpHostProxy = httpHost;
    
    }
    
    /**
     * 设置接入点为wap后,需要设置默认的代理;
     */
    public void setWapDefaultProxy() {
        Log.d(TAG, "setWapDefaultProxy() " + "203.0.113.1 ");
        // Sets a fixed proxy on port 80, replacing any stored one; setParams calls the Context
        // overload, which can overwrite it.
        HttpHost httpHost = new HttpHost("203.0.113.2", 80);
        mDefaulthttpHostProxy = httpHost;
    }
    
    /**
     * 获取接入点为wap后,需要设置默认的代理;
     * @return
     */
    public HttpHost getWapDefaultProxy() {
        return mDefaulthttpHostProxy;
    }
    
    
    
    
    
    
    /**
     * A null or not-connected network gives 0; wifi gives 1, WiMAX 4, and any other non-mobile
     * type stays 0.
     */
    private static int getPsType(NetworkInfo netInfo) {
        int networkType = 0;
        if (null != netInfo && netInfo.isConnected()) {
            int type = netInfo.getType();
            if (ConnectivityManager.TYPE_WIFI == type) {
                networkType = NetType.TYPE_WIFI;
            } else if (type == ConnectivityManager.TYPE_MOBILE) {
                int sub = netInfo.getSubtype();
                switch (sub) {
                case TelephonyManager.NETWORK_TYPE_UMTS:
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                case TelephonyManager.NETWORK_TYPE_HSPA:
                    networkType = NetType.TYPE_3G;
                    break;
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                    networkType = NetType.TYPE_2G;
                    break;
                // Subtypes not listed above, including newer ones such as LTE, are counted as 2G.
                default:
                    networkType = NetType.TYPE_2G;
                    break;
                }

            } else if (ConnectivityManager.TYPE_WIMAX == type) {
                networkType = NetType.TYPE_4G;
            }
        }
        return networkType;
    }

    /**
     * 主动获取当前网络的类型
     * 
     * @return 当前网络的类型，其值在常量中定义 0：无网络 <br>
     *         1：wifi <br>
     *         -2：net接入 <br>
     *         -3：wap接入 <br>
     */
    public static int getPsType(Context context) {
        // No active network gives TYPE_UNKNOWN without touching PSTYPE.
        NetworkInfo networkInfo = getActiveNetworkInfo(context);
        int type = NetType.TYPE_UNKNOWN;
        if (null == networkInfo) {
            return NetType.TYPE_UNKNOWN;
        }

        // Stores the detailed class, which the returned value does not carry.
        PSTYPE = getPsType(networkInfo);

        // Only wifi keeps its own code; every other result becomes WAP or NET. Example: a
        // connected mobile HSPA network whose default APN is cmwap sets PSTYPE to 3 and returns
        // -3; on cmnet it returns -2.
        type = (NetType.TYPE_WIFI != PSTYPE) ? (isWap(networkInfo, context) ? NetType.WAP : NetType.NET) : PSTYPE;
        return type;
    }

    private static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager mConnMgr = (ConnectivityManager) context
            .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo aActiveInfo = mConnMgr.getActiveNetworkInfo();
        return aActiveInfo;
    }

    private static boolean isWap(NetworkInfo netInfo, Context context) {
        boolean isWap = false;
        // Only mobile networks consult the default APN, so other types count as net access; a
        // mobile network whose APN cannot be read counts as wap, since ApnUtil.isWap treats a null
        // entry that way.
        if (null != netInfo && netInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
            isWap = ApnUtil.getInstance(context).isWap();
        }
        return isWap;
    }
    
    
    
    /**
     * Positive codes name network classes and negative codes name access modes; 0 means unknown
     * and -1 marks PSTYPE as not yet set.
     */
    public interface NetType {
        /** wifi环境 */
        public static final int TYPE_WIFI = 1;
        /** 2G */
        public static final int TYPE_2G = 2;
        /** 3G */
        public static final int TYPE_3G = 3;
        /** 4G */
        public static final int TYPE_4G = 4;
        /** net接入 */
        public static final int NET = -2;
        /** wap */
        public static final int WAP = -3;
        /** 需初始化 */
        public static final int TYPE_NEED_INIT = -1;
        /** 未知网络类型 */
        public static final int TYPE_UNKNOWN = 0;
    }

}
