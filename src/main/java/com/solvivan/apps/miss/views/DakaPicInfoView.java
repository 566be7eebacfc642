/*
 * A compound LinearLayout that inflates its own child layout, applies the app font, and shows one
 * XDakaPicInfo's description and image, loading the image through a BaseViewHolder.
 */
package com.solvivan.apps.miss.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.adapter.BaseViewHolder;
import com.solvivan.apps.miss.pojo.XDakaPicInfo;
import com.solvivan.apps.miss.utils.MissUtils;
import com.soli.simpleimageview.library.SimpleImageView;

public class DakaPicInfoView extends LinearLayout implements View.OnClickListener {
	private Context mContext;
	private LinearLayout mediaInfoArea;
	private TextView picDesc;
	private SimpleImageView photo;
	private BaseViewHolder mHolder = new BaseViewHolder();
	
	private XDakaPicInfo mInfo;
	
	public DakaPicInfoView(Context context) {
		this(context, null);
	}

	public DakaPicInfoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
		// attachToRoot is true, so the inflated children are added directly under this view.
		View rootView = LayoutInflater.from(context).inflate(R.layout.view_daka_pic_info_view, this, true);
		mediaInfoArea = (LinearLayout) rootView.findViewById(R.id.mediaInfoArea);
		picDesc = (TextView) rootView.findViewById(R.id.picDesc);
		photo = (SimpleImageView) rootView.findViewById(R.id.photo);
		photo.setOnClickListener(this);
		MissUtils.applyMissFont(mContext, this);
	}

	@Override
	public void onClick(View v) {
	}
	
	/**
	 * A null info returns early and keeps the previous content. Otherwise the info is stored in
	 * mInfo and its imageUrl is loaded into photo.
	 */
	public void showDakaPicInfo(XDakaPicInfo info) {
		if(info == null) return;
		this.mInfo = info;
		picDesc.setText(mInfo.description);
		mHolder.displayColorImage2(mContext, info.imageUrl, photo);
	}
}
