/*
 * Shows a daily check-in screen for one day and lets the user check in by dragging a slider.
 * onCreate picks the day from the PARAM_DATE extra or the current time, shows a progress dialog
 * and starts three loads: the day's content, recent check-in users for the tag cloud, and the
 * check-in history. The content and history loads each set a status field and call checkFlags,
 * which acts only once both have finished: it builds the media view or offers a retry for the
 * failed load. Whether the day is already checked in is read back from the cached history; if not,
 * reaching the slider's maximum reveals the share and date bars and sends the check-in request.
 */
package com.solvivan.apps.miss.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.percent.PercentRelativeLayout;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solvivan.apps.miss.MissContext;
import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.adapter.BaseViewHolder;
import com.solvivan.apps.miss.configs.MissFileUtils;
import com.solvivan.apps.miss.network.utils.BaseMissNetworkRequestListener;
import com.solvivan.apps.miss.network.utils.admin.PullVideosRequest;
import com.solvivan.apps.miss.network.utils.clockin.ClockInRequest;
import com.solvivan.apps.miss.network.utils.clockin.GetClockInContentRequest;
import com.solvivan.apps.miss.network.utils.clockin.GetClockInRecordsRequest;
import com.solvivan.apps.miss.network.utils.clockin.GetClockInUsersRequest;
import com.solvivan.apps.miss.pojo.MyUserSimpleInfo;
import com.solvivan.apps.miss.pojo.VideoInfo;
import com.solvivan.apps.miss.pojo.XDakaContentInfo;
import com.solvivan.apps.miss.pojo.XDakaVideoInfo;
import com.solvivan.apps.miss.pojo.XUserIconInfo;
import com.solvivan.apps.miss.utils.MissUIUtils;
import com.solvivan.apps.miss.utils.MissUtils;
import com.solvivan.apps.miss.utils.miss.MissKeyUtils;
import com.solvivan.apps.miss.views.CloudTagManager2;
import com.solvivan.apps.miss.views.CustomShareBoard;
import com.solvivan.apps.miss.views.DakaPicInfoView;
import com.solvivan.apps.miss.views.DakaVideoInfoView;
import com.solvivan.apps.miss.views.VerticalSliderRelativeLayout3;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.quaritor.android.core.exceptions.AndroidServerException;
import com.soli.simpleimageview.library.SimpleImageView;
import com.solvefen.sdk.IntegratedSDKUtils;
import com.zb.utils.DisplayUtil;
import com.zb.utils.ImageUtilsEx;
import com.zb.utils.TLog;
import com.zb.utils.imageloader.UILUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class ActDaka extends MissBaseActivity implements View.OnClickListener {
	public static final TLog mLog = new TLog(ActDaka.class.getSimpleName());

	/**
	 * Load states used by mContentStatus and mDakaStatus; isNetworkFinish treats only OK and FAIL
	 * as finished.
	 */
	public static final int STATUS_NONE = 0;

	public static final int STATUS_IN_PROCESS = 1;

	public static final int STATUS_OK = 2;

	public static final int STATUS_FAIL = 3;

	/**
	 * Intent extra holding the day to show, in epoch milliseconds; when absent, getLongExtra
	 * returns -1 and onCreate falls back to the current time.
	 */
	public static final String PARAM_DATE = "param_date";

	private PercentRelativeLayout shareBar;

	private LinearLayout mediaInfoArea;

	private LinearLayout dakaRecord;

	private LinearLayout btnShare;

	private LinearLayout dateBar;

	private TextView txtData;

	private VerticalSliderRelativeLayout3 slideBar;

	private ImageView imgDakaOk;

	private LinearLayout titleLayoutref;

	private Context mContext;

	private ImageLoader mImageLoader = null;

	/**
	 * Day being shown, in milliseconds; the content request, the date text, isDaka and onDakaOk
	 * all derive from it.
	 */
	private long mCurrentTime = -1;

	private XDakaContentInfo mContentInfo;

	private Dialog mDialog = null;

	/**
	 * Room below the status, title and date bars, set only in the not-checked-in branch of
	 * initClockInContent; the slider listener scales the media area's top margin from it.
	 */
	private int mMediaMaxTopMargin = 0;

	private DakaPicInfoView mDakaPicInfoView;

	private DakaVideoInfoView mDakaVideoInfoView;

	/**
	 * Counts failed user-list requests; nothing else reads it here.
	 */
	private int mNumGetFriends = 0;

	private CloudTagManager2 cloudTagManager;

	private TextView text1;

	/**
	 * Created on the main thread, so posted work runs on the UI thread.
	 */
	private Handler mHandler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_daka);
		imgDakaOk = (ImageView) findViewById(R.id.imgDakaOk);
		shareBar = (PercentRelativeLayout) findViewById(R.id.shareBar);
		mediaInfoArea = (LinearLayout) findViewById(R.id.mediaInfoArea);
		dakaRecord = (LinearLayout) findViewById(R.id.dakaRecord);
		btnShare = (LinearLayout) findViewById(R.id.btnShare);
		dateBar = (LinearLayout) findViewById(R.id.dateBar);
		txtData = (TextView) findViewById(R.id.txtData);
		slideBar = (VerticalSliderRelativeLayout3) findViewById(R.id.slideBar);
		// Direction value passed as-is to the slider; mProgressListener depends on progress rising
		// as the media area should move up.
		slideBar.setDirection(1);
		slideBar.setOnProgressChangedListener(mProgressListener);

		cloudTagManager = (CloudTagManager2) findViewById(R.id.cloudTagManager);
		cloudTagManager.setViewFactory(mFactory);
		text1 = (TextView) findViewById(R.id.text1);
		titleLayoutref = (LinearLayout) findViewById(R.id.titleLayout_ref);

		mContext = this;
		mImageLoader = UILUtils.getImageLoader(this);
		findViewById(R.id.imageBack).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ActDaka.this.finish();
			}
		});

		// 标题
		TextView txtTitle = (TextView) findViewById(R.id.txtTitle);
		txtTitle.setText("每日打卡");
		// -1 is both the default and the "not given" marker, so a caller cannot pass -1 as a real
		// time.
		mCurrentTime = getIntent().getLongExtra(PARAM_DATE, -1);
		if (mCurrentTime == -1) {
			mCurrentTime = System.currentTimeMillis();
		}
		// Pattern is formatted in the device's default time zone; initSnapArea copies this exact
		// text into the snapshot.
		txtData.setText(new SimpleDateFormat("yyyy年MM月dd日").format(new Date(mCurrentTime)));
		btnShare.setOnClickListener(this);
		dakaRecord.setOnClickListener(this);
		// Every status-dependent view starts hidden; initClockInContent decides which set becomes
		// visible after both loads finish.
		shareBar.setVisibility(View.INVISIBLE);
		dateBar.setVisibility(View.INVISIBLE);
		cloudTagManager.setVisibility(View.INVISIBLE);
		text1.setVisibility(View.INVISIBLE);
		slideBar.setVisibility(View.INVISIBLE);
		// The dialog is keyed by the string form of mContext; checkFlags dismisses it with the
		// same key.
		mDialog = MissUIUtils.showProgressDialog(mContext, "" + mContext, "正在获取打卡信息......");
		// 获取打卡内容
		getClockInContent();
		// 获取打卡用户列表
		getClockInUsers();
		// 获取打卡历史
		getClockInRecords();
	}

	/**
	 * Feeds only the tag cloud; neither outcome touches the status fields, so a slow or failed
	 * user list never blocks checkFlags.
	 */
	private void getClockInUsers() {
		GetClockInUsersRequest request = new GetClockInUsersRequest(mContext);
		request.sendRequest(new BaseMissNetworkRequestListener<GetClockInUsersRequest.GetRecentClockInUsersResp>() {

			private Dialog mDialog = null;

			@Override
			public void onUiNetworkExceptions(GetClockInUsersRequest.GetRecentClockInUsersResp reseponse) {
				mNumGetFriends++;
			}

			@Override
			public void onUiNetworkSuccess(GetClockInUsersRequest.GetRecentClockInUsersResp reseponse) {
				displayDakaUsers2(reseponse);
			}
		});
	}

	/**
	 * Shows at most six users in the cloud. With 4 users all 4 are shown in order; with 10, six
	 * are drawn at random from a copy and removed as drawn, so none repeats. A null list yields an
	 * empty cloud.
	 */
	private void displayDakaUsers2(GetClockInUsersRequest.GetRecentClockInUsersResp response) {
		List<XUserIconInfo> users = response.mIconInfos;
		int n = users == null ? 0 : users.size();
		// 从网络获取的好友列表
		List<XUserIconInfo> infos_network = new ArrayList<XUserIconInfo>();
		if (users != null) {
			infos_network.addAll(users);
		}
		// 随机选取的最多6个好友
		List<XUserIconInfo> infos_todraw = new ArrayList<XUserIconInfo>();
		// Seeded from the clock so each visit can show a different six.
		Random r = new Random(System.currentTimeMillis());
		if (n <= 6) {
			if (users != null) {
				infos_todraw.addAll(users);
			}
		} else {
			// The size check on infos_network is a guard; with more than six users it cannot run
			// dry before six are picked.
			while (infos_todraw.size() < 6 && infos_network.size() > 0) {
				int ind_random = r.nextInt(infos_network.size());
				infos_todraw.add(infos_network.get(ind_random));
				infos_network.remove(ind_random);
			}
		}
		List<Object> info_list = new ArrayList<Object>();
		info_list.addAll(infos_todraw);
		cloudTagManager.updateItems(info_list);
	}

	private void getClockInContent() {
		// The server takes seconds, so the millisecond day value is divided by 1000 and truncated.
		long current_day_time = mCurrentTime / 1000;
		// Marked in progress before sending so isNetworkFinish stays false until a callback sets
		// OK or FAIL.
		mContentStatus = STATUS_IN_PROCESS;
		GetClockInContentRequest request = new GetClockInContentRequest(mContext, current_day_time);
		request.sendRequest(new BaseMissNetworkRequestListener<GetClockInContentRequest.GetClockInContentResp>() {

			@Override
			public void onUiNetworkExceptions(GetClockInContentRequest.GetClockInContentResp reseponse) {
				ActDaka.this.mContentStatus = STATUS_FAIL;
				checkFlags();
			}

			@Override
			public void onUiNetworkSuccess(GetClockInContentRequest.GetClockInContentResp reseponse) {
				ActDaka.this.mContentStatus = STATUS_OK;
				ActDaka.this.mContentInfo = reseponse.mContentInfo;
				checkFlags();
			}
		});
	}

	/**
	 * Called after each content or history result and does nothing until both are OK or FAIL. With
	 * both OK it builds the content; a content failure is handled before a history failure, so
	 * when both fail only the content retry is offered. A retry re-sends only the failed request
	 * and leaves the other status as it is.
	 */
	private void checkFlags() {
		if (isNetworkFinish()) {
			MissUIUtils.dismissProgressDialog(mContext, "" + mContext);
			if (mContentStatus == STATUS_OK && mDakaStatus == STATUS_OK) {
				// 展现打卡内容
				initClockInContent(mContentInfo);
			} else
			// 获取打卡内容失败
			if (mContentStatus == STATUS_FAIL) {
				try {
					// No dialog is built for an activity that is closing; any exception from
					// building or showing it is printed and dropped.
					if (!isFinishing()) {
						new AlertDialog.Builder(this)
								.setTitle(android.R.string.dialog_alert_title)
								.setMessage("获取打卡内容失败，请重试！")
								.setPositiveButton("重试", new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int whichButton) {
										mDialog = MissUIUtils.showProgressDialog(mContext,
												"" + String.valueOf(mContext), "正在获取打卡信息......");
										// Not cancelable, so the user cannot dismiss the spinner
										// while the retried request runs.
										mDialog.setCancelable(false);
										getClockInContent();
									}
								}).setNegativeButton("退出", new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int whichButton) {
										ActDaka.this.finish();
									}
								}).setCancelable(false).create().show();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else
			// 获取打卡历史失败
			if (mDakaStatus == STATUS_FAIL) {
				try {
					if (!isFinishing()) {
						new AlertDialog.Builder(this)
								.setTitle(android.R.string.dialog_alert_title)
								.setMessage("获取打卡信息失败，请重试！")
								.setPositiveButton("重试", new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int whichButton) {
										mDialog = MissUIUtils.showProgressDialog(mContext,
												"" + String.valueOf(mContext), "正在获取打卡信息......");
										mDialog.setCancelable(false);
										getClockInRecords();
									}
								}).setNegativeButton("退出", new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int whichButton) {
										ActDaka.this.finish();
									}
								}).setCancelable(false).create().show();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	private int mContentStatus = STATUS_NONE;

	private int mDakaStatus = STATUS_NONE;

	/**
	 * Reads the history from the network cache under a key built from the current clock time.
	 * Cached JSON is parsed only to check it, and a parse error counts as a failure; in that path
	 * checkFlags runs before this method returns. Without a cache entry the history comes from the
	 * network, and on success it is written back under the same kind of key so isDaka can read it
	 * later.
	 */
	private void getClockInRecords() {
		String key = MissKeyUtils.getDakaRecordCacheKey(mContext, System.currentTimeMillis());
		String result = MissContext.readNetworkCache(mContext, key);
		if (!TextUtils.isEmpty(result)) {
			GetClockInRecordsRequest.GetClockInHistoryResp resp = new GetClockInRecordsRequest.GetClockInHistoryResp();
			try {
				resp.json2Info(result);
				mDakaStatus = STATUS_OK;
				checkFlags();
			} catch (AndroidServerException e) {
				e.printStackTrace();
				mDakaStatus = STATUS_FAIL;
				checkFlags();
			}
		} else {
			// Listener is an anonymous class, so "this" inside the callbacks below is the
			// listener, not the activity.
			GetClockInRecordsRequest request = new GetClockInRecordsRequest(this);
			request.sendRequest(new BaseMissNetworkRequestListener<GetClockInRecordsRequest.GetClockInHistoryResp>() {
				@Override
				public void onUiNetworkSuccess(GetClockInRecordsRequest.GetClockInHistoryResp response) {
					MissUIUtils.dismissProgressDialog(mContext, "" + this);
					String key = MissKeyUtils.getDakaRecordCacheKey(mContext, System.currentTimeMillis());
					MissContext.writeNetworkCache(mContext, key, response);
					mDakaStatus = STATUS_OK;
					checkFlags();
				}

				@Override
				public void onUiNetworkExceptions(GetClockInRecordsRequest.GetClockInHistoryResp response) {
					mDakaStatus = STATUS_FAIL;
					checkFlags();
				}
			});
		}
	}

	/**
	 * True only when neither load is NONE or IN_PROCESS, whatever their outcome.
	 */
	private boolean isNetworkFinish() {
		return (mContentStatus == STATUS_OK || mContentStatus == STATUS_FAIL)
				&& (mDakaStatus == STATUS_OK || mDakaStatus == STATUS_FAIL);
	}

	/**
	 * Does nothing for a null or empty list; otherwise hands the list to
	 * selectRandomVideoAndDisplay.
	 */
	private void showVideo(PullVideosRequest.PullVideosResp response) {
		List<VideoInfo> infos = response.mInfos;
		int n = infos == null ? 0 : infos.size();
		if (n > 0) {
			selectRandomVideoAndDisplay(infos);
		}
	}

	/**
	 * Expects a non-empty list; nextInt throws on a bound of zero, which showVideo prevents.
	 */
	private void selectRandomVideoAndDisplay(List<VideoInfo> infos) {
		Random r = new Random();
		int ind = r.nextInt(infos.size());
		VideoInfo info = infos.get(ind);
		mVideoInfo = info;
		displayVideoInfo(mVideoInfo);
	}

	private VideoInfo mVideoInfo;

	/**
	 * Requires mDakaVideoInfoView, which initClockInContent creates only for content type 2.
	 */
	private void displayVideoInfo(VideoInfo info) {
		mDakaVideoInfoView.showVideoInfo(info);
	}

	@Override
	public void onClick(View v) {
		// Items 0 and 1 both screenshot snapShotArea and differ only in the share call: item 0
		// posts to the circle feed, item 1 to a single friend. An OutOfMemoryError while capturing
		// frees memory and tells the user to try later; other exceptions are only printed.
		if (btnShare == v) {
			final CustomShareBoard shareBoard = new CustomShareBoard((Activity) mContext);
			shareBoard.showShareBoard3();
			shareBoard.setCallback(new CustomShareBoard.ShareBoardCallback() {
				@Override
				public void onItemClicked(int item) {
					// 微信朋友圈
					if (item == 0) {
						try {
							Bitmap bmp = null;
							bmp = ImageUtilsEx.getScreenshotBitmap(findViewById(R.id.snapShotArea));
							shareBoard.startShareDakaPhotosInWeixinCircle(mContext,
									MissFileUtils.getDakaShareImagePath(mContext), bmp, mImageLoader);
						} catch (Exception e) {
							e.printStackTrace();
						} catch (OutOfMemoryError e) {
							e.printStackTrace();
							System.gc();
							Toast.makeText(mContext, "内存不足，无法分享图片，请稍候再试！", Toast.LENGTH_SHORT).show();
						}
					}
					// 微信好友
					else if (item == 1) {
						try {
							Bitmap bmp = null;
							bmp = ImageUtilsEx.getScreenshotBitmap(findViewById(R.id.snapShotArea));
							shareBoard.startShareDakaPhotosInWeixin(mContext,
									MissFileUtils.getDakaShareImagePath(mContext), bmp, mImageLoader);
						} catch (Exception e) {
							e.printStackTrace();
						} catch (OutOfMemoryError e) {
							e.printStackTrace();
							System.gc();
							Toast.makeText(mContext, "内存不足，无法分享图片，请稍候再试！", Toast.LENGTH_SHORT).show();
						}
					}
				}
			});
			shareBoard.showAtBottom();
		} else if (dakaRecord == v) {
			// The records button opens the full history screen with no extras.
			Intent intent = new Intent(mContext, ActDakaRecords.class);
			startActivity(intent);
		}
	}

	/**
	 * Drops the cached history for the shown day so the next history load goes to the network,
	 * then sends the check-in and logs a "daka" analytics event.
	 */
	private void onDakaOk() {
		MissContext.removeNetworkCache(this, MissKeyUtils.getDakaRecordCacheKey(this, mCurrentTime));
		sendDakaRequest();
		IntegratedSDKUtils.onEvent(mContext, "daka");
	}

	/**
	 * Builds a second copy of the content inside snapShotArea, the view the share buttons
	 * screenshot. Needs mContentInfo set, so it runs only from initClockInContent. Type 1 adds a
	 * picture view, type 2 a video view; any other type adds nothing.
	 */
	private void initSnapArea() {
		View view = findViewById(R.id.snapShotArea);
		LinearLayout mediaInfoArea2 = (LinearLayout) view.findViewById(R.id.mediaInfoArea2);
		TextView txtData2 = (TextView) view.findViewById(R.id.txtData2);
		txtData2.setText(txtData.getText().toString());
		// 1：图片，2：视频
		if (mContentInfo.type == 1) {
			DakaPicInfoView snapView = new DakaPicInfoView(mContext);
			mediaInfoArea2.addView(snapView);
			snapView.showDakaPicInfo(mContentInfo.picInfo);
		} else if (mContentInfo.type == 2) {
			DakaVideoInfoView snapView = new DakaVideoInfoView(mContext);
			mediaInfoArea2.addView(snapView);
			snapView.showVideoInfo(XDakaVideoInfo.toVideoInfo(mContentInfo.videoInfo));
		}
	}

	/**
	 * The UI already reports success in onProgressMax, so a success result needs no handling; a
	 * failure only shows a toast.
	 */
	private void sendDakaRequest() {
		ClockInRequest request = new ClockInRequest(this);
		request.sendRequest(new BaseMissNetworkRequestListener<ClockInRequest.ClockInResp>() {
			@Override
			public void onUiNetworkSuccess(final ClockInRequest.ClockInResp response) {
			}

			@Override
			public void onUiNetworkExceptions(ClockInRequest.ClockInResp errResp) {
				Toast.makeText(mContext, "打卡失败，请重试！", Toast.LENGTH_SHORT).show();
			}
		});
	}

	/**
	 * Checked in: shows the share and date bars and removes the slider. Otherwise parks the media
	 * area low. Example: a 1920 px screen, a 75 px status bar and density 3 give 1920 - 75 - 144 -
	 * 135 = 1566 for mMediaMaxTopMargin and a top margin of 1566 - 126 = 1440. Each call adds a
	 * new media view to mediaInfoArea.
	 */
	private void initClockInContent(XDakaContentInfo contentInfo) {
		if (isDaka()) {
			// 显示已打卡
			shareBar.setVisibility(View.VISIBLE);
			dateBar.setVisibility(View.VISIBLE);
			cloudTagManager.setVisibility(View.INVISIBLE);
			text1.setVisibility(View.INVISIBLE);
			slideBar.setVisibility(View.GONE);
		} else {
			// 隐藏已打卡
			DisplayMetrics dm = getResources().getDisplayMetrics();
			float fScreenHeight = dm.heightPixels;
			float fStatusBarHeight = DisplayUtil.getStatusBarHeight(mContext);
			float fTitleBarHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, dm);
			float fDateBarHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 45, dm);
			mMediaMaxTopMargin = (int) (fScreenHeight - fStatusBarHeight - fTitleBarHeight - fDateBarHeight);
			RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mediaInfoArea.getLayoutParams();
			// 126 is used as raw pixels, not converted from dp; onProgressChanged subtracts the
			// same value.
			int gap_height = 126;
			lp.topMargin = mMediaMaxTopMargin - gap_height;
			mediaInfoArea.setLayoutParams(lp);
			shareBar.setVisibility(View.INVISIBLE);
			dateBar.setVisibility(View.INVISIBLE);
			cloudTagManager.setVisibility(View.VISIBLE);
			text1.setVisibility(View.VISIBLE);
			slideBar.setVisibility(View.VISIBLE);
		}

		if (contentInfo.type == 1) {
			mDakaPicInfoView = new DakaPicInfoView(mContext);
			mediaInfoArea.addView(mDakaPicInfoView);
			mDakaPicInfoView.showDakaPicInfo(contentInfo.picInfo);
		} else if (contentInfo.type == 2) {
			mDakaVideoInfoView = new DakaVideoInfoView(mContext);
			mediaInfoArea.addView(mDakaVideoInfoView);
			mDakaVideoInfoView.showVideoInfo(XDakaVideoInfo.toVideoInfo(contentInfo.videoInfo));
		}

		// 已打卡分享图片
		initSnapArea();
	}

	/**
	 * Decides from the cached history only, with no network call. Each timestamp is in seconds,
	 * multiplied by 1000 and formatted as yyyyMMdd in the default time zone; the answer is true
	 * when the shown day's string is in that set. No cache entry or no timestamps gives false.
	 */
	private boolean isDaka() {
		String key = MissKeyUtils.getDakaRecordCacheKey(mContext, System.currentTimeMillis());
		String result = MissContext.readNetworkCache(mContext, key);
		GetClockInRecordsRequest.GetClockInHistoryResp resp = null;
		if (!TextUtils.isEmpty(result)) {
			resp = new GetClockInRecordsRequest.GetClockInHistoryResp();
			try {
				resp.json2Info(result);
			} catch (AndroidServerException e) {
				e.printStackTrace();
			}
		}
		Map<String, Boolean> map = new HashMap<String, Boolean>();
		int m = resp == null ? 0
				: resp.mRsp.clockInTimestamps == null ? 0
						: resp.mRsp.clockInTimestamps.length;
		for (int i = 0; i < m; i++) {
			String d = new SimpleDateFormat("yyyyMMdd")
					.format(new Date(resp.mRsp.clockInTimestamps[i] * 1000L));
			map.put(d, true);
		}
		Boolean yes = map.get(new SimpleDateFormat("yyyyMMdd").format(new Date(mCurrentTime)));
		if (yes == null) {
			yes = false;
		}
		return yes;
	}

	/**
	 * Builds one cloud item per entry. MyUserSimpleInfo opens the profile from the whole object,
	 * XUserIconInfo opens it by uid. Any other type gets an inflated item with no text, image or
	 * click handler.
	 */
	private CloudTagManager2.ViewFactory<Object> mFactory = new CloudTagManager2.ViewFactory<Object>() {

		// One holder is shared by every item this factory builds.
		private BaseViewHolder mHolder = new BaseViewHolder();

		@Override
		public View makeView(Object t) {
			View view = LayoutInflater.from(mContext).inflate(R.layout.item_daka_portrait_view, null);
			TextView name = (TextView) view.findViewById(R.id.name);
			SimpleImageView icon = (SimpleImageView) view.findViewById(R.id.icon);
			SimpleImageView bgIcon = (SimpleImageView) view.findViewById(R.id.bgIcon);
			// Target decode size is 56 dp square, converted to pixels for the current density.
			int icon_size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56, mContext.getResources()
					.getDisplayMetrics());
			ImageSize targetSize = new ImageSize(icon_size, icon_size);
			if (t instanceof MyUserSimpleInfo) {
				final MyUserSimpleInfo info = (MyUserSimpleInfo) t;
				name.setText(info.getName());
				mHolder.displayColorImage2(mContext, info.icon, icon, targetSize);
				MissUtils.applyMissFont(mContext, view);
				view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						MissUtils.startUserInfoActivity(mContext, info);
					}
				});
			} else if (t instanceof XUserIconInfo) {
				final XUserIconInfo info = (XUserIconInfo) t;
				name.setText(info.name);
				mHolder.displayColorImage2(mContext, info.icon, icon, targetSize);
				MissUtils.applyMissFont(mContext, view);
				view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						MissUtils.startUserInfoActivity(mContext, info.uid);
					}
				});
			}
			return view;
		}
	};

	/**
	 * Moves the media area up as the slider advances. The margin is (base) * (max - progress) /
	 * max, multiplied before dividing so integer division does not truncate to zero. With base
	 * 1440, max 100 and progress 25 the margin is 1440 * 75 / 100 = 1080; at full progress it is
	 * 0.
	 */
	private VerticalSliderRelativeLayout3.OnProgressChangedListener mProgressListener = new VerticalSliderRelativeLayout3.OnProgressChangedListener() {

		@Override
		public void onProgressChanged(VerticalSliderRelativeLayout3 verticalSliderRelativeLayout, int progress,
				boolean fromUser) {
			RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mediaInfoArea.getLayoutParams();
			int gap_height = 126;
			lp.topMargin = (mMediaMaxTopMargin - gap_height)
					* (verticalSliderRelativeLayout.getMax() - progress)
					/ verticalSliderRelativeLayout.getMax();
			mediaInfoArea.setLayoutParams(lp);
		}

		@Override
		public void onProgressMax(VerticalSliderRelativeLayout3 verticalSliderRelativeLayout, boolean fromUser) {
			// Two separate fade-in animations so the share and date bars can each run their own.
			Animation animIn = AnimationUtils.loadAnimation(mContext, R.anim.fade_in);
			Animation animIn2 = AnimationUtils.loadAnimation(mContext, R.anim.fade_in);
			animIn.setDuration(100);
			animIn2.setDuration(100);
			// The fade-in runs only the first time the bars appear; they are not made visible and
			// animated again.
			if (shareBar.getVisibility() != View.VISIBLE) {
				shareBar.setVisibility(View.VISIBLE);
				dateBar.setVisibility(View.VISIBLE);
				shareBar.startAnimation(animIn);
				dateBar.startAnimation(animIn2);
			}
			cloudTagManager.setVisibility(View.INVISIBLE);
			text1.setVisibility(View.INVISIBLE);
			Animation anim = AnimationUtils.loadAnimation(mContext, R.anim.fade_out);
			// The slider is set to GONE only after its fade-out ends, so it stays visible while
			// fading.
			anim.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					slideBar.setVisibility(View.GONE);
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}
			});
			slideBar.startAnimation(anim);
			// Success is shown before the request is sent; a failed request only adds a failure
			// toast later.
			Toast.makeText(mContext, "打卡成功", Toast.LENGTH_SHORT).show();
			onDakaOk();
		}
	};

}
