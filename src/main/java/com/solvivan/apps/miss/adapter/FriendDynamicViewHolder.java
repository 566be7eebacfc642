/*
 * Finds each child of a feed item view once, then fills them from a FriendFeedInfo through
 * separate show methods, each covering one area of the item. Images go through displayColorImage2
 * from BaseViewHolder with the given ImageLoader. The public views are left for callers to attach
 * their own handlers.
 */
package com.solvivan.apps.miss.adapter;

import MiU.nano.Base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.solvivan.apps.miss.MyApp;
import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.pojo.FriendFeedInfo;
import com.solvivan.apps.miss.utils.MissUtils;

import java.util.List;

/**
 * Binds one friend feed (author, photo, text, tool bar, likers) into comment_head_view and hands
 * out its clickable parts.
 */
public class FriendDynamicViewHolder extends BaseViewHolder {
	/** likers shown as heads; more light up likeMore */
	private static final int MAX_LIKE_HEADS = 6;

	public ImageView photo;
	/** the area a share screenshots, holding markView */
	public View photoArea;
	public View commentArea, praiseArea, shareArea, addApplauder, likeMore;
	public ViewGroup likeArea;
	private ImageView mIcon;
	private TextView mName, mTime, mContent, mZanNum;

	/**
	 * Every lookup searches convertView by id; the fields keep these views for later binds.
	 */
	public FriendDynamicViewHolder(Context context, View convertView) {
		photo = (ImageView) convertView.findViewById(R.id.photo);
		photoArea = convertView.findViewById(R.id.photoArea);
		commentArea = convertView.findViewById(R.id.commentArea);
		praiseArea = convertView.findViewById(R.id.praiseArea);
		shareArea = convertView.findViewById(R.id.shareArea);
		addApplauder = convertView.findViewById(R.id.addApplauder);
		likeMore = convertView.findViewById(R.id.likeMore);
		likeArea = (ViewGroup) convertView.findViewById(R.id.likeArea);
		mIcon = (ImageView) convertView.findViewById(R.id.icon);
		mName = (TextView) convertView.findViewById(R.id.name);
		mTime = (TextView) convertView.findViewById(R.id.txtTime);
		mContent = (TextView) convertView.findViewById(R.id.txtContent);
		mZanNum = (TextView) convertView.findViewById(R.id.zanNum);
	}

	public void showUserArea(FriendFeedInfo info, ImageLoader loader) {
		displayColorImage2(info.getUserIcon(), mIcon, loader);
		mName.setText(info.getUserName());
		mTime.setText(MissUtils.getMissDisplayTimeStr(info.getTs()));
	}

	public void showPhotoArea(FriendFeedInfo info, ImageLoader loader) {
		displayColorImage2(info.getPhotoUrl(), photo, loader);
	}

	public void showContent(FriendFeedInfo info) {
		String content = info.getContent();
		mContent.setText(content);
		// Empty text hides the view so no blank gap remains; a later non-empty bind shows it
		// again, which matters when the view is reused.
		mContent.setVisibility(content.length() == 0 ? View.GONE : View.VISIBLE);
	}

	/** the like count, and whether the user has liked and wished for it */
	public void showToolBar(Context context, ImageLoader loader, FriendFeedInfo info) {
		// The current user's id comes from MyApp and decides the selected state of both buttons.
		String uid = ((MyApp) context.getApplicationContext()).getUid();
		mZanNum.setText(String.valueOf(info.zanNum));
		praiseArea.setSelected(info.isZaned(uid));
		addApplauder.setSelected(info.isApplauder(uid));
	}

	public void showLikeArea(Context context, ImageLoader loader, FriendFeedInfo info) {
		// Clearing first keeps heads from an earlier bind of a reused view from piling up.
		likeArea.removeAllViews();
		// 32 dp in pixels; e.g. density 2 gives 64 px square heads, each with 8 px right padding.
		int size = (int) (32 * context.getResources().getDisplayMetrics().density);
		List<Base.UsrSimpleInfo> zans = info.getZans();
		// With 9 likers 6 heads show and likeMore becomes visible; with exactly 6 it stays gone.
		for (int i = 0; i < zans.size() && i < MAX_LIKE_HEADS; i++) {
			ImageView head = new ImageView(context);
			head.setScaleType(ImageView.ScaleType.CENTER_CROP);
			head.setPadding(0, 0, size / 8, 0);
			likeArea.addView(head, size, size);
			displayColorImage2(zans.get(i).getIcon(), head, loader);
		}
		likeMore.setVisibility(zans.size() > MAX_LIKE_HEADS ? View.VISIBLE : View.GONE);
	}
}
