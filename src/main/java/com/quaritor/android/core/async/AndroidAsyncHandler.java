/*
 * Runs a subclass's doOperation on one background looper thread shared by all instances. start
 * posts a message carrying a token to a worker handler on that thread, the worker calls
 * doOperation for it, and cancelOperation drops messages with that token that have not yet been
 * handled.
 */
package com.quaritor.android.core.async;

import android.content.AsyncQueryHandler;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

// 工作线程
public abstract class AndroidAsyncHandler extends Handler {

	public static final int TOKEN_DEFAULT = 10000;

	private static final String TAG = "AndroidAsyncHandler";

	// message what
	public static final int MSG_ON_START = 20001, MSG_ON_EXCEPTION = 20002,
			MSG_ON_COMPLETE = 20003;

	// Looper -- single instance
	private static Looper sLooper = null;

	// Looper
	HandlerThread mHandlerThread;

	// Handler
	private Handler mWorkerThreadHandler;

	private AndroidAsyncListener mListener;

	public void setListener(AndroidAsyncListener listener) {
		this.mListener = listener;
	}

	public AndroidAsyncHandler() {
		// Only the first instance creates the thread; later ones reuse sLooper and keep
		// mHandlerThread null.
		synchronized (AsyncQueryHandler.class) {
			if (sLooper == null) {
				mHandlerThread = new HandlerThread("AsyncQueryWorker");
				mHandlerThread.start();

				sLooper = mHandlerThread.getLooper();
			}
		}
		// Subclasses may override createHandler to supply their own handler for the shared looper.
		mWorkerThreadHandler = createHandler(sLooper);
	}

	protected Handler createHandler(Looper looper) {
		return new WorkerHandler(looper);
	}

	public void start() {
		Message msg = mWorkerThreadHandler.obtainMessage(TOKEN_DEFAULT);
		mWorkerThreadHandler.sendMessage(msg);
	}

	public void start(int token) {
		Message msg = mWorkerThreadHandler.obtainMessage(token);
		mWorkerThreadHandler.sendMessage(msg);
	}

	/**
	 * Only the instance that started the thread can quit it here; clearing the static looper makes
	 * the next constructed instance start a new thread.
	 */
	public void destory() {
		if (mHandlerThread != null) {
			mHandlerThread.quit();
			mHandlerThread = null;
		}
		mListener = null;

		sLooper = null;
		mWorkerThreadHandler = null;
	}

	protected class WorkerHandler extends Handler {
		public WorkerHandler(Looper looper) {
			super(looper);
		}

		@Override
		public void handleMessage(Message msg) {
			// The token is not examined, so each start call runs doOperation once, in posting
			// order.
			doOperation();
		}
	}

	public void cancelOperation() {
		mWorkerThreadHandler.removeMessages(TOKEN_DEFAULT);
	}

	public void cancelOperation(int token) {
		mWorkerThreadHandler.removeMessages(token);
	}

	public abstract void doOperation();
}
