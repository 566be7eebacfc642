/*
 * Counts down once per second on its own thread, starting from a number of seconds. Whenever the
 * seconds left are a multiple of a registered runnable's interval, it posts that runnable to the
 * given Handler. The listener gets onStarted before the loop. It then gets exactly one of
 * onTimeout or onFinished, all on the counting thread.
 */
package com.zb.utils.thread;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

/**
 * 倒计时线程
 */
public class CountThread extends Thread {
	
	// 循环事件对象
	private class TimeRunnable{
		/**循环间隔*/
		public int mInterval;
		/**回调*/
		public Runnable mRunnable;
	}
	
	/**用于投递循环事件的handler*/
	private Handler mHandler;
	/**剩余时间 */
	public long mTimeLeft;
	private boolean mStopped;
	/**监听器*/
	private ThreadSimpleListener mListener;
	
	/**
	 * 循环事件
	 */
	private List<TimeRunnable> mRunnables = new ArrayList<CountThread.TimeRunnable>();
	
	/**
	 * time is taken as seconds, since run subtracts one per one-second sleep. With a null handler
	 * no runnables are ever posted.
	 */
	public CountThread(int time, Handler handler) {
		mTimeLeft = time;
		mHandler = handler;
	}
	
	@Override
	public void run() {
		super.run();
		if(mListener != null){
			mListener.onStarted();
		}
		while(mTimeLeft > 0 && !mStopped){
			// Post through the handler so the runnables run on the handler's thread
			for(int i = 0; i < mRunnables.size(); i++){
				TimeRunnable mR = mRunnables.get(i);
				// Non-positive intervals are skipped, which avoids a modulo by zero. Example:
				// starting at 10 with interval 5 posts at 10 and at 5 seconds left.
				if(mHandler != null && mR!=null && mR.mRunnable != null && mR.mInterval > 0 && mTimeLeft % mR.mInterval == 0){
					mHandler.post(mR.mRunnable);
				}
			}
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			mTimeLeft--;
		}
		// This checks the count, not the stop flag. A stop during the last second's sleep still
		// drops mTimeLeft to 0 and reports onTimeout.
		if(mTimeLeft <= 0){
			if(mListener != null){
				mListener.onTimeout();
			}
		}else{
			if(mListener != null){
				mListener.onFinished();
			}
		}
	}
	
	public long getTimeLeft(){
		return mTimeLeft;
	}
	
	/**
	 * The interrupt ends a pending one-second sleep at once, so the loop sees the flag without
	 * waiting out the second.
	 */
	public void stopThread(){
		mStopped = true;
		this.interrupt();
	}
	
	public ThreadSimpleListener getListener() {
		return mListener;
	}

	public void setListener(ThreadSimpleListener listener) {
		this.mListener = listener;
	}

	/**
	 * 增加循环事件
	 */
	public void addRunnables(int interval, Runnable r){
		TimeRunnable mR = new TimeRunnable();
		mR.mInterval = interval;
		mR.mRunnable = r;
		mRunnables.add(mR);
	}
	
	/**
	 * Listener, called on the counting thread
	 */
	public interface ThreadSimpleListener{
		public void onStarted();
		public void onFinished();
		public void onTimeout();
	}
	
}
