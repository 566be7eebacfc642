/*
 * Backs the picker grid: position 0 is a camera tile, and each later position shows a thumbnail of
 * one ImageUtils.ImageInfo. updateList and addListFirst put an empty placeholder item at index 0
 * of mLists, so list positions line up with grid positions and the placeholder is never drawn as
 * an image. Thumbnails are requested as squares whose side is the screen width divided by the
 * column count.
 */
package com.solvivan.apps.miss.camera.allimage;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.adapter.BaseViewHolder;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.zb.utils.DeviceUtils;
import com.zb.utils.ImageUtils;
import com.zb.utils.imageloader.ImageLoaderListBaseAdapter;

import java.util.List;

class GalleryAdapter extends ImageLoaderListBaseAdapter<ImageUtils.ImageInfo> {

	private final LayoutInflater mInflater;
	public static final int TYPE_PAIZHAO = 0;
	public static final int TYPE_IMAGE = 1;
	private int mNumColumns = 1;
	public final static String TAG = GalleryAdapter.class.getSimpleName();

	public GalleryAdapter(Context context, int numColumns) {
		super(context);
		mInflater = LayoutInflater.from(context);
		mNumColumns = numColumns;
	}

	@Override
	public int getItemViewType(int position) {
		// Only position 0 is the TYPE_PAIZHAO tile; reporting two types lets the grid recycle each
		// kind separately.
		return position == 0 ? TYPE_PAIZHAO : TYPE_IMAGE;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View retView = null;
		if (getItemViewType(position) == TYPE_IMAGE) {
			// Image views carry a BaseViewHolder tag and the TYPE_PAIZHAO view carries none, so
			// the tag tells whether a recycled view can be reused for this type.
			if (convertView == null || convertView.getTag() == null) {
				retView = mInflater.inflate(R.layout.imageitem, null);
				retView.setTag(new BaseViewHolder());
			} else {
				retView = convertView;
			}
			getImageItemView(position, retView);
		} else if (convertView == null || convertView.getTag() != null) {
			retView = createPaizhaoView(position, convertView);
		} else {
			retView = convertView;
		}
		return retView;
	}

	public View createPaizhaoView(int position, View convertView) {
		View retView = mInflater.inflate(R.layout.album_imageitem, null);
		return retView;
	}

	@SuppressWarnings("unchecked")
	public void getImageItemView(int position, View retView) {

		BaseViewHolder holder = (BaseViewHolder) retView.getTag();

		ImageView iv = (ImageView) retView.findViewById(R.id.icon);

		ImageUtils.ImageInfo item = getItem(position);
		String path;
		if (!TextUtils.isEmpty(item.mThumbPath)) {
			if (item.mThumbPath.startsWith("/")) {
				path = "file://" + item.mThumbPath;
			} else {
				path = item.mThumbPath;
			}
		} else {
			path = "file://" + item.mPath;
		}

		int width = DeviceUtils.getScreenWidth(retView.getContext());
		// With 3 columns on a 1080 px wide screen, each thumbnail is requested at 360 x 360.
		width /= mNumColumns;
		holder.displayColorImage2(path, iv, mImageLoader, new ImageSize(width, width));
	}

	@Override
	public void updateList(List<ImageUtils.ImageInfo> imageLists) {
		// Skips a call that is given the adapter's own list, since clearing mLists first would
		// also empty the source.
		if (imageLists != mLists) {
			mLists.clear();
			mLists.addAll(imageLists);
			// Placeholder, so real images start at position 1 and the camera tile takes position
			// 0.
			mLists.add(0, new ImageUtils.ImageInfo());
			notifyDataSetChanged();
		}
	}

	@Override
	public void addListLast(List<ImageUtils.ImageInfo> imageLists) {
		if (imageLists != mLists) {
			// Adds the placeholder only when the list is empty; otherwise index 0 is taken to hold
			// it already.
			if (mLists.size() == 0) {
				mLists.add(0, new ImageUtils.ImageInfo());
			}
			mLists.addAll(imageLists);
			notifyDataSetChanged();
		}
	}

	@Override
	public void addListFirst(List<ImageUtils.ImageInfo> imageLists) {
		if (imageLists != mLists) {
			// Removes the old placeholder before prepending, then re-adds it so it stays at index
			// 0.
			if (mLists.size() > 0) {
				mLists.remove(0);
			}
			mLists.addAll(0, imageLists);
			mLists.add(0, new ImageUtils.ImageInfo());
			notifyDataSetChanged();
		}
	}
}
