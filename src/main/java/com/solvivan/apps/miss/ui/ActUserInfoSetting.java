/*
 * Shows the logged-in user's profile (icon, nick, sex, location and signature) from the login
 * response held by MyApp, and opens a separate editing screen for each row. Text rows are updated
 * from the text each editing screen returns. The icon follows a longer path: the camera or gallery
 * picker, then cropping, then ChangeIconTask. That task gets an upload token, uploads the file and
 * builds the new icon URL. It sends a profile modify request and, on success, stores the new
 * profile in MyApp and redraws. mLoginRsp and mUserBaseInfo are re-read from MyApp in onResume and
 * after an upload, so MyApp holds the current profile.
 */
package com.solvivan.apps.miss.ui;

import MiU.nano.Base;
import MiU.nano.User;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.solvivan.apps.miss.CommonUI;
import com.solvivan.apps.miss.MyApp;
import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.adapter.BaseViewHolder;
import com.solvivan.apps.miss.camera.CameraActivity;
import com.solvivan.apps.miss.camera.allimage.AllImageActivity;
import com.solvivan.apps.miss.network.utils.qiniu.GetUploadTokenRequest;
import com.solvivan.apps.miss.network.utils.user.UserModifyRequest;
import com.solvivan.apps.miss.utils.HttpDataUtil;
import com.solvivan.apps.miss.utils.MissPBUtils;
import com.solvivan.apps.miss.utils.MissUtils;
import com.solvivan.apps.miss.utils.UploadUtils;
import com.solvivan.apps.miss.views.BottomMenu;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCancellationSignal;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.zb.utils.TLog;
import com.zb.utils.imageloader.UILUtils;

import java.io.File;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

public class ActUserInfoSetting  extends MissBaseActivity implements OnClickListener{
	
	private static final int REQ_APPLY_FILTER = 109;

	/** 修改个性签名*/
	public static final int REQ_CHANGE_ISHOW = 100;
	/** 修改昵称*/
	public static final int REQ_CHANGE_NICK = 101;
	/** 修改性别*/
	public static final int REQ_CHANGE_SEX = 102;
	/** 修改位置*/
	public static final int REQ_CHANGE_LOCATION = 103;
	/** 修改头像*/
	public static final int REQ_CHANGE_PORTRAIT = 104;
	
	/**
	 * Private request codes for the icon flow: a camera or gallery result leads to cropping, and a
	 * crop result leads to upload. They share one switch in onActivityResult with the public
	 * codes, so every value must differ.
	 */
	private static final int REQ_CODE_CAMERA = 105;
	private static final int REQ_CODE_SELECT_PHOTO = 106;
	private static final int REQ_CODE_CROP_PHOTO = 107;
	private static final int REQ_CODE_PUBLISH_PHOTO = 108;
	
	public static final TLog mLog = new TLog(ActUserInfoSetting.class.getSimpleName());
	private Context mContext;
	
	private TextView mTxtIshow;//个性签名
	private TextView mTxtNick;//昵称
	private TextView mTxtSex;//性别
	private TextView mTxtLocation;//位置
	private ImageView mImageIcon;//头像
	
	private ImageLoader mImageLoader = null;
	
	/**
	 * Profile being displayed. It is taken from mLoginRsp.userinfo, and after an icon upload it is
	 * replaced by a new object rather than edited.
	 */
	private Base.UserBaseInfo mUserBaseInfo;
	private User.LoginRsp mLoginRsp;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_user_info_setting);
		mContext = this;
		mImageLoader = UILUtils.getImageLoader(this);
		
		MyApp myApp = (MyApp)getApplication();
		mLoginRsp = myApp.getLoginRsp();
		// Without a login response there is no profile to show, so the screen closes before any
		// view is bound.
		if (mLoginRsp == null) {
			finish();
			return;
		}
		mUserBaseInfo = mLoginRsp.userinfo;
		
		View backImage = findViewById(R.id.imageBack);                                                                                          
		backImage.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		TextView txtTitle = (TextView)findViewById(R.id.txtTitle);
		txtTitle.setText("个人资料");
		
		findViewById(R.id.rel1).setOnClickListener(this);
		findViewById(R.id.rel2).setOnClickListener(this);
		findViewById(R.id.rel3).setOnClickListener(this);
		findViewById(R.id.rel4).setOnClickListener(this);
		findViewById(R.id.rel5).setOnClickListener(this);
		
		// The row layouts reuse the same child ids (icon, txtTitle), so each child is looked up
		// inside its own row rather than in the whole window.
		mImageIcon = (ImageView)findViewById(R.id.rel1).findViewById(R.id.icon);
		mTxtNick = (TextView)findViewById(R.id.rel2).findViewById(R.id.txtTitle);
		mTxtSex = (TextView)findViewById(R.id.rel3).findViewById(R.id.txtTitle);
		mTxtLocation = (TextView)findViewById(R.id.rel4).findViewById(R.id.txtTitle);
		mTxtIshow = (TextView)findViewById(R.id.rel5).findViewById(R.id.txtTitle);
		
		loadUserInfo();
	}
	
	/**
	 * Reloads from MyApp because editing screens such as the sex screen store their change there
	 * with setUserBaseInfo. This also runs right after onCreate, so the first display is loaded
	 * twice.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		MyApp myApp = (MyApp)getApplication();
		mLoginRsp = myApp.getLoginRsp();
		mUserBaseInfo = mLoginRsp.userinfo;
		loadUserInfo();
	}

	private BaseViewHolder holder = new BaseViewHolder();
	private void loadUserInfo(){
		String iconUrl = mUserBaseInfo.getIconUrl();
		mLog.d("iconUrl:" + iconUrl);
		holder.displayColorImage2(iconUrl, mImageIcon, mImageLoader);
		mTxtNick.setText(mUserBaseInfo.getNick());
		// Sex 0 is shown as 女 and any other value, including 1, as 男. The sex screen parses this
		// same text to preselect its choice.
		mTxtSex.setText(mUserBaseInfo.getSex() == 0 ? "女" : "男");
		String prov = mUserBaseInfo.getProv();
		String city = mUserBaseInfo.getCity();
		// The placeholder appears only when both province and city are empty. With province "X"
		// and an empty city, the row shows an empty string, because only the city is displayed.
		if(TextUtils.isEmpty(prov) && TextUtils.isEmpty(city)){
			city = "未知";
		}
		mTxtLocation.setText(city);
		String ishow = mUserBaseInfo.getIshow();
		if(TextUtils.isEmpty(ishow)){
			ishow = "无";
		}
		mTxtIshow.setText(ishow);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// The icon row opens a bottom menu with two choices. Each choice starts a picker whose
		// result goes through onActivityResult into cropping.
		if(id == R.id.rel1){
			BottomMenu menuWindow = new BottomMenu(ActUserInfoSetting.this,new OnClickListener(){
				@Override
				public void onClick(View v) {
					if (v.getId() == R.id.txtTakePhoto) {
						Intent takePicture = new Intent(mContext,
								CameraActivity.class);
						startActivityForResult(takePicture, REQ_CODE_CAMERA);
					} else if (v.getId() == R.id.txtSelectPhoto) {
						Intent getPhoto = new Intent(mContext,
								AllImageActivity.class);
						startActivityForResult(getPhoto, REQ_CODE_SELECT_PHOTO);
					}
				}
			});
			menuWindow.show();
		}else if(id == R.id.rel2){
			Intent intent = new Intent(this,ActUserInfoNickSetting.class);
			// The current row text is passed to the editing screen as its starting value.
			intent.putExtra("param_nick", mTxtNick.getText().toString());
			startActivityForResult(intent, REQ_CHANGE_NICK);
		}else if(id == R.id.rel3){
			Intent intent = new Intent(this,ActUserInfoSexSetting.class);
			intent.putExtra(ActUserInfoSexSetting.PARAM_SEX, mTxtSex.getText().toString());
			startActivityForResult(intent, REQ_CHANGE_SEX);
		}else if(id == R.id.rel5){
			Intent intent = new Intent(this,ActUserInfoDescSetting.class);
			intent.putExtra("param_old_desc", mTxtIshow.getText().toString());
			startActivityForResult(intent, REQ_CHANGE_ISHOW);
		}else if(id == R.id.rel4){
			Intent intent = new Intent(this,ActUserInfoLocationSetting.class);
			intent.putExtra("param_city", mTxtLocation.getText().toString().trim());
			startActivityForResult(intent, REQ_CHANGE_LOCATION);
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		// The nick, signature and location screens all return their text under "resp_desc". It is
		// shown as is, and only on RESULT_OK.
		case REQ_CHANGE_NICK: {
			if (resultCode == RESULT_OK) {
				String nis = data.getStringExtra("resp_desc");
				mTxtNick.setText(nis);
			}
			break;
		}
		case REQ_CHANGE_ISHOW: {
			if (resultCode == RESULT_OK) {
				String nis = data.getStringExtra("resp_desc");
				mTxtIshow.setText(nis);
			}
			break;
		}
		case REQ_CHANGE_LOCATION: {
			if (resultCode == RESULT_OK) {
				String nis = data.getStringExtra("resp_desc");
				mTxtLocation.setText(nis);
			}
			break;
		}
		case REQ_CHANGE_SEX: {
			if (resultCode == RESULT_OK) {
				String nis = data.getStringExtra(ActUserInfoSexSetting.RESP_SEX);
				mTxtSex.setText(nis);
			}
			break;
		}
		// Camera and gallery results are handled the same way: the returned Uri's path is sent to
		// cropping, and the crop result is sent to changeIcon.
		case REQ_CODE_CAMERA:{
			if (resultCode == RESULT_OK) {
				Uri uri = data.getData();
				String path = uri.getPath();
				
				go2CropPhoto(path);
			}
			break;
		}
		case REQ_CODE_SELECT_PHOTO:{
			if (resultCode == RESULT_OK) {
				Uri uri = data.getData();
				String path = uri.getPath();
				go2CropPhoto(path);
			}
			break;
		}
		case REQ_CODE_CROP_PHOTO:{
			if (resultCode == RESULT_OK) {
				Uri uri = data.getData();
				String path = uri.getPath();
				changeIcon(path);
			}
			break;
		}
		

		default:
			break;
		}
	}
	
	/**
	 * Cropping reports back under REQ_CODE_CROP_PHOTO, and the slide-in animation replaces the
	 * default transition.
	 */
	private void go2CropPhoto(String filePath){
		MissUtils.go2CropPhoto(ActUserInfoSetting.this, filePath, REQ_CODE_CROP_PHOTO);
		overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}
	
	/**
	 * A new upload starts only when there is no task yet or the last one has finished. A crop
	 * result that arrives while an upload is running is dropped.
	 */
	private void changeIcon(String filePathName){
		if(mTask == null || mTask.getStatus() == AsyncTask.Status.FINISHED){
			mTask = new ChangeIconTask(mContext, filePathName, mUserBaseInfo);
			mTask.execute();
		}
	}
	
	 private ChangeIconTask mTask;
	 /**
	  * Uploads the cropped image, then saves the resulting icon URL to the profile, all on a
	  * background thread. A null result means the upload gave no key or an exception occurred, and
	  * onPostExecute then shows a network error toast.
	  */
	 public class ChangeIconTask extends AsyncTask<Void, Long, UserModifyRequest.UserInfoModifyResp> {
		 private Context mContext;
		 private String mFilePathName;
		 private Base.UserBaseInfo mBaseInfo;
			private Dialog mDialog = null;
			private String mRetKey = null; //上传到七牛后，返回的key
	        public ChangeIconTask(Context context, String filePathName, Base.UserBaseInfo baseInfo) {
	        	mContext = context;
	        	mFilePathName = filePathName;
	        	mBaseInfo = baseInfo;
	        }
	        @Override
	        protected UserModifyRequest.UserInfoModifyResp doInBackground(Void... params) {
	        	UserModifyRequest.UserInfoModifyResp tempRsp = null;
	        	try {
					// The token request and the later userModify call block this background
					// thread, and any failure jumps to the catch below.
					GetUploadTokenRequest.GetUploadTokenResp resp = HttpDataUtil.getUploadToken(getBaseContext());
					String token = resp.mRsp.getUploadtoken();
					resp.mRsp.getBrunkname();
					// The uploader reports through a callback. doInBackground waits on this latch
					// until complete() counts down, so mRetKey is read only after the callback has
					// set it.
					final CountDownLatch latch = new CountDownLatch(1);
			         UploadUtils.uploadFile(mContext, mFilePathName,token, new UpCompletionHandler() {
			               @Override
			               public void complete(String key, ResponseInfo respInfo, JSONObject response) {
			                  Log.i("qiniu", key + ",\r\n " + respInfo + ",\r\n " + response);
			                  try {
									// If the response lacks "key" or is null, mRetKey stays null
									// and the task returns null without changing the profile.
									mRetKey = response == null ? null : response.getString("key");
								} catch (JSONException e) {
									e.printStackTrace();
								}
			                  latch.countDown();
			               }
			            }, new UpProgressHandler() {
			               @Override
			               public void progress(String location, double percent) {
			                  Log.i("qiniu", location + ": " + percent);
			                  // The fractional part of the percentage is dropped, so 42.9 becomes
			                  // 42.
			                  publishProgress((long)percent);
			               }
			            }, new UpCancellationSignal() {
			               @Override
			               public boolean isCancelled() {
			                  // Calling cancel on the task makes the uploader see it as cancelled.
			                  return ChangeIconTask.this.isCancelled();
			               }
			            });
			         latch.await();
			         if (mRetKey == null) {
			        	 return null;
			         }
			         MyApp myApp = (MyApp)getApplication();
			         // The server list is cached in MyApp. It is fetched and stored only when it
			         // is absent.
			         User.GetEverydayTaskRsp serverInfo = myApp.getServerInfo();
			         if(serverInfo == null){
			        	 serverInfo = HttpDataUtil.getEverydayTask(mContext).mRsp;
			        	 myApp.setServerInfo(serverInfo);
			         }
			         String sIconUrl = serverInfo.imgdownloadServer[0].getServerurl() + File.separator + mRetKey;
			         // A copy is sent, so mBaseInfo stays unchanged if the modify call throws.
			         Base.UserBaseInfo newInfo = new Base.UserBaseInfo();
			         MissPBUtils.cloneObject(newInfo, mBaseInfo);
			         newInfo.setIconUrl(sIconUrl);
			         tempRsp = HttpDataUtil.userModify(mContext,newInfo);
			         // mBaseInfo is replaced only once userModify has returned. onPostExecute
			         // stores it in MyApp.
			         mBaseInfo = newInfo;
				} catch (Exception e) {
					e.printStackTrace();
				}
	        	
	            return tempRsp;
	        }
	        @Override
	        protected void onPreExecute() {
	        	super.onPreExecute();
	        	// The progress dialog is shown on the UI thread before the upload and dismissed in
	        	// onPostExecute whatever the outcome.
	        	mDialog = CommonUI.createProgressDialog(mContext, "正在发布照片请稍候......");
	        	try {
					mDialog.show();
				} catch (Exception e) {
					e.printStackTrace();
				}
	        }

	        @Override
	        protected void onPostExecute(UserModifyRequest.UserInfoModifyResp result) {
	        	super.onPostExecute(result);
	        	try {
					mDialog.dismiss();
				} catch (Exception e) {
					e.printStackTrace();
				}
	        	// On success the new profile goes into MyApp first, and then the fields are
	        	// re-read from MyApp so the screen shows what was stored.
	        	if (result != null) {
	        		MyApp myApp = (MyApp)mContext.getApplicationContext();
	        		myApp.setUserBaseInfo(mBaseInfo);
	        		mLoginRsp = myApp.getLoginRsp();
	        		mUserBaseInfo = mLoginRsp.userinfo;
	        		loadUserInfo();
				}else{
					Toast.makeText(mContext, "网络异常，请稍后再试!!", Toast.LENGTH_SHORT).show();
				}
	        }
	 }
}
