/*
 * Keeps one response object of type T in memory, backed by a disk cache file keyed by the class
 * name, and refreshes it through a delegate. init reads the file once and notifies the listener.
 * checkForUpdate acts when nothing is loaded or the file is older than mSpan: it runs the delegate
 * on the given executor, then on the handler's thread stores the result, writes it to disk if it
 * has a response head, and notifies the listener. Set the delegate and listener before these
 * calls.
 */
package com.solvivan.apps.miss.utils.cache;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.solvivan.apps.miss.network.utils.MissRespBean;
import com.solvivan.apps.miss.utils.SimpleDiskCacheUtils;

import java.util.concurrent.Executor;

public class CacheWrapper<T extends MissRespBean> implements GetResult<T> {

	public Context mContext;
	public T t = null;
	public Class<T> mMyClass;
	public Handler mHandler;
	public long mSpan;
	private GetResult<T> mDelegate;
	private CacheLifeCycleListener<T> mLiftCycleListener = null;

	public CacheWrapper(Class<T> clss, Context context, Handler mainHandler) {
		// The default span is 600,000 ms, which is ten minutes.
		this(clss, context, mainHandler, 600000L);
	}

	public CacheWrapper(Class<T> cls, Context context, Handler mainHandler,
			long span) {
		mContext = context;
		mHandler = mainHandler;
		this.mSpan = span;
		mMyClass = cls;
	}

	/**
	 * The key is the class name, so two wrappers for the same class read and write one shared
	 * file.
	 */
	public String generateCacheKey() {
		return mMyClass.getName();
	}

	public void init() {
		loadFromCache();
	}

	private void loadFromCache() {
		if (t == null) {
			String text = SimpleDiskCacheUtils.readCacheFile(mContext,
					generateCacheKey());
			if (!TextUtils.isEmpty(text)) {
				try {
					// newInstance needs an accessible no-argument constructor. If json2Info then
					// throws, t keeps the partly filled instance.
					t = mMyClass.newInstance();
					t.json2Info(text);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The listener is called even when nothing was loaded, and then it receives null.
			if (mLiftCycleListener != null) {
				mLiftCycleListener.onPostCache(t);
			}
		}
	}

	public boolean isCacheExpired() {
		return SimpleDiskCacheUtils.isCacheFileExpired(mContext,
				generateCacheKey(), mSpan);
	}

	public void checkForUpdate(Executor mExecutor) {
		if (mContext != null && (t == null || isCacheExpired())) {
			mExecutor.execute(new Runnable() {
				@Override
				public void run() {
					try {
						final T t = getResult();
						// The result is assigned on the handler's thread, so the field t is
						// changed only there.
						mHandler.post(new Runnable() {
							@Override
							public void run() {
								CacheWrapper.this.t = t;
								// Only results with a response head are saved. Otherwise the file
								// time is not refreshed and the cache stays expired.
								if (CacheWrapper.this.t != null
										&& CacheWrapper.this.t.mRspHead != null) {
									saveToCache(CacheWrapper.this.t);
								}
								if (mLiftCycleListener != null) {
									mLiftCycleListener.onPostCache(t);
								}
							}
						});

					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
		}
	}

	public void saveToCache(T t) {
		SimpleDiskCacheUtils.writeCacheFile(mContext, t.getJson(),
				generateCacheKey());
	}

	@Override
	public T getResult() throws Exception {
		// Without a delegate this returns null, so checkForUpdate then clears t and notifies the
		// listener with null.
		if (mDelegate == null) {
			return null;
		}
		return mDelegate.getResult();
	}

	public void setDelegate(GetResult<T> delegate) {
		this.mDelegate = delegate;
	}

	public void setCacheListener(CacheLifeCycleListener<T> listener) {
		this.mLiftCycleListener = listener;
	}

}
