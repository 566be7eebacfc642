package com.jingchen.pulltorefresh;

/**
 * Callbacks that a load-more view implements, one for each stage of loading more content.
 */
public interface ILoadMore {

    public void init();

    public void loading();

    public void loadReleased();

    public void loadBumpBack();

    public void loadFinish(int loadResult);
}
