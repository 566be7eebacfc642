/*
 * Lets the user pick a photo from the device's image albums, or take a new one, and hands the
 * chosen file back to the caller as the result Uri. On create it starts two background threads:
 * one loads the album list into the folder ListView with a synthetic first entry, the other loads
 * images into a three-column GalleryAdapter grid whose first cell opens CameraActivity. Both
 * threads post their results through mHandler, so the adapters are only changed on the main
 * thread. Tapping the album title slides the folder menu in or out; picking a folder hides the
 * menu and then reloads the grid for that bucket id.
 */
package com.solvivan.apps.miss.camera.allimage;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.adapter.BaseViewHolder;
import com.solvivan.apps.miss.camera.CameraActivity;
import com.solvivan.apps.miss.ui.MissBaseActivity;
import com.solvivan.apps.miss.utils.MissUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.zb.utils.DeviceUtils;
import com.zb.utils.ImageUtils;
import com.zb.utils.imageloader.ImageLoaderListBaseAdapter;
import com.zb.utils.imageloader.UILUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AllImageActivity extends MissBaseActivity implements View.OnClickListener {
	private static final int REQ_CODE_SELECT_PHOTO = 100;
	private static final int REQ_CODE_CAMERA = 101;

	public final static String TAG = "allimage";
	public final static String RESP_PATH = "resp_path";
	/**
	 * Boolean extra set to false in the default result built by setDefaultResult.
	 */
	public final static String RESP_OPEN_CAMERA = "resp_open_camera";

	private Context mContext;
	List<ImageUtils.ImageInfo> mGridItems = null;
	List<ImageUtils.BucketItem> mBucketItems = null;

	private GalleryAdapter mAdapter;

	private MyListAdapter mListViewAdapter;
	private ListView mListView = null;
	/**
	 * Handles a tap in the folder list: marks the row checked for the single-choice checkbox,
	 * shows the folder name in the album title, and reloads the grid only after the hide animation
	 * ends, so the grid does not change while the menu is still animating away.
	 */
	private AdapterView.OnItemClickListener mListViewClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			mListView.setItemChecked(position, true);
			// Redraws the rows so each checkbox reflects isItemChecked, which
			// MyListAdapter.getView reads.
			mListViewAdapter.notifyDataSetChanged();
			final ImageUtils.BucketItem item = mListViewAdapter.getItem(position);

			TextView textview = (TextView) mAlbumTitle.findViewById(R.id.txtTitle);
			textview.setText(item.name);

			hideFolders(new Animation.AnimationListener() {

				@Override
				public void onAnimationStart(Animation animation) {
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					// GONE is set here rather than before the animation, so the menu stays visible
					// while it animates out.
					mMenuFolder.setVisibility(View.GONE);
					loadImage(item.id, item.name, item.path);
				}
			});

		}
	};
	private GridView mGridView;
	private ImageLoader mImageLoader;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_all_image);
		mContext = this;

		mImageLoader = UILUtils.getImageLoader(this);

		findViewById(R.id.imageBack).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		TextView textview = (TextView) findViewById(R.id.txtTitle);
		textview.setText("全部");
		mGridView = (GridView) findViewById(R.id.grid);

		mListView = (ListView) findViewById(R.id.list);
		mListViewAdapter = new MyListAdapter(this);
		mListView.setAdapter(mListViewAdapter);
		// Single choice makes MyListAdapter show a checkbox on every row and check only the chosen
		// folder.
		mListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		mListView.setOnItemClickListener(mListViewClickListener);

		mMenuFolder = findViewById(R.id.menu);
		// The folder menu starts hidden; the album title toggles it.
		mMenuFolder.setVisibility(View.GONE);

		// Three columns; the adapter divides the screen width by this number to size square
		// thumbnails.
		mAdapter = new GalleryAdapter(this, 3);
		mGridView.setAdapter(mAdapter);
		mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent data = new Intent();
				// Position 0 is the camera tile, because GalleryAdapter.updateList puts a
				// placeholder item at index 0.
				if (mAdapter.getItemViewType(position) == GalleryAdapter.TYPE_PAIZHAO) {
					startActivityForResult(new Intent(mContext, CameraActivity.class), REQ_CODE_CAMERA);

				} else {
					ImageUtils.ImageInfo item = mAdapter.getItem(position);
					data.setData(Uri.fromFile(new File(item.mPath)));
					setResult(RESULT_OK, data);
					finish();
				}
			}
		});
		// Pauses image loading while the list scrolls or flings and resumes it once scrolling is
		// idle, so decoding does not compete with scrolling; the grid below does the same.
		mListView.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
					mImageLoader.resume();
				} else {
					mImageLoader.pause();
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			}
		});
		mGridView.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
					mImageLoader.resume();
				} else {
					mImageLoader.pause();
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			}
		});
		mAlbumTitle = findViewById(R.id.albumTitle);
		mAlbumTitle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The title acts as a toggle: hide the menu if it is showing, show it otherwise.
				if (mMenuFolder.getVisibility() == View.VISIBLE) {
					hideFolders(new Animation.AnimationListener() {

						@Override
						public void onAnimationStart(Animation animation) {
						}

						@Override
						public void onAnimationRepeat(Animation animation) {
						}

						@Override
						public void onAnimationEnd(Animation animation) {
							mMenuFolder.setVisibility(View.GONE);
						}
					});
				} else {
					showFolders();
				}
			}
		});

		// Sets a cancelled result first, so the caller gets RESULT_CANCELED if the user leaves
		// without choosing.
		setDefaultResult();
		loadBucket();
		// The first grid load uses bucket id -1 with no name or path, the same id given to the
		// first folder entry built in LoadBucketThread, so choosing that entry repeats this load.
		loadImage(-1, null, null);

	}

	private View mMenuFolder;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Both branches forward the returned Intent unchanged as this activity's result, so a
		// photo taken with the camera reaches the caller the same way as a picked one.
		if (requestCode == REQ_CODE_SELECT_PHOTO) {
			if (resultCode == RESULT_OK) {
				data.getData();
				setResult(RESULT_OK, data);
				finish();
			}
		} else if (requestCode == REQ_CODE_CAMERA) {
			if (resultCode == RESULT_OK) {
				data.getData();
				setResult(RESULT_OK, data);
				finish();
			}
		}
	}

	private void setDefaultResult() {
		Intent data = new Intent();
		data.putExtra(RESP_OPEN_CAMERA, false);
		setResult(RESULT_CANCELED, data);
	}

	/**
	 * Created while the activity is constructed on the main thread, so runnables posted to it from
	 * the loader threads run on the UI thread.
	 */
	private Handler mHandler = new Handler();
	private View mAlbumTitle;

	private void loadBucket() {
		new LoadBucketThread().start();
	}

	private void loadImage(long bucketId, String bucketName, String bucketPath) {
		// Each call starts a fresh thread, and its result replaces the whole grid when it posts
		// back.
		new LoadImageThread(bucketId, bucketName, bucketPath).start();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		default:
			break;
		}
	}

	private void showFolders() {
		mAlbumTitle.setSelected(true);
		// The menu must be VISIBLE before its animation starts, or the animation would not be
		// seen.
		mMenuFolder.setVisibility(View.VISIBLE);
		mMenuFolder.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.fade_in));
		mListView.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.up_to_bottom));
	}

	private void hideFolders(Animation.AnimationListener listener) {
		mAlbumTitle.setSelected(false);
		// Only the animation is started here; the caller's listener decides what happens when it
		// ends, including setting the menu GONE.
		final Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.bottom_to_up);
		animation.setAnimationListener(listener);
		mMenuFolder.startAnimation(animation);
	}

	@Override
	public void onBackPressed() {
		// Replaces the default result set in onCreate, so the back key returns RESULT_CANCELED
		// with no extras.
		setResult(RESULT_CANCELED);
		super.onBackPressed();
	}

	private class MyListAdapter extends ImageLoaderListBaseAdapter<ImageUtils.BucketItem> {

		public MyListAdapter(Context context) {
			super(context);
		}

		@SuppressWarnings("unchecked")
		@Override
		public View getView(int index, View view, ViewGroup arg2) {
			BaseViewHolder holder;
			// A holder is created once per inflated row and stored as its tag; recycled rows reuse
			// it.
			if (view == null) {
				view = LayoutInflater.from(mContext).inflate(R.layout.bucket_item_view, null);
				holder = new BaseViewHolder();
				view.setTag(holder);
			}
			holder = (BaseViewHolder) view.getTag();

			final ImageView imageview = (ImageView) view.findViewById(R.id.icon);
			final TextView mTxtView = (TextView) view.findViewById(R.id.text);

			ImageUtils.BucketItem item = getItem(index);

			// get screen width
			int width = DeviceUtils.getScreenWidth(mContext);
			// The cover is a square one third of the screen width, e.g. a 1080 px wide screen
			// gives 360 x 360.
			width /= 3;
			holder.displayColorImage2(mContext, "file://" + item.path, imageview, new ImageSize(width, width));
			mTxtView.setText(item.name.trim());

			CheckBox checkbox = (CheckBox) view.findViewById(R.id.checkbox);
			// The checkbox is hidden only when the list has no choice mode; with
			// CHOICE_MODE_SINGLE set in onCreate it shows on each row and is checked for the
			// selected one.
			checkbox.setVisibility((mListView.getChoiceMode() == ListView.CHOICE_MODE_NONE) ? View.GONE : View.VISIBLE);
			checkbox.setChecked(mListView.isItemChecked(index));

			MissUtils.applyMissFont(mContext, view);

			return view;
		}

	}

	private class LoadImageThread extends Thread {
		private String mBucketName;
		private String mBucketFolder;
		private long mBucketId;

		/**
		 * bucketId is a boxed Long; callers pass a long, and it is unboxed into mBucketId.
		 */
		public LoadImageThread(Long bucketId, String bucketName, String bucketPath) {
			mBucketName = bucketName;
			mBucketFolder = bucketPath;
			mBucketId = bucketId;
		}

		@Override
		public void run() {
			super.run();
			// Runs off the main thread; the adapter is updated only from the posted runnable.
			final List<ImageUtils.ImageInfo> gridItems = ImageUtils.getAllImages(AllImageActivity.this, mBucketId);
			mHandler.post(new Runnable() {

				@Override
				public void run() {
					mAdapter.updateList(gridItems);
				}
			});
		}

	}

	private class LoadBucketThread extends Thread {

		@Override
		public void run() {
			super.run();
			List<ImageUtils.BucketItem> loadedItems = ImageUtils.getAllImageBuckets(AllImageActivity.this);
			// A null result becomes an empty list, so the synthetic entry can still be added.
			final List<ImageUtils.BucketItem> bucketItems = (loadedItems == null
					? new ArrayList<ImageUtils.BucketItem>() : loadedItems);
			// Synthetic first entry with id -1 and the same "全部" label as the initial title; its
			// cover is the first album's path, or null when there are no albums, e.g. albums A and
			// B give the list [全部, A, B], with the first entry showing A's cover.
			ImageUtils.BucketItem item = new ImageUtils.BucketItem();
			item.name = "全部";
			item.id = -1;
			int size = bucketItems.size();
			if (size > 0) {
				item.path = bucketItems.get(0).path;
			} else {
				item.path = null;
			}
			bucketItems.add(0, item);

			mHandler.post(new Runnable() {

				@Override
				public void run() {
					mListViewAdapter.updateList(bucketItems);
				}
			});
		}

	}

}
