/*
 * Answers connectivity questions from ConnectivityManager: whether any network is up, whether it
 * is wifi, and whether mobile data is connected. getNetTypeStr names the active network as wifi
 * or, on other networks, by its lowercased extra info, and isWifiConnected builds on that name.
 */
package com.quaritor.android.core.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class ConnectChecker {
	public static final String TAG = ConnectChecker.class.getSimpleName();
	
	private static ConnectChecker connectChecker = null;
	
	/**
	 * Created on first call and reused afterwards.
	 */
	public static ConnectChecker getInstance(){
		if (connectChecker == null) {
			connectChecker = new ConnectChecker();
		}
		return connectChecker;
	}

	/**
	 * 取当前网络状态名（非连接）
	 * 
	 * @return wifi,uninet,uniwap,cmnet,cmwap,ctnet,3gnet,3gwap 
	 */
	public String getNetTypeStr(Context context) {
		String typeName = null;
		
		try {
			ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);  
			NetworkInfo info = connMgr.getActiveNetworkInfo();
			
			// With no active network, info is null and the exception handler leaves typeName null.
			typeName = info.getTypeName().toLowerCase();  
			
			if (typeName.equalsIgnoreCase("wifi")) {
				typeName = "wifi";
			} else {
				// If the extra info is null, the exception skips this assignment and the
				// lowercased type name, such as mobile, is returned instead.
				typeName = info.getExtraInfo().toLowerCase();
			}
		} catch (Exception e) {
			Log.e("tag", "getNetTypeStr()", e);
		}
		Log.d("tag", "typeName=" + typeName);
		return typeName;
	}
	
	/* 此种方式结识比较准确，但不能判断网络连接是wifi还是Mobile*/  	
    public boolean isConnected(Context context) {  
    
        ConnectivityManager connectivity = (ConnectivityManager) context  
                .getSystemService(Context.CONNECTIVITY_SERVICE);  
        NetworkInfo networkInfo = connectivity.getActiveNetworkInfo();
        // A network that is still connecting also counts as connected.
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;  
    } 
	
	/**
	 * 判断是否wifi连接
	 * 
	 * @param context
	 *            ApplicationContext
	 * @return true=wifi在连接，wifi active connection
	 */
	public boolean isWifiConnected(Context context) {
		String netTypeStr = getNetTypeStr(context);
		// A null name from a failed lookup means not wifi.
		if (null != netTypeStr && netTypeStr.equals("wifi") ) {
			return true;
		}
		return false;
	}
	
	/**
	 * 判断移动数据网络是否已连接
	 * 
	 * @param context
	 * @return true--移动网络已连接，false -- 移动网络未连接
	 */
	public static boolean isGprsEnable(Context context) {
		boolean isGprsOpen = false;
		boolean result = false;
		try {
			// 判断GPRS是否OPEN
			ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			if (manager == null) {
				return result;
			}
			// Looks at the mobile network itself, whether or not it is the active one.
			NetworkInfo info = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
			if (info != null) {
				NetworkInfo.State state = info.getState();
				// Only the CONNECTED state counts; CONNECTING or any exception gives false.
				if (state != null && NetworkInfo.State.CONNECTED == state) {
					isGprsOpen = true;
				}
			}
		} catch (Exception e) {
			Log.d(TAG, "T023:" + e.toString());
		}
		result = isGprsOpen;
		return result;
	}

}
