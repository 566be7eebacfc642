/*
 * Turns the untyped request callbacks into typed ones: both result callbacks cast the response to
 * T and pass it to abstract hooks that every subclass must implement, and the start callback does
 * nothing.
 */
package com.solvivan.apps.miss.network.utils;

import com.quaritor.android.sdk.beans.print.ResponseNetworkBean;
import com.quaritor.smartdevice.utils.NetworkRequestListener;

public abstract class BaseMissNetworkRequestListener<T extends ResponseNetworkBean> implements NetworkRequestListener {

    @Override
    public void onUiStartNetworkReq() {
    }

    @Override
    public void onUiNetworkReqExceptionViews(ResponseNetworkBean resp) {
        onUiNetworkExceptions((T) resp);
    }

    public abstract void onUiNetworkExceptions(T resp);

    @Override
    public void onUiNetworkReqSuccess(ResponseNetworkBean resp) {
        onUiNetworkSuccess((T) resp);
    }

    public abstract void onUiNetworkSuccess(T resp);

}
