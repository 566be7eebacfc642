/*
 * Plays one entry of a list of videos handed in through the launching intent, with a tap-toggled
 * overlay for pause, seeking, volume, sharing and skipping to the next entry. onCreate reads the
 * list and index and wires the VideoView listeners. After preparation, a handler loop refreshes
 * the time labels and seek bar once a second while the video plays. A second handler task hides
 * the overlay ten seconds after it was last shown. "Pause" stops playback and keeps the position
 * in mPosition; resuming (button or onResume) sets the URI again, starts, and seeks back to that
 * saved position.
 */
package com.solvivan.apps.miss.ui;

import MiU.nano.Base;
import MiU.nano.User;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.halzhang.android.verticalprogressbar.VerticalProgressBar;
import com.solvivan.apps.miss.MyApp;
import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.pojo.VideoInfo;
import com.solvivan.apps.miss.utils.MissUIUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.solvefen.sdk.IntegratedSDKUtils;
import com.zb.utils.DeviceUtils;
import com.zb.utils.TLog;
import com.zb.utils.imageloader.UILUtils;

import java.util.ArrayList;

/** 视频播放界面 **/
public class ActVideoPlay extends MissBaseActivity implements View.OnClickListener
{
	public static final TLog mLog = new TLog(ActVideoPlay.class.getSimpleName());
	/** 视频列表 **/
	public static final String	PARAM_VIDEO_LIST		= "param_video_list";
	/**
	 * Intent key for the index of the video to play first; it defaults to 0, negative values are
	 * clamped to 0, and an index past the end closes the screen.
	 */
	public static final String	PARAM_VIDEO_POSITION	= "position";

	/**
	 * Request code used when the share screen is opened with startActivityForResult.
	 */
	private static final int	REQ_CODE_SHARE			= 100;
	private ImageView			videoNext;								// 下一个按钮
	private TextView			txtBuffer;								// 缓冲文字
	private ImageView			videoPause;								// 暂停
	private VerticalProgressBar	verticalProgressBar;					// 音量
	private LinearLayout		volumeMinus;								// 音量减少按钮
	private LinearLayout		volumeAdd;									// 音量增加按钮
	private RelativeLayout		controllerArea;							// 视频控制区域
	private SeekBar				seekBar;									// 进度对象
	private TextView			txtTotalTime;								// 总时间
	private TextView			txtPlayTime;								// 播放时间
	private LinearLayout		titleLayoutref;							// 标题栏
	private RelativeLayout		floatArea;								// 浮动区域
	private VideoView			videoView;								// 视频View
	private View				imageSetting;								// 设置按钮
	private Context				mContext;
	private GestureDetector		mGestureDetector;
	private User.LoginRsp		mLoginRsp;
	private Base.UserBaseInfo	mUserBaseInfo;
	private ImageLoader		mImageLoader		= null;
	private VideoInfo			mVideoInfo;
	private TextView			mTxtTitle;									// 标题
	/**
	 * Saved playback offset in milliseconds, read from getCurrentPosition on pause or stop; 0
	 * means start from the beginning, since resume code only seeks when it is above 0.
	 */
	private int					mPosition;									// 播放位置
	/**
	 * Index into mVideos of the item now playing; playNextVideo advances it by one and never past
	 * the last index.
	 */
	private int					mVideoListPostion;							// 视频列表位置
	private ArrayList<VideoInfo> mVideos;								// 视频列表

	/**
	 * Seek bar range is set to the video duration in updatePlayUI, so progress values here are
	 * milliseconds and go straight into seekTo.
	 */
	private SeekBar.OnSeekBarChangeListener	mSeekBarChangeListener	= new SeekBar.OnSeekBarChangeListener()
																	{
																		@Override
																		public void onStopTrackingTouch(
																		        SeekBar seekBar)
																		{
																		}

																		@Override
																		public void onStartTrackingTouch(
																		        SeekBar seekBar)
																		{
																		}

																		@Override
																		public void onProgressChanged(
																		        SeekBar seekBar,
																		        int progress,
																		        boolean fromUser)
																		{
																			// Only drags by the user seek; the once-a-second
																			// setProgress calls from updatePlayUI also fire this
																			// callback and must not cause a seek.
																			if (fromUser)
																			{
																				videoView.seekTo(progress);
																			}
																		}
																	};

	private MediaPlayer.OnInfoListener		mInfoListener			= new MediaPlayer.OnInfoListener()
																	{
																		@Override
																		public boolean onInfo(
																		        MediaPlayer mp,
																		        int what, int extra)
																		{
																			// Returning false leaves every info event to the
																			// player's default handling.
																			return false;
																		}
																	};

	/**
	 * Returns true, so the error counts as handled and VideoView does not go on to call the
	 * completion listener; the user can only leave through the dialog.
	 */
	private MediaPlayer.OnErrorListener		mOnErrorListener		= new MediaPlayer.OnErrorListener()
																	{
																		@Override
																		public boolean onError(
																		        MediaPlayer mp,
																		        int what, int extra)
																		{
																			// Any exception while building or showing the dialog
																			// is only printed; the error is still reported as
																			// handled.
																			try
																			{
																				new AlertDialog.Builder(
																				        mContext)
																				        .setTitle(
																				                android.R.string.dialog_alert_title)
																				        .setMessage(
																				                "播放失败，请重试！")
																				        .setPositiveButton(
																				                android.R.string.yes,
																				                new DialogInterface.OnClickListener()
																				                {
																					                @Override
																					                public void onClick(
																					                        DialogInterface dialog,
																					                        int which)
																					                {
																						                // The dialog is not cancelable, so this button is
																						                // the only way out and it closes the player screen.
																						                finish();
																					                }
																				                })
																				        .setCancelable(
																				                false)
																				        .create()
																				        .show();
																			} catch (Exception e)
																			{
																				e.printStackTrace();
																			}
																			return true;
																		}
																	};

	/**
	 * Runs once the player has the video loaded: hides the buffering text, restarts the progress
	 * loop, and schedules the overlay to hide.
	 */
	private MediaPlayer.OnPreparedListener	mOnPreparedListener		= new MediaPlayer.OnPreparedListener()
																	{
																		@Override
																		public void onPrepared(
																		        MediaPlayer mp)
																		{
																			findViewById(
																			        R.id.txtBuffer)
																			        .setVisibility(
																			                View.GONE);
																			// Removing before posting keeps a single copy of the
																			// progress loop queued even when preparation happens
																			// again after resume or skip.
																			mHandler.removeCallbacks(mProgressRunnable);
																			mHandler.post(mProgressRunnable);
																			delayFadeOut();
																		}
																	};

	private Handler							mHandler				= new Handler();
	private Runnable						mProgressRunnable		= new Runnable()
																	{
																		@Override
																		public void run()
																		{
																			// The loop re-posts itself every 1000 ms only while
																			// playing; once playback stops or the screen is
																			// finishing it ends, and only onPrepared starts it
																			// again.
																			if (videoView.isPlaying()
																			        && !isFinishing())
																			{
																				updatePlayUI();

																				mHandler.removeCallbacks(this);
																				mHandler.postDelayed(this, 1000);
																			}
																		}
																	};

	private MediaPlayer.OnCompletionListener	mCompletionListener	= new MediaPlayer.OnCompletionListener()
																	{
																		@Override
																		public void onCompletion(
																		        MediaPlayer mp)
																		{
																			// Detaches the surface, resets the player, and
																			// reattaches the VideoView's surface holder so the
																			// same view can be played into again.
																			mp.setDisplay(null);
																			mp.reset();
																			mp.setDisplay(videoView
																			        .getHolder());

																			// Finished videos restart from 0, and the overlay is
																			// kept shown with its pending fade cancelled so the
																			// controls remain reachable.
																			mPosition = 0;
																			videoPause
																			        .setImageResource(R.drawable.video_pause_button);
																			mHandler.removeCallbacks(mFadeOutRunnable);
																			floatArea
																			        .setVisibility(View.VISIBLE);
																		}
																	};

	/**
	 * Posted by delayFadeOut; it hides the overlay only if it is still visible and the activity is
	 * not closing.
	 */
	private Runnable						mFadeOutRunnable		= new Runnable()
																	{
																		@Override
																		public void run()
																		{
																			if (floatArea
																			        .getVisibility() == View.VISIBLE
																			        && !isFinishing())
																			{
																				fadeOut();
																			}
																		}
																	};

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_video_play);
		videoNext = (ImageView) findViewById(R.id.videoNext);
		txtBuffer = (TextView) findViewById(R.id.txtBuffer);
		videoPause = (ImageView) findViewById(R.id.videoPause);
		verticalProgressBar = (VerticalProgressBar) findViewById(R.id.verticalProgressBar);
		volumeMinus = (LinearLayout) findViewById(R.id.volumeMinus);
		volumeAdd = (LinearLayout) findViewById(R.id.volumeAdd);
		controllerArea = (RelativeLayout) findViewById(R.id.controllerArea);
		seekBar = (SeekBar) findViewById(R.id.seekBar);
		txtTotalTime = (TextView) findViewById(R.id.txtTotalTime);
		txtPlayTime = (TextView) findViewById(R.id.txtPlayTime);
		titleLayoutref = (LinearLayout) findViewById(R.id.titleLayout_ref);
		videoView = (VideoView) findViewById(R.id.videoView);
		floatArea = (RelativeLayout) findViewById(R.id.floatArea);
		imageSetting = findViewById(R.id.imageSetting);

		mGestureDetector = new GestureDetector(this, new MyGestureDetector());

		// The logged-in user's response and base info are read from the application object here
		// and read again in onResume.
		MyApp mMyApp = (MyApp) getApplication();
		mLoginRsp = mMyApp.getLoginRsp();
		mUserBaseInfo = mLoginRsp.userinfo;
		mContext = this;
		mImageLoader = UILUtils.getImageLoader(this);

		findViewById(R.id.imageBack).setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				finish();
			}
		});
		mTxtTitle = (TextView) findViewById(R.id.txtTitle);

		mVideos = getIntent().getParcelableArrayListExtra(PARAM_VIDEO_LIST);
		mVideoListPostion = getIntent().getIntExtra(PARAM_VIDEO_POSITION, 0);

		// A missing list becomes empty, which then fails the size check below; for example, no
		// extra gives size 0, index 0 >= 0, and the screen finishes.
		if (mVideos == null)
		{
			mVideos = new ArrayList<VideoInfo>();
		}

		if (mVideoListPostion < 0)
		{
			mVideoListPostion = 0;
		}
		// Returning right after finish() stops the rest of setup from touching an item that does
		// not exist; a finish inside onCreate also skips onResume.
		if (mVideoListPostion >= mVideos.size())
		{
			finish();
			return;
		}

		mVideoInfo = mVideos.get(mVideoListPostion);

		// A null entry in the list closes the screen instead of failing on its title or URL.
		if (mVideoInfo == null)
		{
			finish();
			return;
		}
		mTxtTitle.setText(mVideoInfo.title);
		// 播放下一个按钮
		if (mVideoListPostion < mVideos.size() - 1)
		{
			// The next button shows only when a later item exists; with 3 videos, index 1 shows it
			// and index 2 hides it.
			videoNext.setVisibility(View.VISIBLE);
		}
		else
		{
			videoNext.setVisibility(View.GONE);
		}
		// 初始化音量控制
		initVolumeControl();

		// 设置音量控制
		volumeAdd.setOnClickListener(this);
		volumeMinus.setOnClickListener(this);
		// seedbar progress change
		seekBar.setOnSeekBarChangeListener(mSeekBarChangeListener);

		// 播放时间
		txtPlayTime.setText("00:00");

		// 设置播放总时间
		txtTotalTime.setText(mVideoInfo.strPlayTime);

		// 暂停事件
		videoPause.setOnClickListener(this);

		// 打开分享面板
		imageSetting.setOnClickListener(this);

		// 播放下一个
		videoNext.setOnClickListener(this);

		// 播放
		videoView.setVideoURI(Uri.parse(mVideoInfo.videoUrl));
		// Completion, preparation and error handling are all wired before onResume starts the
		// first playback.
		videoView.setOnCompletionListener(mCompletionListener);
		videoView.setOnPreparedListener(mOnPreparedListener);
		videoView.setOnErrorListener(mOnErrorListener);

		// Reports an event named "accessVideo" through the SDK utility each time the screen is
		// created with a valid video.
		IntegratedSDKUtils.onEvent(mContext, "accessVideo");
	}

	/**
	 * Copies the player position and duration (both milliseconds) into the labels and seek bar;
	 * when the duration is not yet known (0 or less) the total label falls back to the item's own
	 * play-time text.
	 */
	private void updatePlayUI()
	{
		int currentPosition = videoView.getCurrentPosition();
		int duration = videoView.getDuration();

		String strTotalTime = MissUIUtils.getVideoDisplayStr(duration);
		if (duration <= 0)
		{
			strTotalTime = mVideoInfo.strPlayTime;
		}

		txtPlayTime.setText(MissUIUtils.getVideoDisplayStr(currentPosition));
		txtTotalTime.setText(strTotalTime);
		seekBar.setMax(duration);
		seekBar.setProgress(currentPosition);
	}

	/**
	 * Fades the overlay in, marking it visible at both the start and the end of the animation, and
	 * schedules it to hide again after 10 seconds.
	 */
	private void showFloatAreaAndDelayFadeOut()
	{
		Animation anim = AnimationUtils.loadAnimation(mContext, R.anim.fade_in);
		anim.setAnimationListener(new Animation.AnimationListener()
		{
			@Override
			public void onAnimationStart(Animation animation)
			{
				floatArea.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAnimationRepeat(Animation animation)
			{
			}

			@Override
			public void onAnimationEnd(Animation animation)
			{
				floatArea.setVisibility(View.VISIBLE);
			}
		});
		floatArea.startAnimation(anim);
		delayFadeOut();
	}

	/** 初始化音量 **/
	private void initVolumeControl()
	{
		// Volume controls act on the music stream; the vertical bar mirrors that stream's current
		// and maximum levels.
		AudioManager mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

		// 最大音量
		int maxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		// 获取当前值
		int currentVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

		verticalProgressBar.setMax(maxVolume);
		verticalProgressBar.setProgress(currentVolume);
	}

	/** 增加音量 **/
	private void addVolume()
	{
		AudioManager mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		// 最大音量
		int maxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		// 获取当前值
		int currentVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

		// 均分10次
		int div = maxVolume / 10;
		if (div == 0)
		{
			div = 1;
		}

		int adjustVolume = currentVolume + div;
		if (adjustVolume > maxVolume)
		{
			adjustVolume = maxVolume;
		}
		mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, adjustVolume,
		        AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);

		// 设置当前进度
		verticalProgressBar.setProgress(adjustVolume);
		// Bar progress and maximum are refreshed from the values just written, keeping the bar in
		// step with the stream.
		verticalProgressBar.setMax(maxVolume);
	}

	/** 减少音量 **/
	private void decreaseVolume()
	{
		AudioManager mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		// 最大音量
		int maxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		// 获取当前值
		int currentVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

		// 均分10次
		int div = maxVolume / 10;
		if (div == 0)
		{
			div = 1;
		}
		// Same tenth-of-maximum step downward, clamped at 0; for example, a current level of 1
		// with a step of 1 gives 0, and another press stays at 0.
		int adjustVolume = currentVolume - div;
		if (adjustVolume < 0)
		{
			adjustVolume = 0;
		}
		mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, adjustVolume,
		        AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);

		// 设置当前进度
		verticalProgressBar.setProgress(adjustVolume);
		verticalProgressBar.setMax(maxVolume);
	}

	@Override
	protected void onResume()
	{
		super.onResume();

		MyApp mMyApp = (MyApp) getApplication();
		mLoginRsp = mMyApp.getLoginRsp();
		mUserBaseInfo = mLoginRsp.userinfo;

		// 切换回来后重新开始播放
		videoView.setVideoURI(Uri.parse(mVideoInfo.videoUrl));
		// The player is rebuilt from the URL on every resume, then seeks to the position saved in
		// onPause; the progress loop starts from onPrepared once loading finishes.
		videoView.start();
		if (mPosition > 0)
		{
			videoView.seekTo(mPosition);
		}

		// The overlay is shown on return and its hide timer restarted, so the controls are visible
		// for 10 seconds.
		videoPause.setImageResource(R.drawable.video_play_button);
		floatArea.setVisibility(View.VISIBLE);
		delayFadeOut();

	}

	@Override
	protected void onPause()
	{
		super.onPause();

		// The position has to be read before stopPlayback, which releases the player; resume then
		// seeks back to this value.
		mPosition = videoView.getCurrentPosition();
		videoView.stopPlayback();

		floatArea.setVisibility(View.GONE);
		mHandler.removeCallbacks(mProgressRunnable);
		// Stopping the progress loop here keeps it from running against a stopped player while the
		// screen is in the background.
		videoPause.setImageResource(R.drawable.video_pause_button);
	}

	@Override
	public void onClick(View v)
	{
		if (v == volumeAdd)
		{
			// 增加音量
			addVolume();
		}
		else if (v == volumeMinus)
		{
			// 降低音量
			decreaseVolume();
		}
		else if (v == videoPause)
		{
			// Pausing is a full stop that saves the position; the else branch reloads the URL and
			// seeks back. The button shows the pause image while stopped and the play image while
			// playing.
			if (videoView.isPlaying())
			{
				// 存储当前播放位置
				mPosition = videoView.getCurrentPosition();
				videoView.stopPlayback();
				mHandler.removeCallbacks(mProgressRunnable);
				videoPause.setImageResource(R.drawable.video_pause_button);
			}
			else
			{
				videoView.setVideoURI(Uri.parse(mVideoInfo.videoUrl));
				// 从暂停位置继续播放
				videoView.start();
				if (mPosition > 0)
				{
					videoView.seekTo(mPosition);
				}
				videoPause.setImageResource(R.drawable.video_play_button);
			}
		}
		else if (v == imageSetting)
		{
			// Share opens only when the current item has a non-empty photo URL, which is passed
			// under the "param_url" key.
			String photoUrl = mVideoInfo == null ? null : mVideoInfo.photoUrl;
			if (!TextUtils.isEmpty(photoUrl))
			{
				Intent intent = new Intent(this, ActVideoShare.class);
				intent.putExtra("param_url", photoUrl);
				startActivityForResult(intent, REQ_CODE_SHARE);
				overridePendingTransition(-1, -1);
			}
		}
		else if (v == videoNext)
		{
			// 当前播放是否小于视频列表长度
			if (mVideoListPostion < mVideos.size() - 1)
			{
				playNextVideo();
				videoPause.setImageResource(R.drawable.video_play_button);
				delayFadeOut();
			}
			else
			{
				// 已经播放到最后一个地址
				videoNext.setVisibility(View.GONE);
			}

		}
	}

	/** 播放下一个视频 **/
	private void playNextVideo()
	{
		// 重置播放位置
		mPosition = 0;
		// Advances one item, updates the title, and starts the new URL from 0; the next button is
		// not re-checked here, so after reaching the last item it hides on the following tap.
		if (mVideoListPostion < mVideos.size() - 1)
		{
			mVideoListPostion++;
			videoView.stopPlayback();
			mVideoInfo = mVideos.get(mVideoListPostion);
			mTxtTitle.setText(mVideoInfo.title);
			videoView.setVideoURI(Uri.parse(mVideoInfo.videoUrl));
			videoView.start();
		}
	}

	/** 延迟淡出悬浮界面 **/
	private void delayFadeOut()
	{
		// Cancelling before posting makes each call restart the 10000 ms countdown instead of
		// stacking several hide tasks.
		mHandler.removeCallbacks(mFadeOutRunnable);
		mHandler.postDelayed(mFadeOutRunnable, 10000);
	}

	/**
	 * Plays the fade-out animation and marks the overlay GONE only when it ends, so the tap toggle
	 * sees it as visible until then.
	 */
	private void fadeOut()
	{
		Animation anim = AnimationUtils.loadAnimation(mContext, R.anim.fade_out);
		anim.setAnimationListener(new Animation.AnimationListener()
		{
			@Override
			public void onAnimationStart(Animation animation)
			{
			}

			@Override
			public void onAnimationRepeat(Animation animation)
			{
			}

			@Override
			public void onAnimationEnd(Animation animation)
			{
				floatArea.setVisibility(View.GONE);
			}
		});
		floatArea.startAnimation(anim);
	}

	/** 交给手势检测处理触摸事件 **/
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		// All touches on the screen go to the gesture detector, whose result is returned as the
		// handled flag.
		return mGestureDetector.onTouchEvent(event);
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event)
	{
		// Volume keys are handled on release by clicking the on-screen buttons, so each press
		// moves the stream one tenth step and updates the bar.
		if (event.getAction() == KeyEvent.ACTION_UP)
		{
			switch (event.getKeyCode())
			{
				case KeyEvent.KEYCODE_VOLUME_UP:
					volumeAdd.performClick();
					return true;

				case KeyEvent.KEYCODE_VOLUME_DOWN:
					volumeMinus.performClick();
					return true;

				default:
					break;
			}
		}
		else if (event.getAction() == KeyEvent.ACTION_DOWN)
		{
			// Consuming the press as well keeps the system from changing the volume on its own;
			// every other key goes to the default handling.
			switch (event.getKeyCode())
			{
				case KeyEvent.KEYCODE_VOLUME_UP:
				case KeyEvent.KEYCODE_VOLUME_DOWN:
					return true;
				default:
					break;
			}
		}

		return super.dispatchKeyEvent(event);
	}

	/**
	 * Single taps toggle the overlay: a visible overlay fades out, a hidden (GONE) one fades in
	 * with a new hide timer.
	 */
	private class MyGestureDetector extends GestureDetector.SimpleOnGestureListener
	{
		@Override
		public boolean onSingleTapUp(MotionEvent e)
		{
			if (floatArea.getVisibility() == View.VISIBLE)
			{
				fadeOut();
			}
			else if (floatArea.getVisibility() == View.GONE)
			{
				showFloatAreaAndDelayFadeOut();
			}
			return super.onSingleTapUp(e);
		}

	}

	/** 模拟点击 **/
	public void simulateSingleTapInCenter()
	{
		// Builds a down and an up event at (width/2, width/2), using the screen width for both
		// axes; with a width of 1080 the tap lands at (540, 540).
		int screenWidth = DeviceUtils.getScreenWidth(mContext);
		long downTime = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN,
		        screenWidth / 2, screenWidth / 2, 0);
		MotionEvent eventUp = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(),
		        MotionEvent.ACTION_UP, screenWidth / 2, screenWidth / 2, 0);
		// The pair is fed straight into onTouchEvent, so the gesture detector sees a single tap
		// and toggles the overlay.
		onTouchEvent(event);
		onTouchEvent(eventUp);
		// Both events came from MotionEvent.obtain and are recycled back to its pool once they
		// have been dispatched.
		event.recycle();
		eventUp.recycle();
	}
}
