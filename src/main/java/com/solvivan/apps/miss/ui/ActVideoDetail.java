/*
 * Shows the title, subtitle, content and cover of one video, picked by position from a list passed
 * in the intent. If the position does not select a video, the screen closes. The play button
 * forwards the same list and position to ActVideoPlay, which uses the same extra keys.
 */
package com.solvivan.apps.miss.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.adapter.BaseViewHolder;
import com.solvivan.apps.miss.pojo.VideoInfo;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zb.utils.TLog;
import com.zb.utils.imageloader.UILUtils;

import java.util.ArrayList;

public class ActVideoDetail extends MissBaseActivity implements OnClickListener {
	
	public static final String PARAM_VIDEO_LIST = "param_video_list";
	public static final String PARAM_VIDEO_POSITION = "position";
	public static final String PARAM_TAG = "tag";
	
	public static final TLog mLog = new TLog(ActVideoDetail.class.getSimpleName());
	
	private Context mContext;
	private ImageLoader mImageLoader = null;
	private BaseViewHolder mHolder = new BaseViewHolder();
	
	private ArrayList<VideoInfo> mVideos;//视频数据
	private VideoInfo mVideoInfo; //当前对应的视频详情
	private int mPosition;

	private TextView txtContent;
	private TextView txtDesc;//副标题
	private TextView txtTitle;//标题
	private ImageView icon;//封面
	private View imagePlay;//播放按钮
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_video_detail);
		
		mContext = this;
		mImageLoader = UILUtils.getImageLoader(this);
		
		View backImage = findViewById(R.id.imageBack);                                                                                         
		backImage.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		// This screen has no header action, so the setting button is hidden while keeping its
		// space.
		findViewById(R.id.imageSetting).setVisibility(View.INVISIBLE);
		TextView txtTitle = (TextView)findViewById(R.id.txtTitle);
		txtTitle.setText("视频");

		// 查找到相应的控件
		txtContent = (TextView) findViewById(R.id.txtContent);
		txtDesc = (TextView) findViewById(R.id.txtDesc);
		this.txtTitle = (TextView) findViewById(R.id.txtFirstTitle);
		
		icon = (ImageView) findViewById(R.id.icon);
		imagePlay = findViewById(R.id.imagePlay);
		imagePlay.setOnClickListener(this);
		
		// A missing list becomes an empty one, so the lookup below finds nothing and the screen
		// closes instead of failing.
		mVideos = this.getIntent().getParcelableArrayListExtra(PARAM_VIDEO_LIST);
		if(mVideos == null){
			mVideos = new ArrayList<VideoInfo>();
		}
		// Negative positions are clamped to 0, and positions past the end leave mVideoInfo null.
		// For example, a list of size 3 with position 5 closes the screen.
		mPosition = this.getIntent().getIntExtra(PARAM_VIDEO_POSITION, 0);
		if(mPosition<0){
			mPosition = 0;
		}
		if(mPosition < mVideos.size()){
			mVideoInfo = mVideos.get(mPosition);
		}
		
		if(mVideoInfo == null){
			finish();
		}else{
			this.txtTitle.setText(mVideoInfo.title);
			txtDesc.setText(mVideoInfo.subtitle);
			txtContent.setText(mVideoInfo.content);
			
			mHolder.displayColorImage2(ActVideoDetail.this,mVideoInfo.photoUrl,icon);
		}

	}

	@Override
	public void onClick(View view) {
		if(view == imagePlay){
			//进入video页面，进行详细播放
			Intent intent = new Intent(mContext, ActVideoPlay.class);
			// The whole list and position are forwarded unchanged, so the play screen resolves the
			// same video and can index neighbouring entries.
			intent.putParcelableArrayListExtra(PARAM_VIDEO_LIST, mVideos);
			intent.putExtra(PARAM_VIDEO_POSITION, mPosition);
			startActivity(intent);
		}
	}
	

}
