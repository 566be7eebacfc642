/*
 * Settings screen. A header row shows the logged-in user's avatar, "ishow" text and nickname, and
 * rows rel1 to rel7 each open a screen or run an action. onCreate and onResume both reload user
 * info from the app's login response, so edits made elsewhere appear on return. Logout clears the
 * saved profile, login response and skey, finishes all activities and opens the login screen.
 * MarketUtils builds app-store view intents and checks whether any activity can handle them.
 */
package com.solvivan.apps.miss.ui;

import MiU.nano.Base;
import MiU.nano.User;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.solvivan.apps.miss.MyApp;
import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.adapter.BaseViewHolder;
import com.solvivan.apps.miss.configs.UserData;
import com.solvivan.apps.miss.receivers.ActivityFinishReceiver;
import com.solvivan.apps.miss.utils.MyUiUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.soli.simpleimageview.library.SimpleImageView;
import com.solvefen.sdk.IntegratedSDKUtils;
import com.zb.utils.TLog;
import com.zb.utils.imageloader.UILUtils;

import java.util.List;

public class ActSettings extends MissBaseActivity implements View.OnClickListener {

	public static final TLog mLog = new TLog(ActSettings.class.getSimpleName());

	private Context mContext;
	private User.LoginRsp mLoginRsp;
	private Base.UserBaseInfo mUserBaseInfo;
	private ImageLoader mImageLoader = null;
	private BaseViewHolder holder = new BaseViewHolder();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_settings);

		MyApp app = (MyApp) getApplication();
		mLoginRsp = app.getLoginRsp();
		// The header shows the user info held in the login response, not the app's separate
		// base-info field.
		mUserBaseInfo = mLoginRsp.userinfo;

		mContext = this;
		mImageLoader = UILUtils.getImageLoader(this);

		findViewById(R.id.imageBack).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		((TextView) findViewById(R.id.txtTitle)).setText("设置");

		findViewById(R.id.rel1).setOnClickListener(this);
		findViewById(R.id.rel2).setOnClickListener(this);
		findViewById(R.id.rel3).setOnClickListener(this);
		findViewById(R.id.rel4).setOnClickListener(this);
		findViewById(R.id.rel5).setOnClickListener(this);
		findViewById(R.id.rel6).setOnClickListener(this);
		findViewById(R.id.rel7).setOnClickListener(this);

		loadUserInfo();
	}

	@Override
	protected void onResume() {
		super.onResume();

		MyApp app = (MyApp) getApplication();
		mLoginRsp = app.getLoginRsp();
		// Re-read on every resume so changes made in the user-info screen show when returning
		// here.
		mUserBaseInfo = mLoginRsp.userinfo;

		loadUserInfo();
	}

	private void loadUserInfo() {
		// The header row carries its own icon, title and content children, so they are looked up
		// inside rel1 rather than in the activity.
		View view = findViewById(R.id.rel1);
		SimpleImageView icon = (SimpleImageView) view.findViewById(R.id.icon);
		TextView txtContent = (TextView) view.findViewById(R.id.txtContent);
		TextView txtTitle = (TextView) view.findViewById(R.id.txtTitle);

		holder.displayColorImage2(mUserBaseInfo.getIconUrl(), icon, mImageLoader);

		String ishow = mUserBaseInfo.getIshow();
		if (TextUtils.isEmpty(ishow)) {
			// "无" is shown in place of an empty "ishow" text.
			ishow = "无";
		}
		txtContent.setText(ishow);
		txtTitle.setText(mUserBaseInfo.getNick());
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.rel1) {
			startActivity(new Intent(this, ActUserInfoSetting.class));
			return;
		} else if (id == R.id.rel2) {
			startActivity(new Intent(this, ActInviteFriends.class));
			return;
		} else if (id == R.id.rel3) {
			Intent mIntent = MarketUtils.getIntent(this, "com.solvivan.apps.miss");
			// judge returns true when no activity handles the store intent, and then the tap does
			// nothing; the web fallback below runs only when a handler exists but startActivity
			// throws.
			boolean b = MarketUtils.judge(this, mIntent);
			if (b) {
				return;
			}
			try {
				startActivity(mIntent);
			} catch (Exception e) {
				e.printStackTrace();
				// Fallback opens a web download page in a browser; if that also fails, a toast
				// says there is neither a store nor a browser.
				try {
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://a.app.qq.com/o/simple.jsp?pkgname=com.solvivan.apps.miss"));
					startActivity(intent);
				} catch (Exception e1) {
					e1.printStackTrace();
					Toast.makeText(this, "您没有安装应用市场和浏览器，无法下载！", Toast.LENGTH_SHORT).show();
				}
			}

		} else if (id == R.id.rel4) {
			startActivity(new Intent(this, ActUserProtocol.class));
		} else if (id == R.id.rel5) {
			startActivity(new Intent(this, ActFeedback.class));
		} else if (id == R.id.rel6) {
			// Clearing the saved profile means the splash screen finds no login info on the next
			// launch and goes straight to login.
			UserData.saveUserProfile(this, null);
			MyApp app = (MyApp) getApplicationContext();
			app.setLoginRsp(null);
			app.setSkey(null);

			// All activities are finished before login is opened, so Back cannot return to screens
			// of the logged-out user.
			ActivityFinishReceiver.finishAllActivity(this);
			MyUiUtils.go2LoginActivity(this);
		} else if (id == R.id.rel7) {
			checkVersion();
		}
	}

	private void checkVersion() {
		// Update checking is delegated entirely to the SDK.
		IntegratedSDKUtils.checkUpdate(this);
	}

	private static class MarketUtils {

		/**
		 * 使用应用市场拉起应用页面
		 * 
		 * @param context
		 * @param packageName
		 * @return
		 */
		public static Intent getIntent(Context context, String packageName) {
			// Builds a store "details" view intent for the given package name.
			Uri uri = Uri.parse("market://details?id=" + packageName);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			return intent;
		}

		/**
		 * 使用应用市场拉起本应用页面
		 * 
		 * @param context
		 * @return
		 */
		public static Intent getIntent(Context context) {
			// Same as the one-argument version, but for this app's own package.
			String packageName = context.getPackageName();
			Uri uri = Uri.parse("market://details?id=" + packageName);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			return intent;
		}

		/**
		 * 在新任务中打开指定地址
		 * 
		 * @param context
		 * @param url
		 */
		public static void start(Context context, String url) {
			Uri uri = Uri.parse(url);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			// FLAG_ACTIVITY_NEW_TASK lets this be called with a non-activity context.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		}

		/**
		 * 判断没有能处理该intent的应用：没有返回true，有返回false
		 * 
		 * @param context
		 * @param intent
		 * @return
		 */
		public static boolean judge(Context context, Intent intent) {
			List<ResolveInfo> list = context.getPackageManager()
					.queryIntentActivities(intent,
							PackageManager.GET_INTENT_FILTERS);
			// A null or empty result list counts as "no handler", so true means the intent cannot
			// be started.
			return list == null || list.size() <= 0;
		}

	}

}
