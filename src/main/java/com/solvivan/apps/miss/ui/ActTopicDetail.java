/*
 * Shows one topic's detail screen: a header with the topic's data and a subscribe button, above a
 * pull-to-refresh grid of photos posted under the topic. The topic arrives as an intent extra. Its
 * detail is drawn from cache when present, then fetched over the network and written back to
 * cache. Each header update stores mHuati before initSubscribeButton reads it. Photos are paged
 * with mPageNum and a fixed timestamp mTis, likes are toggled per grid cell, adding a photo chains
 * picker, crop and publish screens through onActivityResult, and an "action_delete_feed" broadcast
 * removes the matching photo.
 */
package com.solvivan.apps.miss.ui;

import MiU.nano.Base;
import MiU.nano.HuatiOuterClass;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvivan.apps.miss.CommonUI;
import com.solvivan.apps.miss.MyApp;
import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.adapter.BaseViewHolder;
import com.solvivan.apps.miss.camera.allimage.AllImageActivity;
import com.solvivan.apps.miss.datastore.DingyueRecordList;
import com.solvivan.apps.miss.network.utils.BaseMissLoadmoreListener;
import com.solvivan.apps.miss.network.utils.BaseMissNetworkRequestListener;
import com.solvivan.apps.miss.network.utils.BaseMissRefreshListener;
import com.solvivan.apps.miss.network.utils.feed.BaseDelDianzanRequest;
import com.solvivan.apps.miss.network.utils.feed.BaseDianzanRequest;
import com.solvivan.apps.miss.network.utils.feed.DelDianzanRequest;
import com.solvivan.apps.miss.network.utils.feed.DianzanRequest;
import com.solvivan.apps.miss.network.utils.huati.GetHuatiDetailRequest;
import com.solvivan.apps.miss.network.utils.huati.GetHuatiPhotoListRequest;
import com.solvivan.apps.miss.pojo.FriendFeedInfo;
import com.solvivan.apps.miss.pojo.TagItem;
import com.solvivan.apps.miss.pojo.TopicInfo;
import com.solvivan.apps.miss.utils.MissUtils;
import com.solvivan.apps.miss.utils.SimpleCacheUtils;
import com.solvivan.apps.miss.utils.miss.MissBaseAdapter;
import com.solvivan.apps.miss.views.MissPullToRefreshLayout;
import com.solvivan.apps.miss.views.PullableGridViewWidthHeaderAndFooter;
import com.solvivan.apps.miss.views.TopicDetailHeadView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.zb.utils.TLog;
import com.zb.utils.Utils;
import com.zb.utils.imageloader.UILUtils;

import java.util.ArrayList;
import java.util.List;

public class ActTopicDetail extends MissBaseActivity implements OnClickListener {
    /**
     * Intent extra key for the TopicInfo parcelable; onCreate finishes at once when it is absent.
     */
    public static final String PARAM_TAG = "tag";

	// 启动相册相机图片
	private final static int REQ_CODE_SELECT_PHOTO = 100;
	/**
	 * Distinct request codes let onActivityResult tell which step of the add-photo chain returned.
	 */
	private final static int REQ_CODE_CROP_PHOTO = 101;
	private final static int REQ_CODE_PUBLISH_PHOTO = 102;
	private final static int REQ_CODE_CAMERA = 103;
	private final static int REQ_CODE_APPLY_FILTER = 104;

	private Context mContext;
	public PullableGridViewWidthHeaderAndFooter mGrid;
	private TopicDetailHeadView mHeadView;
	private ImageView mAddTopic;

	public MissPullToRefreshLayout mRefreshView;

	private MyTopicGalleryAdapter mAdapter;
	private TopicInfo mTopicInfo;

	private ImageLoader mImageLoader = null;

	public static final TLog mLog= new TLog(ActTopicDetail.class.getSimpleName());

	/**
	 * Cutoff in seconds sent with every photo page request; refresh takes a new one while
	 * load-more reuses it, so all pages of one listing share the same cutoff.
	 */
	private long mTis = System.currentTimeMillis() / 1000l;

	/**
	 * Set by updateHeadView and null until a detail response arrives; initSubscribeButton does
	 * nothing while it is null.
	 */
	private HuatiOuterClass.Huati mHuati;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_topic_detail);
		mContext = this;
		mImageLoader = UILUtils.getImageLoader(this);

		findViewById(R.id.imageBack).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		findViewById(R.id.imageSetting).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});

		getParams_2();
		// Returning here skips view setup and receiver registration, which is why onDestroy
		// unregisters only when mTopicInfo is set.
		if (mTopicInfo == null) {
			finish();
			return;
		}

		TextView mTxtTitle = (TextView) findViewById(R.id.txtTitle);
		mTxtTitle.setText("");
		mTxtTitle.setText(mTopicInfo.topicId);

		initAllViews();
		// Besides the header, this also starts the first photo load, because both of its branches
		// end up calling autoRefresh.
		getHuatiDetails();

		// Lets another screen remove a deleted photo from this grid; paired with the unregister in
		// onDestroy.
		IntentFilter filter = new IntentFilter("action_delete_feed");
		registerReceiver(mReceiver, filter);
	}

	private void getParams_2() {
		mTopicInfo = (TopicInfo) getIntent().getParcelableExtra(PARAM_TAG);
	}

	private void initAllViews() {
		mRefreshView = (MissPullToRefreshLayout) findViewById(R.id.refresh_view);
		mAddTopic = (ImageView) findViewById(R.id.addTopic);
		mAddTopic.setOnClickListener(this);
		mGrid = (PullableGridViewWidthHeaderAndFooter) findViewById(R.id.grid);
        /* header*/
		mHeadView = new TopicDetailHeadView(mContext);
		mGrid.addHeaderView(mHeadView);

		mAdapter = new MyTopicGalleryAdapter(mContext);
		mGrid.setAdapter(mAdapter);
		mRefreshView.setOnPullListener(new MissPullToRefreshLayout.OnPullListener() {
			@Override
			public void onRefresh(MissPullToRefreshLayout MissPullToRefreshLayout) {
				// A refresh starts a new listing, so it takes a fresh cutoff and asks for page 0.
				mTis = System.currentTimeMillis() / 1000l;
				GetHuatiPhotoListRequest request =
						new GetHuatiPhotoListRequest(mContext, mTopicInfo.topicId,
								0,
								mTis);
				mRefreshListener.setMissPullToRefreshLayout(mRefreshView);
				request.sendRequest(mRefreshListener);
			}

			@Override
			public void onLoadMore(MissPullToRefreshLayout MissPullToRefreshLayout) {
				GetHuatiPhotoListRequest request =
						new GetHuatiPhotoListRequest(mContext, mTopicInfo.topicId, mPageNum, mTis);
				mLoadMoreListener.setMissPullToRefreshLayout(mRefreshView);
				request.sendRequest(mLoadMoreListener);
			}
		});
	}

	private BaseMissRefreshListener<GetHuatiPhotoListRequest.GetHuatiPhotoListResp> mRefreshListener =
			new BaseMissRefreshListener<GetHuatiPhotoListRequest.GetHuatiPhotoListResp>() {

				@Override
				public void onUiStartNetworkReq() {
					super.onUiStartNetworkReq();
					// Pull-up stays off while a refresh runs, so a load-more cannot run against
					// page numbers that the refresh is about to reset.
					mGrid.setCanPullUp(false);
				}

				@Override
				public void onUiNetworkSuccess(GetHuatiPhotoListRequest.GetHuatiPhotoListResp response) {
					super.onUiNetworkSuccess(response);

					// Page 0 has just been loaded, so the next load-more requests page 1.
					mPageNum = 1;
					mGrid.setCanPullUp(true);
					// Replaces the whole list, unlike load-more, which appends.
					mAdapter.updateList(response.mWishListItemInfos);
				}

                @Override
                public void onUiNetworkExceptions(GetHuatiPhotoListRequest.GetHuatiPhotoListResp response) {
                    super.onUiNetworkExceptions(response);
                    // Re-enables load-more after a failed refresh; the old list and page number
                    // are kept.
                    mGrid.setCanPullUp(true);
                }
            };

	/**
	 * Next page to request. Example: a refresh loads page 0 and sets 1, then a successful
	 * load-more loads page 1 and sets 2.
	 */
	private int mPageNum = 0;
	private BaseMissLoadmoreListener mLoadMoreListener = new BaseMissLoadmoreListener<GetHuatiPhotoListRequest.GetHuatiPhotoListResp>() {
		@Override
		public void onUiNetworkExceptions(GetHuatiPhotoListRequest.GetHuatiPhotoListResp response) {
			super.onUiNetworkExceptions(response);
		}

		@Override
		public void onUiNetworkSuccess(GetHuatiPhotoListRequest.GetHuatiPhotoListResp response) {
			super.onUiNetworkSuccess(response);

			// Raised only on success, so a failed load-more asks for the same page next time.
			mPageNum++;
			mAdapter.addListLast(response.mWishListItemInfos);
		}
	};

	private void getHuatiDetails() {
		// 有缓存时先显示缓存，再静默更新；否则带进度框请求
		GetHuatiDetailRequest.GetHuatiDetailResp resp = SimpleCacheUtils.readTopicDetail(mContext, mTopicInfo.topicId);
		// Cached path: the header is drawn from cache at once and photos load, then a quiet
		// request updates the header and the cache.
		if (resp != null) {
            updateHeadView(resp);
            initSubscribeButton();
			mRefreshView.autoRefresh();
			getHuatiDetailSilently();
		} else {
			getHuatiDetailsAsync();
		}
	}

	private void getHuatiDetailSilently() {
		GetHuatiDetailRequest request = new GetHuatiDetailRequest(mContext, mTopicInfo.topicId);
		request.sendRequest(new BaseMissNetworkRequestListener<GetHuatiDetailRequest.GetHuatiDetailResp>() {

			// Failures are ignored here because cached data is already on screen.
			@Override
			public void onUiNetworkExceptions(GetHuatiDetailRequest.GetHuatiDetailResp response) {
			}

			@Override
			public void onUiNetworkSuccess(GetHuatiDetailRequest.GetHuatiDetailResp response) {
				// Cache is refreshed before the header so the next visit shows this data.
				SimpleCacheUtils.writeTopicDetail(mContext, mTopicInfo.topicId, response.getJson());
				ActTopicDetail.this.updateHeadView(response);
                ActTopicDetail.this.initSubscribeButton();
			}
		});
	}

	private void getHuatiDetailsAsync() {
		final GetHuatiDetailRequest request = new GetHuatiDetailRequest(mContext, mTopicInfo.topicId);
		request.sendRequest(new BaseMissNetworkRequestListener<GetHuatiDetailRequest.GetHuatiDetailResp>() {
			private Dialog mDialog = null;
			@Override
			public void onUiStartNetworkReq() {
				super.onUiStartNetworkReq();
				// Only the first call creates and shows the progress dialog.
				if (mDialog == null) {
					mDialog = CommonUI.createProgressDialog(
							mContext,
							"正在获取话题信息.....");
					try {
						mDialog.show();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
			// Allows three resends, four attempts in all; after the third resend fails, the dialog
			// is closed and an alert ends the screen.
			int retryCount = 0;

			@Override
			public void onUiNetworkExceptions(GetHuatiDetailRequest.GetHuatiDetailResp response) {
				if (retryCount < 3) {
					retryCount ++;
					request.sendRequest();
				} else {
					try {
						mDialog.dismiss();
					} catch (Exception e) {
						e.printStackTrace();
					}

					try {
						// The alert cannot be cancelled, so its button is the only way out, and it
						// finishes the activity.
						new AlertDialog.Builder(mContext)
								.setTitle(android.R.string.dialog_alert_title)
								.setMessage("获取话题信息失败！")
								.setCancelable(false)
								.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialogInterface, int i) {
										finish();
									}
								})
								.create().show();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}

			@Override
			public void onUiNetworkSuccess(GetHuatiDetailRequest.GetHuatiDetailResp response) {
				try {
					mDialog.dismiss();
				} catch (Exception e) {
					e.printStackTrace();
				}

				SimpleCacheUtils.writeTopicDetail(mContext, mTopicInfo.topicId, response.getJson());
				ActTopicDetail.this.updateHeadView(response);
                ActTopicDetail.this.initSubscribeButton();
				// In the uncached path, photos start loading only after the detail has arrived.
				mRefreshView.autoRefresh();
			}
		});
	}

    private void updateHeadView(GetHuatiDetailRequest.GetHuatiDetailResp response) {
        // On a null response or body, the header and mHuati keep their previous values.
        if (response != null && response.mRsp != null) {
            mHuati = response.mRsp.huati;
            mHeadView.showHuati(mContext, response.mRsp.huati, holder, mImageLoader, mTopicInfo);
        }
    }

	private void startMiuPhoto() {
		// First step of the add-photo chain: picker, then crop, then publish, each result handled
		// in onActivityResult.
		Intent intent = new Intent(mContext, AllImageActivity.class);
		startActivityForResult(intent, REQ_CODE_SELECT_PHOTO);
	}

	@Override
	public void onClick(View view) {
		if (view == mAddTopic) {
			startMiuPhoto();
		}
	}

	/**
	 * Grid cells for the topic's photos; each cell shows the photo, the poster's icon and a like
	 * toggle with its count.
	 */
	public class MyTopicGalleryAdapter extends MissBaseAdapter<FriendFeedInfo> {
		public MyTopicGalleryAdapter(Context context) {
			super(context);
		}

		@Override
		public View getContentView(final int position, View convertView, ViewGroup parent) {
			// New views get a fresh holder stored as their tag; recycled views reuse the holder
			// they already have.
			if (convertView == null) {
				convertView = LayoutInflater.from(mContext).inflate(R.layout.topic_imageitem, null);
				BaseViewHolder holder = new BaseViewHolder();
				convertView.setTag(holder);
			}

			BaseViewHolder holder = (BaseViewHolder) convertView.getTag();

			final ImageView photo = (ImageView) convertView.findViewById(R.id.photo);
			final ImageView icon = (ImageView) convertView.findViewById(R.id.icon);
			final View iconArea = convertView.findViewById(R.id.iconArea);
			final View mDianzanArea = convertView.findViewById(R.id.dianzanArea);
			final TextView zanNum = (TextView) convertView.findViewById(R.id.zanNum);

			final FriendFeedInfo info = getItem(position);
			GridView gridView = (GridView) parent;
			// Square target size of one column width, so the image is decoded at the cell size.
			ImageSize size = new ImageSize(
					MissUtils.getGridViewColumnWidth(mContext, gridView),
					MissUtils.getGridViewColumnWidth(mContext, gridView));
			holder.displayColorImage2(info.getPhotoUrl(), photo, mImageLoader, size);
			holder.displayColorImage2(info.getUserIcon(), icon, mImageLoader, new ImageSize(48, 48));

			MyApp app = (MyApp) mContext.getApplicationContext();
			String uid = app.getUid();
			// Selected state shows whether the current user has already liked this photo.
			mDianzanArea.setSelected(info.isZaned(uid));
			zanNum.setText("" + info.zanNum);

			photo.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// Passes the whole list and the tapped position, not just the one feed.
					MissUtils.startCommentActivity2(mContext, position, mLists, false);
				}
			});

			iconArea.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View view) {
					MissUtils.startUserInfoActivity(mContext, info.getUserSimpleInfo());
				}
			});

			mDianzanArea.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View view) {
					// Drops rapid repeat taps, so one like or unlike request is sent per tap.
					if (Utils.isFastClick(view))
						return;
					MyApp app = (MyApp) mContext.getApplicationContext();
					String uid = app.getUid();
					// With no logged-in uid, liking is not possible and the tap does nothing.
					if (TextUtils.isEmpty(uid))
						return;

					// Toggles the like, using the feed owner's uid and the feed id to name the
					// feed.
					if (info.isZaned(uid)) {
						delDianzanRequest(info, info.getUid(), info.getFeedId());
					} else {
						dianzanRequest(info, info.getUid(), info.getFeedId());
					}
				}
			});

			return convertView;
		}

		/**
		 * Scans in list order, removes the first item whose uid and feed id both match, then
		 * redraws the grid whether or not anything was removed.
		 */
		public void removeByUidFeedId(String uid, int feedId) {
			int count = getCount();
			for (int i=0; i<count; i++) {
				FriendFeedInfo info = getItem(i);
				if (info != null) {
					String feedUid = info.getUid();
					if (feedUid.equals(uid)) {
						if (info.getFeedId() == feedId) {
							mLists.remove(info);
							break;
						}
					}
				}
			}
			notifyDataSetChanged();
		}
	}

	/**
	 * Local like state changes only after the server confirms; on failure nothing changes, so the
	 * cell keeps its old state.
	 */
	private void delDianzanRequest(final FriendFeedInfo info, final String fromUid, final int feedid) {
		DelDianzanRequest request = new DelDianzanRequest(mContext, fromUid, feedid);
		request.sendRequest(new BaseMissNetworkRequestListener<BaseDelDianzanRequest.DelDianzanResp>() {

			@Override
			public void onUiNetworkExceptions(BaseDelDianzanRequest.DelDianzanResp response) {
			}

			@Override
			public void onUiNetworkSuccess(BaseDelDianzanRequest.DelDianzanResp response) {
				MyApp app = (MyApp) mContext.getApplicationContext();
				info.removeZan(app.getUid());
				mAdapter.notifyDataSetChanged();
			}
		});
	}

	/**
	 * Mirror of delDianzanRequest: on success the current user's info is added to the feed's likes
	 * and the grid redraws.
	 */
	private void dianzanRequest(final FriendFeedInfo info, final String fromUid, final int feedid) {
		DianzanRequest request = new DianzanRequest(mContext, fromUid, feedid);
		request.sendRequest(new BaseMissNetworkRequestListener<BaseDianzanRequest.DianzanResp>() {

			@Override
			public void onUiNetworkExceptions(BaseDianzanRequest.DianzanResp response) {
			}

			@Override
			public void onUiNetworkSuccess(BaseDianzanRequest.DianzanResp response) {
				MyApp app = (MyApp) mContext.getApplicationContext();
				Base.UsrSimpleInfo usrSimpleInfo = app.getUsrSimpleInfo();
				info.addZan(usrSimpleInfo);
				mAdapter.notifyDataSetChanged();
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Each step's OK result launches the next step, and a cancelled step ends the chain.
		if (requestCode == REQ_CODE_SELECT_PHOTO) {
			if (resultCode == Activity.RESULT_OK) {
				Uri uri = intent.getData();
				go2CropPhoto(uri.getPath());
			}
		} else if (requestCode == REQ_CODE_CROP_PHOTO) {
			if (resultCode == Activity.RESULT_OK) {
				Uri uri = intent.getData();
				// The crop result goes straight to publishing with an empty tag list.
				go2ApplyFilter(uri.getPath());
			}
		} else if (requestCode == REQ_CODE_APPLY_FILTER) {
			if (resultCode == Activity.RESULT_OK) {

			}
		} else if (requestCode == REQ_CODE_PUBLISH_PHOTO) {
			if (resultCode == Activity.RESULT_OK) {
				ArrayList<String> topics = intent.getStringArrayListExtra("resp_topics");
				// The published photo is added here only when its topics include this one.
				if (topics.contains(mTopicInfo.topicId)) {
					FriendFeedInfo info = MissUtils.readPublishResult2FriendFeedInfo(mContext, intent);
					List<FriendFeedInfo> list = new ArrayList<FriendFeedInfo>();
					list.add(info);
					try {
						int have = 0;
						try {
							// The current count is read back from the header text; text that does
							// not parse counts as 0. Example: "12" becomes 13, unparseable text
							// becomes 1.
							have = Integer.parseInt(mHeadView.mNumHave.getText().toString().trim());
						} catch (NumberFormatException e) {
							e.printStackTrace();
						}
						have ++;
						mHeadView.showNumHave(have);
					} catch (Exception e) {
						e.printStackTrace();
					}
					// Inserted at the front, so the new photo shows first without a reload.
					mAdapter.addListFirst(list);
				}
			}
		} else if (requestCode == REQ_CODE_CAMERA) {
			if (resultCode == Activity.RESULT_OK) {
				Uri uri = intent.getData();
				go2CropPhoto(uri.getPath());
			}
		}
	}

	private void go2ApplyFilter(String micropath) {
		go2PublishPhoto(micropath, new ArrayList<TagItem>(), "");
	}

	private void go2PublishPhoto(String micropath, ArrayList<TagItem> taglist, String priName) {
		Intent intent2 = new Intent(this, ActPublishPhotos3.class);
		intent2.putExtra("param_image_path", micropath);
		intent2.putParcelableArrayListExtra("param_tag_list", taglist);
		// Preselects this topic on the publish screen.
		intent2.putExtra("param_default_topic", mTopicInfo.topicId);
		intent2.putExtra("param_type", 1);

		startActivityForResult(intent2, REQ_CODE_PUBLISH_PHOTO);
	}

	private void go2CropPhoto(String newPath) {
		MissUtils.go2CropPhoto(this, newPath, REQ_CODE_CROP_PHOTO);

		// Applies the slide animation to the crop screen just started.
		this.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}

	/**
	 * Shared holder used only for the header's images.
	 */
	private final BaseViewHolder holder = new BaseViewHolder();

	private void initSubscribeButton() {
		if (mHuati != null) {
			final TextView btnSubscribe = (TextView) findViewById(R.id.btnSubscribe);
			btnSubscribe.setVisibility(View.VISIBLE);
			// The initial state comes from whether the topic is in the subscription list.
			if (DingyueRecordList.isInDingyueList(mHuati)) {
				btnSubscribe.setSelected(true);
				btnSubscribe.setText("已订阅");
			} else {
				btnSubscribe.setSelected(false);
				btnSubscribe.setText("订阅");
			}

			btnSubscribe.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// The selected state mirrors list membership, so each tap flips both the list
					// and the label.
					if (btnSubscribe.isSelected()) {
						DingyueRecordList.removeDingyue(mHuati);
						btnSubscribe.setSelected(false);
						btnSubscribe.setText("订阅");
					} else {
						DingyueRecordList.addDingyue(mHuati);
						btnSubscribe.setSelected(true);
						btnSubscribe.setText("已订阅");
					}
				}
			});
		}
	}

	// 收到删除动态的广播后，从列表中移除对应的图片
	private BroadcastReceiver mReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String uid = intent.getStringExtra("uid");
			// The default of -1 makes a missing feed id fail the check below, so the broadcast is
			// ignored.
			int feedid = intent.getIntExtra("feedid", -1);
			if (feedid > 0 && !TextUtils.isEmpty(uid)) {
				mAdapter.removeByUidFeedId(uid, feedid);
			}
		}
	};

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// the receiver is registered only when a topic was passed in
		if (mTopicInfo != null) {
			unregisterReceiver(mReceiver);
		}
	}
}
