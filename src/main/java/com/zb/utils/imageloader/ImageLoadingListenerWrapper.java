/*
 * An instance can be passed wherever one ImageLoadingListener is expected, and it then calls each
 * registered listener in the order they were added. All methods are synchronized on the wrapper,
 * so adding or removing from another thread waits until a dispatch loop has finished.
 */
package com.zb.utils.imageloader;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;
import java.util.List;

/**
 * ImageLoader listener wrapper, forwards each callback to all wrapped listeners
 */
public class ImageLoadingListenerWrapper implements ImageLoadingListener{
	protected List<ImageLoadingListener> mListeners = new ArrayList<ImageLoadingListener>();
	
	/**
	 * Null and any listener already in the list (by equals) are ignored, so a listener gets each
	 * callback at most once.
	 */
	public synchronized void addWrappedListener(ImageLoadingListener listener){
		if(listener != null && !mListeners.contains(listener)){
			mListeners.add(listener);
		}
	}
	/**
	 * remove(Object) drops the first equal entry, which is the only one because add rejects
	 * duplicates.
	 */
	public synchronized void removeWrappedListener(ImageLoadingListener listener){
		if(listener != null){
			mListeners.remove(listener);
		}
	}
	public synchronized void removeAllListeners(){
		mListeners.clear();
	}
	@Override
	public synchronized void onLoadingStarted(String imageUri, View view) {
		// The size is read once before the loop, so a listener added by a callback on the same
		// thread is not called for this event.
		int count = mListeners.size();
		for(int i = 0; i < count; i++){
			ImageLoadingListener listener = mListeners.get(i);
			if(listener != null){
				listener.onLoadingStarted(imageUri, view);
			}
		}
	}

	@Override
	public synchronized void onLoadingFailed(String imageUri, View view,
			FailReason failReason) {
		int count = mListeners.size();
		for(int i = 0; i < count; i++){
			ImageLoadingListener listener = mListeners.get(i);
			if(listener != null){
				listener.onLoadingFailed(imageUri, view, failReason);
			}
		}
		
	}

	@Override
	public synchronized void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		int count = mListeners.size();
		for(int i = 0; i < count; i++){
			ImageLoadingListener listener = mListeners.get(i);
			if(listener != null){
				listener.onLoadingComplete(imageUri, view, loadedImage);
			}
		}
	}

	@Override
	public synchronized void onLoadingCancelled(String imageUri, View view) {
		int count = mListeners.size();
		for(int i = 0; i < count; i++){
			ImageLoadingListener listener = mListeners.get(i);
			if(listener != null){
				listener.onLoadingCancelled(imageUri, view);
			}
		}
	}
}
