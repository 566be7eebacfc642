/*
 * Closes a pull-to-refresh view's refresh gesture when a network request ends, in the same way as
 * the load-more listener but through refreshFinish. On error it finishes with code 1 and shows a
 * failure toast; on success it finishes with code 0. Either way it then calls the matching typed
 * hook, which subclasses override to receive the response cast to T.
 */
package com.solvivan.apps.miss.network.utils;

import android.widget.Toast;

import com.solvivan.apps.miss.views.MissPullToRefreshLayout;
import com.quaritor.android.sdk.beans.print.ResponseNetworkBean;
import com.quaritor.smartdevice.utils.NetworkRequestListener;

public class BaseMissRefreshListener<T extends ResponseNetworkBean> implements
		NetworkRequestListener {

	/**
	 * Left null by the no-arg constructor, so setMissPullToRefreshLayout must run before either
	 * result callback.
	 */
	private MissPullToRefreshLayout mRefreshView;

	public BaseMissRefreshListener() {
	}

	public BaseMissRefreshListener(MissPullToRefreshLayout refreshView) {
		mRefreshView = refreshView;
	}

	public void setMissPullToRefreshLayout(MissPullToRefreshLayout refreshView) {
		mRefreshView = refreshView;
	}

	@Override
	public void onUiStartNetworkReq() {}

	@Override
	public void onUiNetworkReqExceptionViews(ResponseNetworkBean resp) {
		// 1 marks a failed refresh
		mRefreshView.refreshFinish(1);
		Toast.makeText(mRefreshView.getContext(), "加载失败，请稍后再试！",
				Toast.LENGTH_SHORT).show();
		onUiNetworkExceptions((T) resp);
	}

	public void onUiNetworkExceptions(T resp) {
	}

	@Override
	public void onUiNetworkReqSuccess(ResponseNetworkBean resp) {
		// 0 marks a successful refresh
		mRefreshView.refreshFinish(0);
		onUiNetworkSuccess((T) resp);
	}

	public void onUiNetworkSuccess(T resp) {
	}

}
