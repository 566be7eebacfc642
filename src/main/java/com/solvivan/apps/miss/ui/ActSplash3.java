/*
 * Decides where the app goes after launch. It takes login info from memory or else from the saved
 * profile. With none, it waits three seconds and opens the login screen. Otherwise it silently
 * re-logs in with the saved uid; success stores the response and token and then leaves after a
 * delay, while failure shows a dialog that leads to login. mFinishRunable makes the final choice
 * by reading the app's login response at the moment it runs.
 */
package com.solvivan.apps.miss.ui;

import MiU.nano.User;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;

import com.solvivan.apps.miss.MyApp;
import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.configs.UserData;
import com.solvivan.apps.miss.network.utils.BaseMissNetworkRequestListener;
import com.solvivan.apps.miss.network.utils.user.LoginRequest;
import com.solvivan.apps.miss.network.utils.user.ReloginRequest;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zb.utils.TLog;
import com.zb.utils.imageloader.UILUtils;

public class ActSplash3 extends MissBaseActivity2 {
	public static final TLog mLog = new TLog(ActSplash3.class.getSimpleName());
	private Context mContext;
	private ImageLoader mImageLoader = null;
	private ViewGroup mBottomBar;
	/**
	 * Time at creation, used by delayFinish to keep the splash visible for at least three seconds.
	 */
	private long mTimsInMs;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_splash3);
		mContext = this;
		mImageLoader = UILUtils.getImageLoader(this);

		mTimsInMs = System.currentTimeMillis();
		MyApp app = (MyApp) getApplication();
		User.LoginRsp loginInfo = app.getLoginRsp();
		if(loginInfo == null){
			//内存中没有登录信息时读取本地保存的登录信息
			loginInfo = UserData.getUserProfile(this);
		}
		if(loginInfo == null){
			// With no login info the runnable later sees a null login response and opens the login
			// screen.
			mHandler.postDelayed(mFinishRunable, 3000);
		}else{
			//使用已保存的uid静默重新登录
			loginSliently(loginInfo.getUid());
		}
	}
	
	
	private void loginSliently(String uid) {
		ReloginRequest request = new ReloginRequest(mContext, uid);
		request.sendRequest(new BaseMissNetworkRequestListener<LoginRequest.LoginResp>() {
			@Override
			public void onUiNetworkExceptions(LoginRequest.LoginResp resp) {
				// The dialog cannot be dismissed; its only button closes the splash and opens
				// login.
				Dialog dlg = new AlertDialog.Builder(mContext)
				.setTitle(android.R.string.dialog_alert_title)
				.setMessage("登录失败!!")
				.setCancelable(false)
				.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						finish();
						startActivity(new Intent(mContext, ActLogin3.class));
					}
				}).create();
				try{
					dlg.show();
				}catch(Exception e){
					e.printStackTrace();
				}
			}

			@Override
			public void onUiNetworkSuccess(LoginRequest.LoginResp resp) {
				MyApp app = (MyApp) getApplication();
				app.setLoginRsp(resp.mRsp);
				// The token is stored as the session key for later requests.
				app.setSkey(resp.mRsp.getToken());
				delayFinish();
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	

	private Handler mHandler = new Handler();
	private Runnable mFinishRunable = new Runnable() {
		
		@Override
		public void run() {
			MyApp app = (MyApp)getApplication();
			User.LoginRsp loginInfo = app.getLoginRsp();
			// No next screen is started if the splash is already finishing, but finish is still
			// called.
			if(!isFinishing()){
				if(loginInfo == null){
					startActivity(new Intent(mContext, ActLogin3.class));
				}else{
					Intent intent = new Intent(mContext, ActCommonFragment.class);
					// Type 2 selects which fragment the common host shows after a successful
					// login.
					intent.putExtra("param_fragment_type", 2);
					startActivity(intent);
				}
			}
			finish();
		}
	};

	private void delayFinish() {
		long now = System.currentTimeMillis();
		// Success within three seconds of creation waits a full three seconds more, not the
		// remainder; for example, success at one second leaves at about four. Otherwise the
		// runnable is posted at once, and the absolute value keeps a backward clock change from
		// skipping the wait.
		if(Math.abs(now - mTimsInMs) < 3000){
			mHandler.postDelayed(mFinishRunable, 3000);
		} else {
			mHandler.post(mFinishRunable);
		}
	}

}
