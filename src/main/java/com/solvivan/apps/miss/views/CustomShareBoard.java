/*
 * Shows a full-screen popup over a tinted background, with a panel holding a horizontal row of
 * share and action items that slides up when shown and down when hidden. Taps on items either post
 * a share through the Umeng controller or pass the tapped position to a caller-supplied
 * ShareBoardCallback. The constructor installs a default four-item set, and showShareBoard1/2/3
 * swap in other sets, so the set installed last decides what each position means. Those methods
 * only change the list; showAtBottom is what displays the window. The startShare… methods run a
 * ShareThread that builds a bitmap off the main thread, saves it to a file and then posts the
 * share back to the creating thread.
 */
package com.solvivan.apps.miss.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.pojo.FriendFeedInfo;
import com.solvivan.apps.miss.utils.MissUtils;
import com.solvivan.apps.miss.utils.umeng.UmengSocialConfigs;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.soli.simpleimageview.library.SimpleImageView;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.zb.utils.ImageUtilsEx;
import com.zb.utils.imageloader.ImageLoaderListBaseAdapter;

import it.sephiroth.android.library.widget.AdapterView;
import it.sephiroth.android.library.widget.HListView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class CustomShareBoard extends PopupWindow implements View.OnClickListener, View.OnTouchListener {
	
	/**
	 * Delay in milliseconds between showing the window and starting the panel's slide-in animation
	 * in showAtBottom.
	 */
	public static final int ANIM_TIME = 100;
	private HListView hShareListView;
	
	private TextView txtCancel;
	/**
	 * One share controller is used for every post, both from performShare and from ShareThread.
	 */
	private UMSocialService mController = UMServiceFactory.getUMSocialService("com.solvivan.apps.miss");
	private Activity mActivity;
	/**
	 * Created in the constructor, so its runnables run on the looper of the thread that built the
	 * board; both the show and hide animations are started through it.
	 */
	private Handler mHandler;
	private ShareAdapter mAdapter;
	
	/**
	 * Set to true by showAtBottom and read by hide.
	 */
	private boolean mIsShowAtBottom = true;
	/**
	 * One worker per target media; the startShare… methods start a new one only when the previous
	 * one for that media is null or has finished, so a repeat request while one runs is ignored.
	 */
	private ShareThread mWeixinCircleThread;
	private ShareThread mWeixinThread;
	/**
	 * Inner panel that is animated in and out; its top edge is also the boundary onTouch uses to
	 * detect a tap outside it.
	 */
	public LinearLayout mPopLayout;
	
	/**
	 * Receives positions for entries not shared here; while null, those taps only close the board.
	 */
	private ShareBoardCallback mCallback;
	
	/**
	 * An Activity is required because the share controller, the toasts and the share threads are
	 * all given it.
	 */
	public CustomShareBoard(Activity activity) {
		super(activity);
		mActivity = activity;
		mHandler = new Handler();
		initView(activity);
	}

	@SuppressWarnings("deprecation")
	private void initView(Context context) {
		// Inflated without a parent, so the popup's own MATCH_PARENT width and height set its
		// size.
		View contentView = LayoutInflater.from(context).inflate(R.layout.custom_share_board, null);
		// Every touch on the full-screen content goes to onTouch, which closes the board when a
		// finger lifts above the panel.
		contentView.setOnTouchListener(this);
        txtCancel = (TextView) contentView.findViewById(R.id.txtCancel);
        hShareListView = (HListView) contentView.findViewById(R.id.hMissExample);
        mPopLayout = (LinearLayout) contentView.findViewById(R.id.pop_layout);
        
		setContentView(contentView);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		setFocusable(true);
		// PopupWindow needs a non-null background to handle outside touches and the back key; this
		// one is replaced further down by the tinted color.
		setBackgroundDrawable(new BitmapDrawable());
		setTouchable(true);
		// Must run after hShareListView has been looked up, because it sets that view's adapter
		// and click listener.
		initShareFunctions();
		txtCancel.setOnClickListener(this);
		setAnimationStyle(R.style.popwin_anim_style);
		
		// The final background tints the whole full-screen window behind the panel.
		ColorDrawable dw = new ColorDrawable(context.getResources()
				.getColor(R.color.pop_bg_color));
		this.setBackgroundDrawable(dw);
	}
	
	@Override
	public void onClick(View v) {
		int id = v.getId();
		hide();
		switch(id) {
		case R.id.txtCancel:
			break;
		default:
			break;
		}
	}
	
	/**
	 * For the two WEIXIN media, an app-installed check shows a toast and returns early when it
	 * fails. Otherwise the share is posted with whatever content the controller currently holds,
	 * and the board hides when the platform reports completion.
	 */
	private void performShare(SHARE_MEDIA media) {
		if (media == SHARE_MEDIA.WEIXIN || media == SHARE_MEDIA.WEIXIN_CIRCLE ) {
			if (!MissUtils.isWechatInstalled(mActivity)) {
				Toast.makeText(mActivity, "微信未安装", Toast.LENGTH_SHORT).show();
				return;
			}
		} 
		mController.postShare(mActivity, media,
				new SocializeListeners.SnsPostListener() {

					@Override
					public void onStart() {
					}

					@Override
					public void onComplete(SHARE_MEDIA platform, int eCode,
							SocializeEntity entity) {
						String showText = platform.toString();
						if(platform == SHARE_MEDIA.WEIXIN) {
							showText = "微信";
						} else if(platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
							showText = "分享到朋友圈";
						}
						// A code of 200 counts as success; any other value takes the failure
						// suffix.
						if (eCode == 200) {
							showText += "平台分享成功";
						} else {
							showText += "平台分享失败";
						}
						hide();
					}
				});
	}
	
	/**
	 * Both branches animate the panel downward; the window is dismissed only when that animation
	 * ends.
	 */
	public void hide() {
		if(mIsShowAtBottom) {
			hideFromBottom();
		} else {
			hideFromBottom();
		}
	}
	
	/**
	 * Default set: position 0 shares to WEIXIN_CIRCLE, 1 shares to WEIXIN, and 2 and 3 are passed
	 * to the callback. The order of the list fixes these positions, so reordering items needs the
	 * switch below changed to match.
	 */
	private void initShareFunctions() {
		mAdapter = new ShareAdapter(mActivity);
		List<ShareItem> functionList = new ArrayList<ShareItem>();
		ShareItem sharePengyouquan = new ShareItem();
		sharePengyouquan.mImageResId = R.drawable.pengyouquan_;
		sharePengyouquan.mItemStr = "分享到朋友圈";
		functionList.add(sharePengyouquan);
		
		ShareItem shareWeixin = new ShareItem();
		shareWeixin.mImageResId = R.drawable.weixin_;
		shareWeixin.mItemStr = "分享到微信";
		functionList.add(shareWeixin);
		
		ShareItem shareDelete = new ShareItem();
		shareDelete.mImageResId = R.drawable.shanchu_;
		shareDelete.mItemStr = "删除";
		functionList.add(shareDelete);
		
		ShareItem shareJvbao = new ShareItem();
		shareJvbao.mImageResId = R.drawable.jvbao_;
		shareJvbao.mItemStr = "举报";
		functionList.add(shareJvbao);
		
		hShareListView.setAdapter(mAdapter);
		mAdapter.updateList(functionList);
		hShareListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent,
					View view, int position, long id) {
				// Hiding comes first, so the exit animation starts while the share or callback
				// runs.
				hide();
				switch (position) {
				case 2:
					if(mCallback != null) {
						mCallback.onItemClicked(position);
					}
					break;
				case 3:
					if(mCallback != null) {
						mCallback.onItemClicked(position);
					}
					break;
				case 0:
					performShare(SHARE_MEDIA.WEIXIN_CIRCLE);
					break;
				case 1:
					performShare(SHARE_MEDIA.WEIXIN);
					break;
				default:
					break;
				}
			}
		});
	}
	
	/**
	 * Replaces the default set with three items (positions 0 to 2). Each tap, including the two
	 * share entries, goes only to the callback and is not shared here.
	 */
	public void showShareBoard1() {
		mAdapter = new ShareAdapter(mActivity);
		List<ShareItem> functionList = new ArrayList<ShareItem>();
		ShareItem sharePengyouquan = new ShareItem();
		sharePengyouquan.mImageResId = R.drawable.pengyouquan_;
		sharePengyouquan.mItemStr = "分享到朋友圈";
		functionList.add(sharePengyouquan);
		
		ShareItem shareWeixin = new ShareItem();
		shareWeixin.mImageResId = R.drawable.weixin_;
		shareWeixin.mItemStr = "分享到微信";
		functionList.add(shareWeixin);
		
		ShareItem shareDelete = new ShareItem();
		shareDelete.mImageResId = R.drawable.shanchu_;
		shareDelete.mItemStr = "删除";
		functionList.add(shareDelete);
		
		hShareListView.setAdapter(mAdapter);
		mAdapter.updateList(functionList);
		hShareListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent,
					View view, int position, long id) {
				hide();
				switch (position) {
				case 0:
					if(mCallback != null) {
						mCallback.onItemClicked(position);
					}
					break;
				case 1:
					if(mCallback != null) {
						mCallback.onItemClicked(position);
					}
					break;
				case 2:
					if(mCallback != null) {
						mCallback.onItemClicked(position);
					}
					break;
				case 3:
					if(mCallback != null) {
						mCallback.onItemClicked(position);
					}
					break;
				default:
					break;
				}
			}
		});
	}
	
	/**
	 * Three items with the report entry at position 2. Positions 0 and 1 go to the callback;
	 * position 2 shows a toast here and never reaches the callback.
	 */
	public void showShareBoard2() {
		mAdapter = new ShareAdapter(mActivity);
		List<ShareItem> functionList = new ArrayList<ShareItem>();
		ShareItem sharePengyouquan = new ShareItem();
		sharePengyouquan.mImageResId = R.drawable.pengyouquan_;
		sharePengyouquan.mItemStr = "分享到朋友圈";
		functionList.add(sharePengyouquan);
		
		ShareItem shareWeixin = new ShareItem();
		shareWeixin.mImageResId = R.drawable.weixin_;
		shareWeixin.mItemStr = "分享到微信";
		functionList.add(shareWeixin);
		
		ShareItem shareJvbao = new ShareItem();
		shareJvbao.mImageResId = R.drawable.jvbao_;
		shareJvbao.mItemStr = "举报";
		functionList.add(shareJvbao);
		
		hShareListView.setAdapter(mAdapter);
		mAdapter.updateList(functionList);
		hShareListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent,
					View view, int position, long id) {
				hide();
				switch (position) {
				case 0:
					if(mCallback != null) {
						mCallback.onItemClicked(position);
					}
					break;
				case 1:
					if(mCallback != null) {
						mCallback.onItemClicked(position);
					}
					break;
				case 2:
					Toast.makeText(mActivity, "举报成功", Toast.LENGTH_SHORT).show();
					break;
				default:
					break;
				}
			}
		});
	}
	
	/**
	 * Only the two share items; both positions are passed to the callback, and nothing is shared
	 * here.
	 */
	public void showShareBoard3() {
		mAdapter = new ShareAdapter(mActivity);
		List<ShareItem> functionList = new ArrayList<ShareItem>();
		ShareItem sharePengyouquan = new ShareItem();
		sharePengyouquan.mImageResId = R.drawable.pengyouquan_;
		sharePengyouquan.mItemStr = "分享到朋友圈";
		functionList.add(sharePengyouquan);
		
		ShareItem shareWeixin = new ShareItem();
		shareWeixin.mImageResId = R.drawable.weixin_;
		shareWeixin.mItemStr = "分享到微信";
		functionList.add(shareWeixin);
		
		hShareListView.setAdapter(mAdapter);
		mAdapter.updateList(functionList);
		hShareListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent,
					View view, int position, long id) {
				hide();
				switch (position) {
				case 0:
					if(mCallback != null) {
						mCallback.onItemClicked(position);
					}
					break;
				case 1:
					if(mCallback != null) {
						mCallback.onItemClicked(position);
					}
					break;
				default:
					break;
				}
			}
		});
	}
	
	public void setCallback(ShareBoardCallback callback) {
		this.mCallback = callback;
	}
	
	/**
	 * The int passed is the tapped list position, whose meaning depends on which item set was
	 * installed last.
	 */
	public static interface ShareBoardCallback {
		public void onItemClicked(int toWhere);
	}
	
	private static class ShareItem {
		public String mItemStr;
		public int mImageResId;
	}
	
	/**
	 * Reuses convertView when one is given and rebinds its icon and label from the item at that
	 * position each time.
	 */
	private class ShareAdapter extends ImageLoaderListBaseAdapter<ShareItem> {

		public ShareAdapter(Context context) {
			super(context);
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if(convertView == null) {
				convertView = LayoutInflater.from(mContext).inflate(R.layout.social_share_item, null);
			}
			
			SimpleImageView imageView = (SimpleImageView) convertView.findViewById(R.id.icon);
			TextView text = (TextView) convertView.findViewById(R.id.name);
			ShareItem info = getItem(position);
			imageView.setImageResource(info.mImageResId);
			text.setText(info.mItemStr);
			
			return convertView;
		}
	}

	/**
	 * Posted through mHandler, so item clicks and share-completion listeners both start the
	 * animation on the handler's thread; dismiss waits for onAnimationEnd so the panel is seen
	 * leaving.
	 */
	private void hideFromBottom() {
		mHandler.post(new Runnable() {
			
			@Override
			public void run() {
				Animation bottomAnim = AnimationUtils.loadAnimation(mActivity,
						R.anim.ppwindow_up_to_bottom);
				bottomAnim.setAnimationListener(new Animation.AnimationListener() {

					@Override
					public void onAnimationStart(Animation animation) {	
					}
					
					@Override
					public void onAnimationRepeat(Animation animation) {
					}
					
					@Override
					public void onAnimationEnd(Animation animation) {
						dismiss();
					}
				});
				mPopLayout.startAnimation(bottomAnim);
			}
		});
	}
	
	/**
	 * The window appears at once with the panel GONE. After ANIM_TIME ms the panel is made visible
	 * and slides up. Hiding it first keeps it from flashing in its final place before the
	 * animation starts.
	 */
	public void showAtBottom() {
		this.mIsShowAtBottom = true;
		View parent = getContentView();
		showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		mPopLayout.setVisibility(View.GONE);
		mHandler.postDelayed(new Runnable() {

			@Override
			public void run() {
				Animation bottomAnim = AnimationUtils.loadAnimation(mActivity,
						R.anim.ppwindow_bottom_to_up);
				bottomAnim.setAnimationListener(new Animation.AnimationListener() {

					@Override
					public void onAnimationStart(Animation animation) {	
					}

					@Override
					public void onAnimationRepeat(Animation animation) {
					}

					@Override
					public void onAnimationEnd(Animation animation) {
						mPopLayout.setVisibility(View.VISIBLE);
					}
				});
				
				mPopLayout.setVisibility(View.VISIBLE);
				mPopLayout.startAnimation(bottomAnim);
			}
		}, ANIM_TIME);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// getY is measured in the full-screen content view, so any release above the panel's top
		// counts as outside: with the top at 1200, a release at y 800 hides the board and one at
		// 1300 does not.
		final int height = mPopLayout.getTop();
		int y=(int) event.getY();
		if(event.getAction()==MotionEvent.ACTION_UP){
			if(y<height){
				hide();
			}
		}				
		// Every touch on the background is consumed, whether or not it closes the board.
		return true;
	}
	
	/**
	 * The NORMAL callable builds a composed share bitmap from thumbPath, and the output file name
	 * comes from info's uid.
	 */
	public void startSharePhotosInWeixin(Context mContext, FriendFeedInfo info, Bitmap thumbPath, ImageLoader mImageLoader) {
		if(mWeixinThread == null || !mWeixinThread.isAlive()) {
			Callable<Bitmap> callable = ShareCallableFactory.getCallable(ShareCallableFactory.SHARE_TYPE_NORMAL, mContext, thumbPath);
			mWeixinThread = new ShareThread(mActivity, mContext, info, thumbPath, SHARE_MEDIA.WEIXIN, callable);
			mWeixinThread.start();
		}
	}
	
	/**
	 * The DAKA callable hands back thumbPath unchanged, and the file is written to the given
	 * photoPath.
	 */
	public void startShareDakaPhotosInWeixin(Context mContext, String photoPath, Bitmap thumbPath, ImageLoader mImageLoader) {
		if(mWeixinThread == null || !mWeixinThread.isAlive()) {
			Callable<Bitmap> callable = ShareCallableFactory.getCallable(ShareCallableFactory.SHARE_TYPE_DAKA, mContext, thumbPath);
			mWeixinThread = new ShareThread(mActivity, mContext, photoPath, thumbPath, SHARE_MEDIA.WEIXIN, callable);
			mWeixinThread.start();
		}
	}

	/**
	 * Uses the circle slot, so a circle share can run at the same time as a WEIXIN share.
	 */
	public void startSharePhotosInWeixinCircle(Context mContext, FriendFeedInfo info, Bitmap thumbPath, ImageLoader mImageLoader) {
		if(mWeixinCircleThread == null || !mWeixinCircleThread.isAlive()) {
			Callable<Bitmap> callable = ShareCallableFactory.getCallable(ShareCallableFactory.SHARE_TYPE_NORMAL, mContext, thumbPath);
			mWeixinCircleThread = new ShareThread(mActivity, mContext, info, thumbPath, SHARE_MEDIA.WEIXIN_CIRCLE, callable);
			mWeixinCircleThread.start();
		}
	}
	
	public void startShareDakaPhotosInWeixinCircle(Context mContext, String photoPath, Bitmap thumbPath, ImageLoader mImageLoader) {
		if(mWeixinCircleThread == null || !mWeixinCircleThread.isAlive()) {
			Callable<Bitmap> callable = ShareCallableFactory.getCallable(ShareCallableFactory.SHARE_TYPE_DAKA, mContext, thumbPath);
			mWeixinCircleThread = new ShareThread(mActivity, mContext, photoPath, thumbPath, SHARE_MEDIA.WEIXIN_CIRCLE, callable);
			mWeixinCircleThread.start();
		}
	}
	
	/**
	 * Maps a type code to a deferred bitmap producer; no work happens until ShareThread calls
	 * call(). An unknown type returns null, and ShareThread then skips both the save and the
	 * share.
	 */
	public static class ShareCallableFactory {
		public static final int SHARE_TYPE_NORMAL = 0;
		public static final int SHARE_TYPE_DAKA = 1;
		public static final int SHARE_TYPE_HALF_NORMAL = 2;
		public static final int SHARE_TYPE_VIDEO = 3;
		
		public static Callable<Bitmap> getCallable(final int type, final Context context, final Bitmap bitmap) {
			Callable<Bitmap> callable = null;
			if(type == SHARE_TYPE_NORMAL) {
				callable = new Callable<Bitmap>() {

					@Override
					public Bitmap call() throws Exception {
						return MissUtils.createShareBitmap(context, bitmap);
					}
				};
			} else if(type == SHARE_TYPE_DAKA) {
				callable = new Callable<Bitmap>() {

					@Override
					public Bitmap call() throws Exception {
						return bitmap;
					}
				};
			} else if(type == SHARE_TYPE_HALF_NORMAL) {
				callable = new Callable<Bitmap>() {

					@Override
					public Bitmap call() throws Exception {
						return MissUtils.createHalfShareBitmap(context, bitmap);
					}
				};
			} else if(type == SHARE_TYPE_VIDEO) {
				callable = new Callable<Bitmap>() {
					@Override
					public Bitmap call() throws Exception {
						return MissUtils.createShareVideoBitmap(context, bitmap);
					}
				};
			}
			return callable;
		}
	}
	
	/**
	 * An inner class so that its completion listener can reach the board's mController and hide.
	 */
	public class ShareThread extends Thread {
		private String mImagePath;
		/**
		 * Created in the constructor on the caller's thread, so runnables posted from run()
		 * execute there rather than on this worker.
		 */
		private Handler mHandler;
		private Activity mActivity;
		private Bitmap mSnapShot;
		private Context mContext;
		private SHARE_MEDIA mMedia;
		private Callable<Bitmap> mCallable;
		
		public ShareThread(final Activity activity, final Context context, final FriendFeedInfo info, final Bitmap photo, final SHARE_MEDIA media, final Callable<Bitmap> callable) {
			super();
			mActivity = activity;
			mContext = context;
			mHandler = new Handler();
			mMedia = media;
			mSnapShot = photo;
			// With uid 42 the file is filesDir/share42.jpg, so every share for the same uid
			// overwrites the same file.
			mImagePath = mContext.getFilesDir().getAbsolutePath() + File.separator + "share" + info.getUid() + ".jpg";
			mCallable = callable;
		}
		
		public ShareThread(final Activity activity, final Context context, final String photoPath, final Bitmap photo, final SHARE_MEDIA media, final Callable<Bitmap> callable) {
			super();
			mActivity = activity;
			mContext = context;
			mHandler = new Handler();
			mMedia = media;
			mSnapShot = photo;
			mImagePath = photoPath;
			mCallable = callable;
		}
		
		@Override
		public void run() {
			// The bitmap is produced and saved on this worker before the share is posted, so the
			// controller is pointed at a finished file.
			super.run();
			try {
				mHandler.post(new Runnable() {
					
					@Override
					public void run() {
					}
				});
				if(mCallable != null) {
					Bitmap bitmap = mCallable.call();
					ImageUtilsEx.savePic(bitmap, mImagePath);
					
					mHandler.post(new Runnable() {
						
						@Override
						public void run() {
							// mContext is cast to Activity here, so the context passed in must be
							// an Activity.
							UmengSocialConfigs.getInstance((Activity)mContext).sharePhoto(mImagePath);
							
							mController.postShare(mActivity, mMedia, new SocializeListeners.SnsPostListener() {
								
								@Override
								public void onStart() {
									
								}
								
								@Override
								public void onComplete(SHARE_MEDIA platform, int eCode,
										SocializeEntity entity) {
									String showText = platform.toString();
									if(platform == SHARE_MEDIA.WEIXIN) {
										showText = "微信";
									} else if(platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
										showText = "分享到朋友圈";
									}
									if (eCode == 200) {
										showText += "平台分享成功";
									} else {
										showText += "平台分享失败";
									}
									hide();
								}
							});
						}
					});
				}
				
			} catch (final Exception e) {
				// Covers failures from the callable or from savePic; the toast is posted to the
				// creating thread because this runs on the worker.
				e.printStackTrace();
				mHandler.post(new Runnable() {
					
					@Override
					public void run() {
						Toast.makeText(mContext, "分享失败，请检查手机内部存储卡后重试", Toast.LENGTH_SHORT).show();
					}
				});
			} catch (final OutOfMemoryError e) {
				// A separate branch for running out of memory while building the bitmap; it shows
				// a retry toast and asks for a GC.
				e.printStackTrace();
				mHandler.post(new Runnable() {
					
					@Override
					public void run() {
						Toast.makeText(mContext, "创建分享图片失败，请稍后再试", Toast.LENGTH_SHORT).show();
						System.gc();
					}
				});
			} finally {
				// Runs on every path, so the bitmap passed in is recycled after the attempt and
				// must not be reused by the caller.
				if(mSnapShot != null) {
					mSnapShot.recycle();
				}
			}
		}
		
	}

	
}
