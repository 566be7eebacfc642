/*
 * Login screen that signs the user in with a mobile number and password, or through Weibo or
 * WeChat authorization via the Umeng social SDK. Every successful path stores the returned user
 * data and token in the MyApp application object, finishes this activity and opens
 * ActCommonFragment with param_fragment_type 2. Social login has two stages: doOauth first obtains
 * an authorization and then fetches the platform profile, which registerUser sends to the server
 * as a NewRegisterRequest. Results from the registration screen and from Weibo SSO both return
 * through onActivityResult. That method either jumps to the home screen or passes the result to
 * Umeng's SSO handler.
 */
package com.solvivan.apps.miss.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solvivan.apps.miss.CommonUI;
import com.solvivan.apps.miss.MyApp;
import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.network.utils.BaseMissNetworkRequestListener;
import com.solvivan.apps.miss.network.utils.MissServerConstants;
import com.solvivan.apps.miss.network.utils.user.LoginByMobileRequest;
import com.solvivan.apps.miss.network.utils.user.LoginRequest;
import com.solvivan.apps.miss.network.utils.user.NewRegisterRequest;
import com.solvivan.apps.miss.pojo.WeiboUserInfo;
import com.solvivan.apps.miss.pojo.WxPlatformInfo;
import com.solvivan.apps.miss.receivers.ActivityFinishReceiver;
import com.solvivan.apps.miss.utils.MissUtils;
import com.solvivan.apps.miss.views.InputTextView;
import com.quaritor.android.sdk.beans.print.ResponseNetworkBean;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;
import com.umeng.socialize.sso.SinaSsoHandler;
import com.umeng.socialize.sso.UMSsoHandler;
import com.umeng.socialize.weixin.controller.UMWXHandler;
import com.zb.utils.TLog;

import java.util.Map;
import java.util.Set;

public class ActLogin3 extends MissBaseActivity implements View.OnClickListener {
	public static final int REQ_SPLASH_TOPIC = 103;
	public static final String TAG = ActLogin3.class.getSimpleName();
	public static final TLog mLog = new TLog(TAG);
	/**
	 * Created when the activity is constructed on the main thread, so runnables posted here run on
	 * the UI thread; it delays the navigation that follows a password login.
	 */
	private Handler mHandler = new Handler();
	/**
	 * Set to this in onCreate; the anonymous listeners below use it as the context for dialogs,
	 * toasts and intents.
	 */
	private Context mContext = null;

	private LinearLayout btnRegister;
	private ImageView weiboLogin;
	private ImageView weixinLogin;

	private TextView txtForgetPassword;
	private TextView btnLogin;
	private InputTextView txtInputAccount;
	private InputTextView txtInputPassword;
	
	/**
	 * Holds the most recent Weibo profile from authorization; it is assigned right after that
	 * profile's registration request is started.
	 */
	private WeiboUserInfo mWeiboUserInfo = null;
	private int mRefetchTime = 120;
	private long mTimsInMs = 0L;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_login3);

		btnRegister = (LinearLayout) findViewById(R.id.btnRegister);

		weiboLogin = (ImageView) findViewById(R.id.weiboLogin);
		weixinLogin = (ImageView) findViewById(R.id.weixinLogin);
		
		txtForgetPassword = (TextView) findViewById(R.id.txtForgetPassword);
		btnLogin = (TextView) findViewById(R.id.btnLogin);
		txtInputPassword = (InputTextView) findViewById(R.id.txtInputPassword);
		txtInputPassword.removeImgClearListener();
		txtInputAccount = (InputTextView) findViewById(R.id.txtInputAccount);
		// Assigned before any click listener is set, so every handler that reads mContext sees a
		// non-null context.
		mContext = this;
		
		btnLogin.setOnClickListener(this);
		weiboLogin.setOnClickListener(this);
		weixinLogin.setOnClickListener(this);
		btnRegister.setOnClickListener(this);
		txtForgetPassword.setOnClickListener(this);
		mTimsInMs = System.currentTimeMillis();
	}

	@Override
	public void onClick(View v) {
		v.getId();
		// Views are compared by identity with the fields found in onCreate; a click from any other
		// view does nothing.
		if (v == btnLogin) {
			accountLogin();
		} else if (v == weiboLogin) {
			weiboLogin();
		} else if (v == weixinLogin) {
			wechatLogin();
		} else if (v == btnRegister) {
			registerAccount();
		} else if (v == txtForgetPassword) {
			forgetPassword();
		}
	}
	
	/**
	 * 登录
	 */
	private void accountLogin() {
		// Both inputs are trimmed, so a password of only spaces counts as empty and surrounding
		// spaces never reach the server.
		String _mobileNo = txtInputAccount.getText().toString().trim();
		String _password = txtInputPassword.getText().toString().trim();

		if (TextUtils.isEmpty(_mobileNo)) {
			Toast.makeText(this, "请输入手机号码", Toast.LENGTH_SHORT).show();
		} else if (TextUtils.isEmpty(_password)) {
			Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
		} else {
			// Length is measured after trimming: 6 or 16 characters pass, while 5 or 17 show the
			// 6-16 hint and no request is sent.
			int _length = _password.length();
			if(_length<6 || _length>16) {
				Toast.makeText(this, "请输入6-16位的密码", Toast.LENGTH_SHORT).show();
			} else {
				doAccountLogin(_mobileNo, _password);
			}
		}
	}

	private void wechatLogin() {
		// WeChat must be installed; otherwise a toast says so and no authorization starts.
		if(MissUtils.isWechatInstalled(this)) {
			UMWXHandler wxHandler = new UMWXHandler(mContext, "YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET");
			// On each tap a new WeChat handler is built and added to the social SDK before
			// doUmengOauth starts WEIXIN authorization; refresh tokens are turned off.
			wxHandler.setRefreshTokenAvailable(false);
			wxHandler.addToSocialSDK();
			doUmengOauth(SHARE_MEDIA.WEIXIN);
		} else {
			Toast.makeText(this, "微信未安装", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * 微博登录注册
	 * @param wbInfo
	 */
	private void registerUser(WeiboUserInfo wbInfo) {
		// Sends the Weibo profile to the server. On success the response's user info and token go
		// into MyApp, this screen finishes and the home fragment screen opens.
		NewRegisterRequest request = new NewRegisterRequest(mContext, wbInfo);
		request.sendRequest(new BaseMissNetworkRequestListener<NewRegisterRequest.NewRegisterResp>() {
			private Dialog mDialog = null;
			@Override
			public void onUiStartNetworkReq() {
				super.onUiStartNetworkReq();
				// The progress dialog is created only on the first start callback, so a repeated
				// start does not stack a second dialog.
				if(mDialog==null) {
					mDialog = CommonUI.createProgressDialog(ActLogin3.this.mContext, "正在登录");
					// show() can throw if the activity's window is no longer valid; the failure is
					// only logged and the request continues.
					try {
						mDialog.show();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
			
			@Override
			public void onUiNetworkExceptions(NewRegisterRequest.NewRegisterResp response) {
				try {
					// The try/catch also absorbs the NullPointerException raised when no dialog
					// was ever created.
					mDialog.dismiss();
				} catch (Exception e) {
					e.printStackTrace();
				}
				Toast.makeText(ActLogin3.this.mContext, "登录失败，请检查网络后重试！", Toast.LENGTH_SHORT).show();
			}
			
			@Override
			public void onUiNetworkSuccess(NewRegisterRequest.NewRegisterResp response) {
				try {
					mDialog.dismiss();
				} catch (Exception e) {
					e.printStackTrace();
				}
				MyApp app = (MyApp) ActLogin3.this.getApplication();
				app.setUserBaseInfo(response.mRsp.userinfo);
				app.setSkey(response.mRsp.getToken());

				// finish() is called before startActivity, so this login screen is not left on the
				// back stack beneath the home screen.
				ActLogin3.this.finish();
				
				Intent intent = new Intent(ActLogin3.this.mContext, ActCommonFragment.class);
				intent.putExtra("param_fragment_type", 2);
				ActLogin3.this.startActivity(intent);
			}
		});
	}

	/**
	 * 微信登录注册
	 * @param wxInfo
	 */
	private void registerUser(final WxPlatformInfo wxInfo) {
		// Same flow as the Weibo overload, but the request is built from the WeChat profile.
		NewRegisterRequest request = new NewRegisterRequest(mContext, wxInfo);
		request.sendRequest(new BaseMissNetworkRequestListener<NewRegisterRequest.NewRegisterResp>() {
			private Dialog mDialog = null;
			@Override
			public void onUiStartNetworkReq() {
				super.onUiStartNetworkReq();
				if(mDialog==null) {
					mDialog = CommonUI.createProgressDialog(ActLogin3.this.mContext, "正在登录");
					try {
						mDialog.show();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
			
			@Override
			public void onUiNetworkExceptions(NewRegisterRequest.NewRegisterResp response) {
				try {
					mDialog.dismiss();
				} catch (Exception e) {
					e.printStackTrace();
				}
				Toast.makeText(ActLogin3.this.mContext, "登录失败，请检查网络后重试！", Toast.LENGTH_SHORT).show();
			}
			
			@Override
			public void onUiNetworkSuccess(NewRegisterRequest.NewRegisterResp response) {
				try {
					mDialog.dismiss();
				} catch (Exception e) {
					e.printStackTrace();
				}
				MyApp app = (MyApp) ActLogin3.this.getApplication();
				app.setUserBaseInfo(response.mRsp.userinfo);
				app.setSkey(response.mRsp.getToken());

				ActLogin3.this.finish();
				
				Intent intent = new Intent(ActLogin3.this.mContext, ActCommonFragment.class);
				intent.putExtra("param_fragment_type", 2);
				ActLogin3.this.startActivity(intent);
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A completed registration (RESULT_OK) opens the home screen. All other results go to the
		// Umeng SSO handler registered for that code, if one exists.
		if(requestCode == REQ_REGISTER && resultCode == RESULT_OK) {
			finish();
			Intent intent = new Intent(mContext, ActCommonFragment.class);
			intent.putExtra("param_fragment_type", 2);
			startActivity(intent);
		} else {
			// The service key matches the one used in doUmengOauth and doOauth, so the
			// SinaSsoHandler configured there can be found here by request code.
			UMSocialService mController = UMServiceFactory.getUMSocialService("com.solvivan.apps.miss");
			UMSsoHandler ssoHandler = mController.getConfig().getSsoHandler(requestCode);
			// When no SSO handler claims this request code, the result is ignored.
			if (ssoHandler != null) {
				ssoHandler.authorizeCallBack(requestCode, resultCode, data);
			}
		}
	}

	private void doUmengOauth(SHARE_MEDIA media) {
		// For Weibo, a SinaSsoHandler is configured before authorization so that the SSO result
		// can come back through onActivityResult. WeChat uses the handler added in wechatLogin.
		// Any other media does nothing.
		UMSocialService mController = UMServiceFactory.getUMSocialService("com.solvivan.apps.miss");
		if (media == SHARE_MEDIA.WEIXIN) {
			doOauth(SHARE_MEDIA.WEIXIN);
		} else if (media == SHARE_MEDIA.SINA) {
			mController.getConfig().setSsoHandler(new SinaSsoHandler());
			doOauth(SHARE_MEDIA.SINA);
		}
	}

	/**
	 * umeng oauth
	 * @param media
	 */
	private void doOauth(final SHARE_MEDIA media) {
		final UMSocialService mController = UMServiceFactory.getUMSocialService("com.solvivan.apps.miss");
		// Authorization and the profile fetch share one progress dialog. onStart shows it, and it
		// is dismissed on error, on cancel, or when the profile fetch completes, not when
		// authorization itself completes.
		mController.doOauthVerify(mContext, media, new SocializeListeners.UMAuthListener() {
			private Dialog mDialog = null;
			@Override
			public void onStart(SHARE_MEDIA platform) {
				if(mDialog==null) {
					mDialog = CommonUI.createProgressDialog(mContext, "正在申请授权");
					try {
						mDialog.show();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}

			@Override
			public void onError(SocializeException e, SHARE_MEDIA platform) {
				try {
					mDialog.dismiss();
				} catch (Exception e2) {
					e2.printStackTrace();
				}
				Toast.makeText(mContext, "授权错误", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onComplete(Bundle value, SHARE_MEDIA platform) {
				// Runs only after authorization succeeds. The branch below uses the outer media
				// parameter, not the platform argument.
				mController.getPlatformInfo(mContext.getApplicationContext(), media, new SocializeListeners.UMDataListener() {
					@Override
					public void onStart() {

					}

					@Override
					public void onComplete(int status, Map<String, Object> info) {
						try {
							mDialog.dismiss();
						} catch (Exception e) {
							e.printStackTrace();
						}
						// Only status 200 with a non-null map counts as success; any other status
						// shows the same cancel toast as a user cancel.
						if (status == 200 && info != null) {
							StringBuilder sb = new StringBuilder();
							Set<String> keys = info.keySet();
							for (String key : keys) {
								// Each key and value of the profile map is logged on its own line.
								sb.append(key + "=" + info.get(key).toString() + "\r\n");
							}
							mLog.d(sb.toString());
							if (media == SHARE_MEDIA.WEIXIN) {
								WxPlatformInfo wxInfo = WxPlatformInfo.fromWxInfo(info);
								registerUser(wxInfo);
							} else if (media == SHARE_MEDIA.SINA) {
								WeiboUserInfo wbInfo = WeiboUserInfo.from(info);
								registerUser(wbInfo);
								mWeiboUserInfo = wbInfo;
							}
						} else {
							Toast.makeText(mContext, "授权取消", Toast.LENGTH_SHORT).show();
						}
					}
				});
			}

			@Override
			public void onCancel(SHARE_MEDIA platform) {
				try {
					mDialog.dismiss();
				} catch (Exception e) {
					e.printStackTrace();
				}
				Toast.makeText(mContext, "授权取消", Toast.LENGTH_SHORT).show();
			}
		});
	}

	private void weiboLogin() {
		doUmengOauth(SHARE_MEDIA.SINA);
	}

	/**
	 * The registration screen is started for a result; onActivityResult treats RESULT_OK with this
	 * code as a finished signup.
	 */
	public static final int REQ_REGISTER = 102;
	private void registerAccount() {
		Intent intent = new Intent(this, ActSetPassword.class);
		startActivityForResult(intent, REQ_REGISTER);
	}
	
	private void forgetPassword() {
		Intent intent = new Intent(this, ActResetPassword.class);
		startActivity(intent);
	}
	
	
	/**
	 * 账号登录
	 * @param mobileNo
	 */
	private void doAccountLogin(String mobileNo, String password) {
		// An anonymous subclass overrides the request's UI callbacks. The dialog field lives in
		// this subclass, so each login attempt has its own dialog.
		LoginByMobileRequest req = new LoginByMobileRequest(this, mobileNo, password) {
			Dialog mDialog = null;
			@Override
			public void onUiNetworkReqExceptionViews() {
				super.onUiNetworkReqExceptionViews();
				try {
					mDialog.dismiss();
				} catch (Exception e) {
					e.printStackTrace();
				}
				// Error handling reads the response head. A check-code mismatch, an unknown
				// account and a wrong password each get their own toast; any other code, or a
				// missing response or head, is reported as a network error.
				LoginByMobileRequest.LoginByMobileResp _resp = (LoginByMobileRequest.LoginByMobileResp) getResponseBean();
				if (_resp != null && _resp.mRspHead != null) {
					if (_resp.mRspHead.retcode == MissServerConstants.ERR_CHECKCODE_NOT_MATH) {
						// 校验码错误
						Toast.makeText(ActLogin3.this.mContext, "校验码错误，请检查校验码后重试！", Toast.LENGTH_SHORT).show();
					} else if (_resp.mRspHead.retcode == MissServerConstants.ERR_LOGIN_USER_NOT_EXIST) {
						// 账号不存在
						Toast.makeText(ActLogin3.this.mContext, "账号不存在", Toast.LENGTH_SHORT).show();
					} else if (_resp.mRspHead.retcode == MissServerConstants.ERR_LOGIN_PASSWORD_WRONG) {
						// 密码错误
						Toast.makeText(ActLogin3.this.mContext, "密码错误", Toast.LENGTH_SHORT).show();
					} else {
						// 网络异常
						Toast.makeText(ActLogin3.this.mContext, "网络异常，请稍后再试！", Toast.LENGTH_SHORT).show();
					}
				} else {
					// 网络异常
					Toast.makeText(ActLogin3.this.mContext, "网络异常，请稍后再试！", Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void onUiNetworkReqSuccess(ResponseNetworkBean response) {
				super.onUiNetworkReqSuccess(response);
				LoginRequest.LoginResp _resp = (LoginRequest.LoginResp) response;
				MyApp app = (MyApp) ActLogin3.this.getApplication();
				// Login data and token are stored at once, but the dialog stays up and navigation
				// waits 2000 ms on mHandler before finishing this screen.
				app.setLoginRsp(_resp.mRsp);
				app.setSkey(_resp.mRsp.getToken());
				ActLogin3.this.mHandler.postDelayed(new Runnable() {
					@Override
					public void run() {
						try {
							mDialog.dismiss();
						} catch (Exception e) {
							e.printStackTrace();
						}
						ActLogin3.this.finish();

						Intent intent = new Intent(ActLogin3.this.mContext, ActCommonFragment.class);
						intent.putExtra("param_fragment_type", 2);
						ActLogin3.this.startActivity(intent);
					}
				}, 2000);
			}
			
			@Override
			public void onUiStartNetworkReq() {
				super.onUiStartNetworkReq();
				// A dialog left over from an earlier start is dismissed and replaced, so only one
				// is showing. The new one is not cancelable, so the user cannot close it during
				// the request.
				if(mDialog != null) {
					try {
						mDialog.dismiss();
					} catch (Exception e) {
						e.printStackTrace();
					}
					mDialog = null;
				}
				mDialog = CommonUI.createProgressDialog(ActLogin3.this.mContext, "正在登陆");
				mDialog.setCancelable(false);
				try {
					mDialog.show();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		};
		req.sendRequest();
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// After the default handling, finishAllActivity is called with this activity, so Back from
		// login does not return to an earlier screen.
		ActivityFinishReceiver.finishAllActivity(this);
	}
}
