/*
 * Lets the user edit their nickname, "ishow" text and avatar, then saves them to the server.
 * onCreate fills the fields from the app's cached UserBaseInfo. Tapping the avatar opens a
 * camera-or-gallery menu. The picked image goes through a crop screen, and the cropped path is
 * kept in mUrl and previewed. The title's setting button validates the nickname and starts
 * ModifyUserInfoTask. That task uploads the image with the Qiniu SDK unless an upload with the
 * same MD5 is cached, sends the edited copy of the base info, and on success publishes it to the
 * app and closes the screen.
 */
package com.solvivan.apps.miss.ui;

import MiU.nano.Base;
import MiU.nano.User;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.solvivan.apps.miss.CommonUI;
import com.solvivan.apps.miss.MyApp;
import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.adapter.BaseViewHolder;
import com.solvivan.apps.miss.camera.CameraActivity;
import com.solvivan.apps.miss.camera.allimage.AllImageActivity;
import com.solvivan.apps.miss.network.utils.MissServerConstants;
import com.solvivan.apps.miss.network.utils.qiniu.GetUploadTokenRequest;
import com.solvivan.apps.miss.network.utils.user.UserModifyRequest;
import com.solvivan.apps.miss.pojo.LocalUploadPicInfo;
import com.solvivan.apps.miss.utils.HttpDataUtil;
import com.solvivan.apps.miss.utils.MissPBUtils;
import com.solvivan.apps.miss.utils.MissUtils;
import com.solvivan.apps.miss.utils.SimpleCacheUtils;
import com.solvivan.apps.miss.utils.UploadUtils;
import com.solvivan.apps.miss.views.BottomMenu;
import com.solvivan.apps.miss.views.TitleView5;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCancellationSignal;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.quaritor.android.sdk.utils.encrypt.MD5;
import com.soli.simpleimageview.library.SimpleImageView;
import com.zb.utils.TLog;
import com.zb.utils.imageloader.UILUtils;

import java.io.File;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

public class ActSetUserInfo extends MissBaseActivity implements View.OnClickListener {

	/**
	 * Request codes 105–107 must stay distinct because onActivityResult switches on them; camera
	 * and gallery share one branch, while crop has its own.
	 */
	private static final int REQ_CODE_SELECT_PHOTO = 106;
	private static final int REQ_CODE_CAMERA = 105;
	private Context mContext;
	public static final TLog mLog = new TLog(ActSetUserInfo.class
			.getSimpleName());
	private ImageLoader mImageLoader = null;
	private BaseViewHolder mHolder = new BaseViewHolder();
	private ImageView editIcon;
	private EditText inputIshow;
	private EditText inputName;
	private RelativeLayout iconArea;
	private SimpleImageView icon;
	private SimpleImageView iconBg;
	private Base.UserBaseInfo mBaseInfo;
	/**
	 * Local path of the cropped avatar; it stays null until a crop succeeds, and a null path makes
	 * the save task keep the existing icon URL.
	 */
	private String mUrl = null;
	private static final int REQ_CODE_CROP_PHOTO = 107;
	private TitleView5 title;
	/**
	 * Kept so that repeated taps on save don't start a second task while one is still pending or
	 * running.
	 */
	private ModifyUserInfoTask mTask;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_set_user_info);
		editIcon = (ImageView) this.findViewById(R.id.editIcon);
		inputIshow = (EditText) this.findViewById(R.id.inputIshow);
		inputName = (EditText) this.findViewById(R.id.inputName);
		iconArea = (RelativeLayout) this.findViewById(R.id.iconArea);
		icon = (SimpleImageView) this.findViewById(R.id.icon);
		iconBg = (SimpleImageView) this.findViewById(R.id.iconBg);
		title = (TitleView5) this.findViewById(R.id.title);
		mContext = this;
		mImageLoader = UILUtils.getImageLoader(this);
		MyApp app = (MyApp) getApplication();
		mBaseInfo = app.getUserBaseInfo();
		// Without cached base info there is nothing to prefill or clone when saving, so the screen
		// closes before any listener is set.
		if (mBaseInfo == null) {
			mLog.e("user base info is null");
			this.finish();
			return;
		}
		inputName.setText(mBaseInfo.getNick());
		inputIshow.setText(mBaseInfo.getIshow());
		icon.setOnClickListener(this);
		editIcon.setOnClickListener(this);
		title.imageSetting.setOnClickListener(this);
		mHolder.displayColorImage2(mBaseInfo.getIconUrl(), icon, mImageLoader);
	}

	@Override
	public void onClick(View v) {
		// The avatar image and the edit pencil open the same photo-source menu.
		if (v == icon || v == editIcon) {
			BottomMenu menuWindow = new BottomMenu(this, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (v.getId() == R.id.txtTakePhoto) {
						Intent intent = new Intent(mContext,
								CameraActivity.class);
						startActivityForResult(intent, REQ_CODE_CAMERA);
					} else if (v.getId() == R.id.txtSelectPhoto) {
						Intent intent = new Intent(mContext,
								AllImageActivity.class);
						startActivityForResult(intent, REQ_CODE_SELECT_PHOTO);
					}
				}
			});
			menuWindow.show();
		} else if (v == title.imageSetting) {
			String name = inputName.getText().toString().trim();
			String ishow = inputIshow.getText().toString().trim();
			// Only the trimmed nickname is required; an empty "ishow" is allowed and is sent as
			// "".
			if (TextUtils.isEmpty(name)) {
				Toast.makeText(mContext, "请输入昵称", Toast.LENGTH_SHORT).show();
			} else {
				// Sex is always sent as 0 from this screen.
				modifyUserInfo(mUrl, name, 0, ishow);
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case REQ_CODE_CAMERA:
		case REQ_CODE_SELECT_PHOTO:
			// Cancelled or failed picks are ignored, so mUrl keeps any earlier crop.
			if (resultCode == Activity.RESULT_OK) {
				Uri uri = data.getData();
				// The returned URI's path is handed to the crop screen, whose result comes back
				// under REQ_CODE_CROP_PHOTO.
				MissUtils.go2CropPhoto(this, uri.getPath(), REQ_CODE_CROP_PHOTO);
				overridePendingTransition(R.anim.push_left_in,
						R.anim.push_left_out);
			}
			break;
		case REQ_CODE_CROP_PHOTO:
			if (resultCode == Activity.RESULT_OK) {
				Uri uri = data.getData();
				mUrl = uri.getPath();
				mHolder.displayImage("file://" + mUrl, icon, mImageLoader,
						icon.getDrawable());
			}
			break;
		default:
			break;
		}
	}

	private void modifyUserInfo(String filePathName, String name, int sex,
			String ishow) {
		MyApp app = (MyApp) getApplicationContext();
		Base.UserBaseInfo mUserBaseInfo = app.getUserBaseInfo();
		// A new task starts only when none exists or the previous one is FINISHED; taps during a
		// running save are dropped.
		if (mTask == null || mTask.getStatus() == AsyncTask.Status.FINISHED) {
			mTask = new ModifyUserInfoTask(mContext, filePathName, mUserBaseInfo, name, sex , ishow);
			mTask.execute();
		}
	}

	public class ModifyUserInfoTask extends
			AsyncTask<Void, Long, UserModifyRequest.UserInfoModifyResp> {
		private String mFilePathName;
		/**
		 * Starts as the unedited info and is replaced by the edited copy once the modify request
		 * returns; onPostExecute publishes it on success.
		 */
		private Base.UserBaseInfo mBaseInfo; // 原始数据
		private Context mContext;
		private String mName;
		private String mIshow;
		private int mSex;
		private Dialog mDialog = null;
		/**
		 * Set by the upload completion callback and read after the latch releases; it stays null
		 * when the upload returned no key.
		 */
		private String mRetKey = null;

		public ModifyUserInfoTask(Context context, String pathName,
				Base.UserBaseInfo saveInfo, String name, int sex, String ishow) {
			mContext = context;
			mFilePathName = pathName;
			mBaseInfo = saveInfo;
			mName = name;
			mSex = sex;
			mIshow = ishow;
		}

		@Override
		protected UserModifyRequest.UserInfoModifyResp doInBackground(
				Void... params) {
			UserModifyRequest.UserInfoModifyResp tempRsp = null;
			LocalUploadPicInfo upi = null;
			// With no cropped image the upload is skipped and the clone below keeps the old icon
			// URL.
			if(!TextUtils.isEmpty(mFilePathName)){
				// The MD5 of the file content is the cache key, so picking the same image again
				// reuses its stored URL without uploading.
				String md5 = MD5.getMD5(new File(mFilePathName));
				// 查看该图片是否已上传过
				upi = SimpleCacheUtils.readLocalUploadPicInfo(mContext, md5);
				if (upi == null) {
					upi = uploadPictures(md5);
					// A failed upload aborts the whole save; the null result makes onPostExecute
					// show the network error toast.
					if (upi == null) {
						return null;
					}
				}
			}
			try {
				Base.UserBaseInfo builder = new Base.UserBaseInfo();
				// Editing a clone leaves the original info untouched if the request fails.
				MissPBUtils.cloneObject(builder, mBaseInfo);
				// The icon URL is replaced only when an upload, fresh or cached, produced a
				// non-empty URL.
				if(upi != null && !TextUtils.isEmpty(upi.url)){
					builder.setIconUrl(upi.url);
				}
				Base.UserBaseInfo temp = builder
						.setNick(TextUtils.isEmpty(mName) ? "" : mName)
						.setSex(mSex)
						.setIshow( TextUtils.isEmpty(mIshow) ? "" : mIshow);
				// 发送修改用户信息请求
				tempRsp = HttpDataUtil.userModify(mContext, temp);
				publishProgress(3l);
				// Swapped only after userModify returns; if it throws, tempRsp stays null and the
				// old info is kept.
				mBaseInfo = temp;
			} catch (Exception e) {
				e.printStackTrace();
			}
			return tempRsp;
		}

		private LocalUploadPicInfo uploadPictures(String md5) {
			LocalUploadPicInfo upi;
			try {
				// The upload token is fetched synchronously on this background thread; any failure
				// here falls into the catch and yields null.
				GetUploadTokenRequest.GetUploadTokenResp resp = HttpDataUtil
						.getUploadToken(getBaseContext());
				String token = resp.mRsp.getUploadtoken();
				resp.mRsp.getBrunkname();

				// A latch of one blocks this thread until the completion handler fires, turning
				// the callback-based upload into a blocking call.
				final CountDownLatch latch = new CountDownLatch(1);
				// 开始上传文件
				publishProgress(0l);
				UploadUtils.uploadFile(mContext, mFilePathName, token,
						new UpCompletionHandler() {

							@Override
							public void complete(String key, ResponseInfo info,
									JSONObject response) {
								Log.i("qiniu", key + ",\r\n " + info + ",\r\n "
										+ response);
								if (response != null) {
									try {
										mRetKey = response.getString("key");
									} catch (JSONException e) {
										e.printStackTrace();
									}
								}
								// Counted down on every completion, including failure, so the
								// await below always returns.
								latch.countDown();
							}
						}, new UpProgressHandler() {
							@Override
							public void progress(String key, double percent) {
								Log.i("qiniu", key + ": " + percent);
								publishProgress((long) percent);
							}
						}, new UpCancellationSignal() {
							@Override
							public boolean isCancelled() {
								// Cancelling the AsyncTask also signals the SDK to stop the
								// upload.
								return ModifyUserInfoTask.this.isCancelled();
							}
						});
				latch.await();
				// 上传失败时没有返回key
				if (mRetKey == null) {
					return null;
				}
				publishProgress(1l);

				MyApp app = (MyApp) getApplication();
				// Server info is cached in the app; it is fetched and stored only when absent.
				User.GetEverydayTaskRsp rsp = app.getServerInfo();
				if (rsp == null) {
					rsp = HttpDataUtil.getEverydayTask(mContext).mRsp;
					app.setServerInfo(rsp);
				}
				publishProgress(2l);
				// The public URL is the first image download server plus separator plus key; for
				// example, server "S" and key "K" give "S/K".
				String url = rsp.imgdownloadServer[0].getServerurl()
						+ File.separator + mRetKey;
				// 保存缓存信息
				upi = new LocalUploadPicInfo();
				upi.md5 = md5;
				upi.filePathName = mFilePathName;
				upi.url = url;
				// Caching the MD5-to-URL mapping lets later saves of the same file skip the
				// upload.
				SimpleCacheUtils.writeLocalUploadPicInfo(mContext,
						mFilePathName, md5, url);
			} catch (Exception e) {
				e.printStackTrace();
				upi = null;
			}
			return upi;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			mDialog = CommonUI.createProgressDialog(mContext, "正在修改用户信息，请稍候......");
			// Not cancelable, so the user waits for the request to finish; show and dismiss are
			// wrapped so a window error is only logged.
			mDialog.setCancelable(false);
			try {
				mDialog.show();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		protected void onProgressUpdate(Long... values) {
			super.onProgressUpdate(values);
		}

		@Override
		protected void onPostExecute(UserModifyRequest.UserInfoModifyResp result) {
			super.onPostExecute(result);
			try {
				mDialog.dismiss();
			} catch (Exception e) {
				e.printStackTrace();
			}
			// A null result, a missing header or a non-success retcode all show the same toast,
			// and the screen stays open for another try.
			if (result == null || result.mRspHead == null
					|| result.mRspHead.retcode != MissServerConstants.SUCCESS) {
				Toast.makeText(mContext, "网络异常，请稍后再试!!", Toast.LENGTH_SHORT)
						.show();
			} else {
				MyApp app = (MyApp) mContext.getApplicationContext();
				// The edited info reaches the app only on success, so other screens see the old
				// info after a failure.
				app.setUserBaseInfo(mBaseInfo);
				gotoNextActivity();
			}
		}
	}

	private void gotoNextActivity() {
		finish();
	}
}
