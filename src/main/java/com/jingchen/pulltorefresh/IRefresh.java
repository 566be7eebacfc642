package com.jingchen.pulltorefresh;

/**
 * Callbacks that a refresh header implements, one for each stage; refreshFinish receives a result
 * code.
 */
public interface IRefresh {

    public void init();

    public void refreshing();

    public void refreshReleased();

    public void refreshBumpBack();

    public void refreshFinish(int refreshResult);
}
