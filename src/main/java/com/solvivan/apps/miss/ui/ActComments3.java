/*
 * Shows a swipeable pager of feed entries, each drawn by a CommentsView, starting at the entry the
 * caller picked. onCreate reads a list key and a start index from the intent, fetches that list
 * from MissContext and hands it to the inner adapter. Each time the adapter builds a page, it
 * binds the feed, wires a photo tap that opens ActImage from the photo's screen position, and
 * calls viewFeeds so the feed is marked read and reported at most once. The adapter reuses
 * destroyed page views, and onDestroy empties its view lists.
 */
package com.solvivan.apps.miss.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvivan.apps.miss.MissContext;
import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.network.utils.clockin.ViewFeedRequest;
import com.solvivan.apps.miss.pojo.FriendFeedInfo;
import com.solvivan.apps.miss.utils.MissUtils;
import com.solvivan.apps.miss.views.CommentsView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zb.utils.TLog;
import com.zb.utils.imageloader.UILUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActComments3  extends MissBaseActivity {
	public final static String TAG = ActComments3.class.getSimpleName();
	public final static TLog mLog = new TLog(TAG);
	public final static String PARAM_LIST_KEY = "param_list_key";
	public final static String PARAM_INDEX = "param_index";
    private ImageLoader mImageLoader = null;
    private Context mContext;
    private ViewPager viewFlow;
    private ViewPagerAdapter adapter;
    private int position;
	/**
	 * Per-screen cache of feeds already known to be read, keyed as uid + "_" + feedId; only true
	 * is ever stored.
	 */
	private Map<String,Boolean> mViewFeedsMap = new HashMap<String,Boolean>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_comments3);
		mContext = this;
        mImageLoader = UILUtils.getImageLoader(this);
        findViewById(R.id.imageBack).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ActComments3.this.finish();
			}
        });
        TextView mTxtTitle = (TextView) findViewById(R.id.txtTitle);
        mTxtTitle.setText("详情");
		viewFlow = (ViewPager) findViewById(R.id.pager);
		adapter = new ViewPagerAdapter();
		viewFlow.setAdapter(adapter);
		// The key selects a list held in MissContext; the index defaults to 0 when the extra is
		// missing.
		String key = getIntent().getStringExtra(PARAM_LIST_KEY);
		position = getIntent().getIntExtra(PARAM_INDEX, 0);
		List<FriendFeedInfo> infos = MissContext.getFeedsList(key);
		adapter.updateViewList(infos);
		// Runs after the list is loaded, so the requested index refers to pages the adapter
		// already has.
		viewFlow.setCurrentItem(position);
	}
	
	/**
	 * Marks a feed read at most once per screen: the local map is checked first, then
	 * MissContext's stored state. Only if both say unread is the state saved and a ViewFeedRequest
	 * sent. For uid "u1" and feedId 7 the key is "u1_7", so swiping back to that page sends no
	 * second request.
	 */
	private void viewFeeds(String uid,int feedId) {
		String key = uid + "_" + feedId;
		Boolean isViewed = mViewFeedsMap.get(key);
		if (isViewed == null) {
			isViewed = false;
		}
		if (isViewed == false) {
			isViewed = MissContext.isFeedRead(mContext,uid,feedId,System.currentTimeMillis());
		}
		// Caches a stored read state so later visits skip the MissContext lookup.
		if (isViewed) {
			mViewFeedsMap.put(key, isViewed);
		}
		if (isViewed == false) {
			mViewFeedsMap.put(key, true);
			MissContext.setFeedRead(mContext,uid,feedId,System.currentTimeMillis());
			ViewFeedRequest request = new ViewFeedRequest(mContext,uid, feedId);
			request.sendRequest();
		}
	}

    private void setTitle(final FriendFeedInfo mFriendFeedInfo) {
    	TextView mTxtTitle = (TextView) findViewById(R.id.txtTitle);
    	String mTitle = null ;
    	if (mFriendFeedInfo != null && mFriendFeedInfo.getUserSimpleInfo() != null) {
    		mTxtTitle.setText(mFriendFeedInfo.getUserName());
    	} else if(TextUtils.isEmpty(mTitle)) {
    		mTxtTitle.setText("详情");
    	} else {
    		mTxtTitle.setText(mTitle);
    	}
    }
    
	/**
	 * Each page object is the view itself; destroyed views go to a reuse list and are rebound to
	 * new data instead of creating another CommentsView.
	 */
	private class ViewPagerAdapter extends PagerAdapter {
		private ArrayList<FriendFeedInfo> mInfos = new ArrayList<FriendFeedInfo>();
		private ArrayList<View> mLoadedViews = new ArrayList<View>();
		private ArrayList<View> mRecycledViews = new ArrayList<View>();
		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public int getCount() {
			return mInfos.size();
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// The contains check keeps a view from being queued twice for reuse.
			if (!mRecycledViews.contains(object)) {
				mRecycledViews.add((View) object);
			} 
			mLoadedViews.remove((View)object);
			container.removeView((View) object);
		}

		@SuppressWarnings("unused")
		@Override
		public Object instantiateItem(ViewGroup container, final int position) {
			View view;
			// Takes the oldest queued view; its previous feed, callback and photo listener are all
			// replaced below.
			if (mRecycledViews.size() > 0) {
				view = mRecycledViews.remove(0);
			} else {
				view = new CommentsView(mContext);
			}
			final CommentsView commentsView = (CommentsView) view;
			final FriendFeedInfo info = mInfos.get(position);
			commentsView.showFeed(info,position);
			// Feed updates made inside the page are written back to the list, so rebuilding this
			// position later shows the updated info.
			commentsView.setUpdateFeedInfoCallback(new CommentsView.UpdateFeedInfoCallback() {
				@Override
				public void onUpdateOk(FriendFeedInfo mFeedInfo) {
					updateItem(position,mFeedInfo);
				}
			});
			commentsView.holder.photo.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(mContext,ActImage.class);
					ArrayList<String> datas = new ArrayList<String>();
					String url = info.getPhotoUrl();
					datas.add(url);
					intent.putExtra("images", datas);
					intent.putExtra("position", 0);
					// The photo's screen position and size are passed so ActImage can start from
					// where the thumbnail sits; the default window transition is turned off.
					int location[] = new int[2];
					commentsView.holder.photo.getLocationOnScreen(location);
					intent.putExtra("locationX", location[0]);
					intent.putExtra("locationY", location[1]);
					intent.putExtra("width", commentsView.holder.photo.getWidth());
					intent.putExtra("height", commentsView.holder.photo.getHeight());
					startActivity(intent);
			        overridePendingTransition(0, 0);
				}});
			// Every page build calls this, but viewFeeds suppresses repeats for a feed already
			// cached as read.
			viewFeeds(info.getUid(), info.getFeedId());
			mLoadedViews.add(view);
			MissUtils.applyMissFont(mContext, view);
			container.addView(view);
			return view;
		}
		
		/**
		 * Replaces the entry in place and keeps every other index unchanged; position must be
		 * within the current list.
		 */
		public void updateItem(int position,FriendFeedInfo feedInfo) {
			mInfos.remove(position);
			mInfos.add(position, feedInfo);
		}
		
		/**
		 * Replaces the whole list; a null argument leaves the pager with no pages.
		 */
		public void updateViewList(List<FriendFeedInfo> infos) {
			if (mInfos != null) {
				mInfos.clear();
			}
			if (infos != null) {
				mInfos.addAll(infos);
			}
			notifyDataSetChanged();
		}

		public void clear() {
			mRecycledViews.clear();
			mLoadedViews.clear();
		}

	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Drops the adapter's held page views before the pager's children are removed.
		adapter.clear();
        viewFlow.removeAllViews();
	}
}
