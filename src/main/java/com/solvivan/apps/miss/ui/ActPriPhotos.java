/*
 * Shows a grid of photos passed in through the intent extra PARAM_PRI_PHOTOS, with the
 * PARAM_PRI_NAME extra as the title. Pull-to-refresh is turned off in both directions, so the list
 * is never reloaded. It only shrinks when a FeedsReceiver broadcast reports a deleted feed, and
 * updateUI then switches between the grid and the empty view. Tapping a photo opens the comment
 * screen for that photo's uid and id. The receiver is registered in onCreate and unregistered in
 * onDestroy.
 */
package com.solvivan.apps.miss.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jingchen.pulltorefresh.PullableGridView;
import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.adapter.BaseViewHolder;
import com.solvivan.apps.miss.pojo.XPriPhotoInfo;
import com.solvivan.apps.miss.utils.MissUtils;
import com.solvivan.apps.miss.views.MissPullToRefreshLayout;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.quaritor.app.qcry.widget.views.NavButton;
import com.zb.utils.TLog;
import com.zb.utils.imageloader.ImageLoaderListBaseAdapter;

import java.util.List;

public class ActPriPhotos extends MissBaseActivity {
	public static final TLog mLog = new TLog(ActPriPhotos.class.getSimpleName());
	public static final String PARAM_PRI_NAME = "param_pri_name";
	public static final String PARAM_PRI_PHOTOS = "param_pri_photos";
	
	private RelativeLayout container;
	private MissPullToRefreshLayout refreshview;
	private PullableGridView grid;
	private NavButton emptyView;
	
	private PriPhotoAdapter mAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_pri_photos);

		findViewById(R.id.imageBack).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});

		container = (RelativeLayout) findViewById(R.id.container);
		refreshview = (MissPullToRefreshLayout) findViewById(R.id.refresh_view);
		grid = (PullableGridView) findViewById(R.id.grid);
		emptyView = (NavButton) findViewById(R.id.emptyView);
		
		// Pulling is disabled on both the layout and the grid, so neither refresh nor load-more
		// can be triggered.
		refreshview.setCanPullDown(false);
		refreshview.setCanPullUp(false);
		grid.setCanPullDown(false);
		grid.setCanPullUp(false);

		List<XPriPhotoInfo> mPhotos = getIntent().getParcelableArrayListExtra(PARAM_PRI_PHOTOS);
		String name = getIntent().getStringExtra(PARAM_PRI_NAME);
		
		TextView txtTitle = (TextView) findViewById(R.id.txtTitle);
		txtTitle.setText(name);
		
		mAdapter = new PriPhotoAdapter(this);
		mAdapter.updateList(mPhotos);
		grid.setAdapter(mAdapter);

		// Runs once after the adapter is filled, so an empty photo list shows emptyView straight
		// away.
		updateUI();
		//删除广播接受者
		mReceiver.register(this);
	}
	
	private void updateUI() {
		// The refresh layout and emptyView are kept opposite: whenever one is visible, the other
		// is gone.
		if(mAdapter.getCount() == 0){
			refreshview.setVisibility(View.GONE);
			emptyView.setVisibility(View.VISIBLE);
		} else {
			refreshview.setVisibility(View.VISIBLE);
			emptyView.setVisibility(View.GONE);
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		//删除广播接受者
		mReceiver.unregister(this);
	}

	public static class PriPhotoAdapter extends ImageLoaderListBaseAdapter<XPriPhotoInfo> {
		public PriPhotoAdapter(Context context) {
			super(context);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Inflates only when no recycled view is given and stores a BaseViewHolder in its tag;
			// recycled views reuse that holder.
			if (convertView == null) {
				convertView = LayoutInflater.from(mContext).inflate(R.layout.imageitem, null);
				BaseViewHolder holder = new BaseViewHolder();
				convertView.setTag(holder);
			}
			BaseViewHolder holder = (BaseViewHolder) convertView.getTag();
			final ImageView imageView = (ImageView) convertView.findViewById(R.id.icon);
			final XPriPhotoInfo item = getItem(position);
			
			// Inside a GridView, the image is requested at the column width on both sides, which
			// gives a square target. Elsewhere no size is passed.
			if(parent instanceof GridView) {
				GridView gridView = (GridView) parent;
				ImageSize size = new ImageSize(MissUtils.getGridViewColumnWidth(mContext, gridView), MissUtils.getGridViewColumnWidth(mContext, gridView));
				holder.displayColorImage2(item.url, imageView, mImageLoader, size);
			} else {
				holder.displayColorImage2(item.url, imageView, mImageLoader);
			}
			
			// The listener is replaced on every bind, so a recycled view opens the item it now
			// shows.
			imageView.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					MissUtils.startCommentActivity(mContext, "", item.uid, item.id, false);
				}
			});
			return convertView;
		}

		/**
		 * Removes the first item whose uid and id both match, skipping entries with a null or
		 * empty uid. The break after one removal stops the loop before it indexes past the
		 * shortened list.
		 */
		public void removeItemByUidFeedId(String uid, int feedid) {
			int size = getCount();
			for (int i = 0; i < size; i++) {
				XPriPhotoInfo _feed = getItem(i);
				if (_feed != null && !TextUtils.isEmpty(_feed.uid)) {
					if(_feed.uid.equals(uid) && _feed.id == feedid) {
						mLists.remove(_feed);
						notifyDataSetChanged();
						break;
					}
				}
			}
		}
	}
	
	/**
	 * Deletion broadcasts carry uid and feedid, and a missing feedid reads as -1. After removal,
	 * updateUI shows emptyView if the last photo is gone.
	 */
	private MissUtils.FeedsReceiver mReceiver = new MissUtils.FeedsReceiver() {
		@Override
		public void onFeedDelete(Intent data) {
			super.onFeedDelete(data);
			String _uid = data.getStringExtra("uid");
			int _feedid = data.getIntExtra("feedid", -1);
			mAdapter.removeItemByUidFeedId(_uid, _feedid);
			updateUI();
		}
	};
}
