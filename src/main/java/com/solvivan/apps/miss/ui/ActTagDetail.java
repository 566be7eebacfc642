/*
 * Shows one brand's detail screen: a header with a banner, owner and wish counts and a subscribe
 * toggle, above a pull-to-refresh grid of the brand's photos. onCreate reads the TagItem from the
 * intent. getBrandDetails then fills the header from the cache and refreshes it quietly over the
 * network, or, with nothing cached, fetches it behind a progress dialog with retries. The grid's
 * first load starts through autoRefresh only once brand details are on screen. Refresh and
 * load-more share mPageNum and mTis: refresh resets both, and load-more advances the page and
 * reuses the timestamp.
 */
package com.solvivan.apps.miss.ui;

import MiU.nano.BrandOuterClass;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvivan.apps.miss.CommonUI;
import com.solvivan.apps.miss.MyApp;
import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.adapter.BaseViewHolder;
import com.solvivan.apps.miss.datastore.DingyueRecordList;
import com.solvivan.apps.miss.network.utils.BaseMissLoadmoreListener;
import com.solvivan.apps.miss.network.utils.BaseMissNetworkRequestListener;
import com.solvivan.apps.miss.network.utils.BaseMissRefreshListener;
import com.solvivan.apps.miss.network.utils.brand.GetBrandDetailRequest;
import com.solvivan.apps.miss.network.utils.brand.GetBrandPhotoListRequest;
import com.solvivan.apps.miss.pojo.FriendFeedInfo;
import com.solvivan.apps.miss.pojo.TagItem;
import com.solvivan.apps.miss.utils.MissUtils;
import com.solvivan.apps.miss.utils.SimpleCacheUtils;
import com.solvivan.apps.miss.views.MissPullToRefreshLayout;
import com.solvivan.apps.miss.views.PullableGridViewWidthHeaderAndFooter;
import com.solvivan.apps.miss.views.TagDetailHeadView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.zb.utils.TLog;
import com.zb.utils.imageloader.ImageLoaderListBaseAdapter;
import com.zb.utils.imageloader.UILUtils;

public class ActTagDetail extends MissBaseActivity {

	/**
	 * Intent extra key holding the Serializable TagItem; when it is absent, onCreate closes the
	 * activity.
	 */
	public static final String PARAM_TAG = "tag";

	private Context mContext;

	private ImageLoader mImageLoader = null;

	private TagItem mTagItem;
	/** ActTagDetail 的Log */
	public static final TLog mLog = new TLog(ActTagDetail.class.getSimpleName());

	// 九宫格
	public PullableGridViewWidthHeaderAndFooter mGrid;

	public MissPullToRefreshLayout mRefreshView;

	private MyFeedsGalleryAdapter mAdapter;

	private TagDetailHeadView mHeadView;

	/**
	 * Timestamp in whole seconds, taken at the last pull-down. Both refresh and load-more send it,
	 * so every page of one refresh cycle carries the same value.
	 */
	private long mTis = System.currentTimeMillis() / 1000;

	/**
	 * Next page for load-more. A refresh asks for page 0 and on success sets this to 1, and each
	 * load-more success adds one, so after two successful load-mores it is 3.
	 */
	private int mPageNum = 0;

	/**
	 * Pull-up is blocked while a refresh runs. It is re-enabled on both success and error, so a
	 * failed refresh never leaves load-more switched off.
	 */
	private BaseMissRefreshListener<GetBrandPhotoListRequest.GetBrandPhotoListResp> mRefreshListener = new BaseMissRefreshListener<GetBrandPhotoListRequest.GetBrandPhotoListResp>() {

		@Override
		public void onUiStartNetworkReq() {
			super.onUiStartNetworkReq();
			mGrid.setCanPullUp(false);
		}

		@Override
		public void onUiNetworkSuccess(GetBrandPhotoListRequest.GetBrandPhotoListResp mRsp) {
			super.onUiNetworkSuccess(mRsp);
			mPageNum = 1;
			mGrid.setCanPullUp(true);
			// Replaces the whole grid contents with the first page.
			mAdapter.updateList(mRsp.mWishListItemInfos);

		}

		@Override
		public void onUiNetworkExceptions(GetBrandPhotoListRequest.GetBrandPhotoListResp mRsp) {
			super.onUiNetworkExceptions(mRsp);
			mGrid.setCanPullUp(true);

		}
	};

	/**
	 * Appends each further page. On error mPageNum stays the same, so the next pull-up asks for
	 * the same page again.
	 */
	private BaseMissLoadmoreListener mLoadMoreListener = new BaseMissLoadmoreListener<GetBrandPhotoListRequest.GetBrandPhotoListResp>() {

		@Override
		public void onUiNetworkExceptions(GetBrandPhotoListRequest.GetBrandPhotoListResp mRsp) {
			super.onUiNetworkExceptions(mRsp);
		}

		@Override
		public void onUiNetworkSuccess(GetBrandPhotoListRequest.GetBrandPhotoListResp mRsp) {
			super.onUiNetworkSuccess(mRsp);
			mPageNum++;
			mAdapter.addListLast(mRsp.mWishListItemInfos);
		}

	};

	/**
	 * Holder used only to load the header banner image in updateHeadView.
	 */
	private BaseViewHolder holder = new BaseViewHolder();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.act_tag_detail);

		mContext = this;

		mImageLoader = UILUtils.getImageLoader(this);

		findViewById(R.id.imageBack).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						finish();
					}
				});

		findViewById(R.id.imageSetting).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {

					}
				});

		getParams_2();

		// Without a TagItem there is no brand ID for any request, so the screen closes before any
		// view is set up.
		if (mTagItem == null) {
			finish();
		} else {
			TextView mTxtTitle = (TextView) findViewById(R.id.txtTitle);
			mTxtTitle.setText("");
			mTxtTitle.setText(mTagItem.mBrandId);
			initAllViews();
			// Must run after initAllViews, because it may call autoRefresh on mRefreshView and
			// bind fields of mHeadView.
			getBrandDetails();
		}

	}

	private void getParams_2() {
		mTagItem = (TagItem) getIntent().getSerializableExtra(PARAM_TAG);
	}

	private void initAllViews() {
		mRefreshView = (MissPullToRefreshLayout) findViewById(R.id.refresh_view);
		mGrid = (PullableGridViewWidthHeaderAndFooter) findViewById(R.id.grid);
		// The header is added before setAdapter and sits above the photo cells.
		mHeadView = new TagDetailHeadView(mContext);
		mGrid.addHeaderView(mHeadView);

		mAdapter = new MyFeedsGalleryAdapter(mContext);
		mGrid.setAdapter(mAdapter);

		mRefreshView.setOnPullListener(new MissPullToRefreshLayout.OnPullListener() {
			@Override
			public void onRefresh(MissPullToRefreshLayout pullLayout) {
				// Each pull-down takes a fresh timestamp and restarts at page 0.
				mTis = System.currentTimeMillis() / 1000;
				GetBrandPhotoListRequest mRequest = new GetBrandPhotoListRequest(
						mContext, mTagItem.mBrandId, 0, mTis);
				mRefreshListener.setMissPullToRefreshLayout(mRefreshView);
				mRequest.sendRequest(mRefreshListener);
			}

			@Override
			public void onLoadMore(MissPullToRefreshLayout pullLayout) {
				// Uses mPageNum and the timestamp from the last refresh, not the current time.
				GetBrandPhotoListRequest mRequest = new GetBrandPhotoListRequest(
						mContext, mTagItem.mBrandId, mPageNum, mTis);
				mLoadMoreListener.setMissPullToRefreshLayout(mRefreshView);
				mRequest.sendRequest(mLoadMoreListener);
			}
		});

	}

	private void getBrandDetails() {

		// On a cache hit, the cached details are shown at once, photo loading starts, and fresh
		// details are fetched without a dialog. On a miss, details are fetched behind a blocking
		// progress dialog.
		GetBrandDetailRequest.GetBrandDetailResp resp = SimpleCacheUtils.readBrandCache(mContext,
				mTagItem.mBrandId);

		if (resp != null) {
			updateHeadView(resp);
			initSubscribeButton();
			mRefreshView.autoRefresh();
			getBrandDetailSilently();
		} else {
			getBrandDetailsAsync();
		}

	}

	private void getBrandDetailSilently() {
		GetBrandDetailRequest mRequest = new GetBrandDetailRequest(mContext,
				mTagItem.mBrandId);
		// Errors are ignored here, because the cached header is already on screen.
		mRequest.sendRequest(new BaseMissNetworkRequestListener<GetBrandDetailRequest.GetBrandDetailResp>() {

			@Override
			public void onUiNetworkExceptions(GetBrandDetailRequest.GetBrandDetailResp mRsp) {

			}

			@Override
			public void onUiNetworkSuccess(GetBrandDetailRequest.GetBrandDetailResp mRsp) {
				// On success the header and the subscribe button are bound again with the fresh
				// brand.
				SimpleCacheUtils.writeBrandListCache(mContext, mTagItem.mBrandId);
				updateHeadView(mRsp);
				initSubscribeButton();
			}

		});
	}

	private void getBrandDetailsAsync() {
		final GetBrandDetailRequest mRequest = new GetBrandDetailRequest(mContext,
				mTagItem.mBrandId);
		mRequest.sendRequest(new BaseMissNetworkRequestListener<GetBrandDetailRequest.GetBrandDetailResp>() {

			// State for this one request: the dialog is created only once, even if
			// onUiStartNetworkReq runs again, and retryCount counts resends.
			private Dialog mDialog = null;

			int retryCount = 0;

			@Override
			public void onUiStartNetworkReq() {
				super.onUiStartNetworkReq();
				if (mDialog == null) {
					mDialog = CommonUI.createProgressDialog(mContext,
							"正在获取品牌信息.....");
					// Failures to show or dismiss dialogs are caught and printed, so they don't
					// stop the request flow.
					try {
						mDialog.show();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}

			@Override
			public void onUiNetworkExceptions(GetBrandDetailRequest.GetBrandDetailResp mRsp) {
				// Allows up to three resends after the first failure, four attempts in all. On the
				// fourth failure the dialog closes and a non-cancelable alert appears whose only
				// button finishes the activity.
				if (retryCount < 3) {
					retryCount++;
					mRequest.sendRequest();
				} else {
					try {
						mDialog.dismiss();
					} catch (Exception e) {
						e.printStackTrace();
					}
					try {
						AlertDialog.Builder mBuilder = new AlertDialog.Builder(
								mContext);
						mBuilder.setTitle(android.R.string.dialog_alert_title)
								.setMessage("获取品牌信息失败！")
								.setCancelable(false)
								.setPositiveButton(android.R.string.yes,
										new DialogInterface.OnClickListener() {

											@Override
											public void onClick(
													DialogInterface dialogInterface,
													int i) {
												finish();
											}
										}).create().show();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}

			@Override
			public void onUiNetworkSuccess(GetBrandDetailRequest.GetBrandDetailResp mRsp) {
				try {
					mDialog.dismiss();
				} catch (Exception e) {
					e.printStackTrace();
				}

				// Stores the response JSON under the brand ID before the header is drawn.
				SimpleCacheUtils.writeBrandDetail(mContext, mTagItem.mBrandId,
						mRsp.getJson());
				updateHeadView(mRsp);
				initSubscribeButton();
				// Photos start loading only now, after brand details have arrived.
				mRefreshView.autoRefresh();
			}

		});
	}

	private void updateHeadView(GetBrandDetailRequest.GetBrandDetailResp mRsp) {
		// Does nothing when the response or its inner message is null, leaving the header as it
		// was. Otherwise it also keeps the brand in mBrand for initSubscribeButton.
		if (mRsp != null && mRsp.mRsp != null) {
			final BrandOuterClass.Brand brand = mRsp.mRsp.brand;
			mBrand = mRsp.mRsp.brand;
			String bannerUrl = brand.baseinfo.getBannerUrl();
			// The banner is loaded only when its URL is non-empty and not equal, ignoring case, to
			// one fixed URL; otherwise the header keeps its current image.
			if (!TextUtils.isEmpty(bannerUrl)
					&& !bannerUrl
							.equalsIgnoreCase("http://cdn.example/22.png")) {
				holder.displayImage(bannerUrl, mHeadView.mBanner, mImageLoader,
						MyApp.mTagDefaultDrawable);
			}
			mHeadView.mNumHave.setText("" + brand.ext.getOwnerCount());
			// The wish count shown is the like count plus 50, so 12 likes display as 62.
			mHeadView.mNumWants.setText("" + (brand.ext.getLikeCount() + 50));

			// 初始化订阅按钮
			if (DingyueRecordList.isInDingyueList(brand)) {
				mHeadView.btnSubscribe.setSelected(true);
				mHeadView.btnSubscribe.setText("已订阅");
			} else {
				mHeadView.btnSubscribe.setSelected(false);
				mHeadView.btnSubscribe.setText("订阅");
			}
			// The click reads the button's selected state, not the stored list, to choose between
			// remove and add, then flips the state and the label to match.
			mHeadView.btnSubscribe.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (mHeadView.btnSubscribe.isSelected()) {
						DingyueRecordList.removeDingyue(brand);
						mHeadView.btnSubscribe.setSelected(false);
						mHeadView.btnSubscribe.setText("订阅");
					} else {
						DingyueRecordList.addDingyue(brand);
						mHeadView.btnSubscribe.setSelected(true);
						mHeadView.btnSubscribe.setText("已订阅");
					}

				}
			});

			mHeadView.mWantsArea.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Tapping the wish area opens the wish list for the same TagItem.
					MissUtils.startTagWantsActivity(mContext, mTagItem);
				}
			});

		}

	}

	/**
	 * Latest brand set by updateHeadView; it stays null until a detail response with a message
	 * arrives, and until then initSubscribeButton does nothing.
	 */
	private BrandOuterClass.Brand mBrand;

	/**
	 * Binds the activity-level btnSubscribe view, which is separate from the header's button, and
	 * makes it visible once a brand is known.
	 */
	private void initSubscribeButton() {
		if (mBrand != null) {
			final String brandId = mBrand.baseinfo.brandId;
			final TextView btnSubscribe = (TextView) findViewById(R.id.btnSubscribe);
			btnSubscribe.setVisibility(View.VISIBLE);
			if (DingyueRecordList.isInDingyueList(mBrand)) {
				btnSubscribe.setSelected(true);
				btnSubscribe.setText("已订阅");
			} else {
				btnSubscribe.setSelected(false);
				btnSubscribe.setText("订阅");
			}

			btnSubscribe.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (btnSubscribe.isSelected()) {
						// Reads mBrand at click time, so after a silent refresh the newest brand
						// object is the one added or removed.
						DingyueRecordList.removeDingyue(mBrand);
						btnSubscribe.setSelected(false);
						btnSubscribe.setText("订阅");
					} else {
						DingyueRecordList.addDingyue(mBrand);
						btnSubscribe.setSelected(true);
						btnSubscribe.setText("已订阅");
					}

				}
			});
		}

	}

	/**
	 * Static grid adapter for FriendFeedInfo photos, so it uses only its own context, loader and
	 * list.
	 */
	public static class MyFeedsGalleryAdapter extends
			ImageLoaderListBaseAdapter<FriendFeedInfo> {

		public MyFeedsGalleryAdapter(Context pContext) {
			super(pContext);
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			// Rows are recycled: each inflated view gets one holder, stored in its tag.
			if (convertView == null) {
				convertView = LayoutInflater.from(mContext).inflate(
						R.layout.brand_imageitem, null);
				BaseViewHolder holder = new BaseViewHolder();
				convertView.setTag(holder);
			}
			BaseViewHolder holder = (BaseViewHolder) convertView.getTag();
			ImageView imageView = (ImageView) convertView
					.findViewById(R.id.icon);
			ImageView tuijianImage = (ImageView) convertView
					.findViewById(R.id.tuijianImage);

			FriendFeedInfo info = getItem(position);

			// Inside a GridView the photo is loaded at a square target size of the column width;
			// elsewhere no target size is given.
			if (parent instanceof GridView) {
				GridView gridView = (GridView) parent;
				ImageSize imageSize = new ImageSize(MissUtils
						.getGridViewColumnWidth(mContext, gridView), MissUtils
						.getGridViewColumnWidth(mContext, gridView));
				holder.displayColorImage2(info.getPhotoUrl(), imageView,
						mImageLoader, imageSize);
			} else {
				holder.displayColorImage2(info.getPhotoUrl(), imageView,
						mImageLoader);
			}

			imageView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Opens the comment screen with the tapped position and the adapter's whole
					// list.
					MissUtils.startCommentActivity2(mContext, position, mLists,
							false);
				}
			});
			return convertView;
		}

	}

}
