/*
 * Card showing one VideoInfo's image, title and content. Tapping the play area starts ActVideoPlay
 * with a one-item list holding that video, at position 0. showVideoInfo should be called before a
 * tap; until then the list carries the null mVideoInfo.
 */
package com.solvivan.apps.miss.views;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alimuzaffar.ratioimageview.RatioImageView;
import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.adapter.BaseViewHolder;
import com.solvivan.apps.miss.pojo.VideoInfo;
import com.solvivan.apps.miss.ui.ActVideoPlay;
import com.solvivan.apps.miss.utils.MissUtils;

import java.util.ArrayList;

public class DakaVideoInfoView extends LinearLayout implements View.OnClickListener {

	private Context mContext;
	private BaseViewHolder mHolder = new BaseViewHolder();

	private LinearLayout mediaInfoArea;

	private TextView videoDesc;
	private TextView videoTitle;
	private LinearLayout imagePlay;
	private RatioImageView icon;

	public DakaVideoInfoView(Context context) {
		this(context, null);
	}

	private VideoInfo mVideoInfo;

	public DakaVideoInfoView(Context context, AttributeSet attrs) {
		super(context, attrs);

		mContext = context;
		// attachToRoot is true, so the layout's views become children of this LinearLayout and the
		// returned view is this.
		View view = LayoutInflater.from(context).inflate(R.layout.view_daka_video_info_view, this, true);
		mediaInfoArea = (LinearLayout) view.findViewById(R.id.mediaInfoArea);
		videoDesc = (TextView) view.findViewById(R.id.videoDesc);
		videoTitle = (TextView) view.findViewById(R.id.videoTitle);
		imagePlay = (LinearLayout) view.findViewById(R.id.imagePlay);
		icon = (RatioImageView) view.findViewById(R.id.icon);
		imagePlay.setOnClickListener(this);

		// Runs after inflation with this view as target, so the inflated children already exist
		// when it is called.
		MissUtils.applyMissFont(mContext, this);
	}

	public void showVideoInfo(VideoInfo videoInfo) {
		mVideoInfo = videoInfo;
		// A null argument still replaces mVideoInfo but leaves the image and texts showing the
		// previous video.
		if (mVideoInfo != null) {
			mHolder.displayColorImage2(mContext, mVideoInfo.photoUrl, icon);
			videoTitle.setText(mVideoInfo.title);
			videoDesc.setText(mVideoInfo.content);
		}
	}

	@Override
	public void onClick(View v) {
		if (imagePlay == v) {

			Intent intent = new Intent(mContext, ActVideoPlay.class);

			ArrayList<VideoInfo> videos = new ArrayList<VideoInfo>();

			videos.add(mVideoInfo);

			intent.putParcelableArrayListExtra("param_video_list", videos);
			// The list always holds exactly one entry, so position 0 selects it.
			int position = 0;
			intent.putExtra("position", position);
			mContext.startActivity(intent);

		}
	}

}
