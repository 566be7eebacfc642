/*
 * Wraps a Baidu LocationClient around one LocationClientOption, which defaults to high accuracy,
 * gcj02 coordinates, a 5000 ms scan span and address lookup. Each setter edits that shared option
 * and reapplies it to the client. start and stop check the client's running state first, and clear
 * stops the client and then unregisters the given listener.
 */
package com.quaritor.maps.baidumap;

import android.content.Context;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

public class BaiduLocationClient {
	private LocationClient mLocationClient;
	private Context mContext;
	private LocationClientOption mOption;

	public BaiduLocationClient(Context context) {
		mContext = context;
		mLocationClient = new LocationClient(mContext); // 声明LocationClient类

		LocationClientOption option = new LocationClientOption();
		option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
		option.setCoorType("gcj02");
		// The span is in milliseconds, the same unit that setScanSpan takes.
		int span = 5000;
		option.setScanSpan(span);
		option.setIsNeedAddress(true);
		mOption = option;
		mLocationClient.setLocOption(mOption);
	}

	public void registerLocationListener(BDLocationListener listener) {
		mLocationClient.registerLocationListener(listener);
	}

	public void setMode(LocationClientOption.LocationMode mode) {
		// An edit reaches the client only through setLocOption, so every setter reapplies the
		// whole option.
		mOption.setLocationMode(mode);
		mLocationClient.setLocOption(mOption);
	}

	public void setCoorType(String coorType) {
		mOption.setCoorType(coorType);
		mLocationClient.setLocOption(mOption);
	}

	public void setScanSpan(int timeInMs) {
		mOption.setScanSpan(timeInMs);
		mLocationClient.setLocOption(mOption);
	}

	public void needsAddress(boolean isNeedAddr) {
		mOption.setIsNeedAddress(isNeedAddr);
		mLocationClient.setLocOption(mOption);
	}

	public void start() {
		if (!mLocationClient.isStarted()) {
			mLocationClient.start();
		}
	}

	public void stop() {
		if (mLocationClient.isStarted()) {
			mLocationClient.stop();
		}
	}

	public void clear(BDLocationListener listener) {
		// 关闭定位服务
		stop();
		if (mLocationClient != null) {
			mLocationClient.unRegisterLocationListener(listener);
		}
	}

}
