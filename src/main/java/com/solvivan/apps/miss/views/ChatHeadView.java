/*
 * Inflates a single image view, sizes it as a banner as wide as the screen at a 2:1 ratio, and
 * loads a portrait URL into it through the holder's display helper.
 */
package com.solvivan.apps.miss.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.adapter.BaseViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zb.utils.DeviceUtils;
import com.zb.utils.imageloader.UILUtils;

public class ChatHeadView extends LinearLayout
{
	private Context mContext;
	public BaseViewHolder mHolder = new BaseViewHolder();
	public ImageView mIcon;

	public ChatHeadView(Context context)
	{
		this(context, null);
	}

	/**
	 * Relies on mContext and mIcon set by the constructor; a loader is fetched from UILUtils on
	 * each call.
	 */
	public void showPhoto(String portraitUrl)
	{
		ImageLoader mImageLoader = UILUtils.getImageLoader(this.mContext);
		this.mHolder.displayColorImage2(portraitUrl, this.mIcon, mImageLoader);
	}

	public ChatHeadView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		this.mContext = context;
		LayoutInflater.from(context).inflate(R.layout.head_image_item, this, true);
		this.mIcon = ((ImageView)findViewById(R.id.icon));
		// The cast requires the icon's parent to be a LinearLayout. Height is half the width, e.g.
		// a 1080 px wide screen gives 1080x540.
		LinearLayout.LayoutParams lps = (LinearLayout.LayoutParams)this.mIcon.getLayoutParams();
		lps.width = DeviceUtils.getScreenWidth(this.mContext);
		lps.height = (lps.width / 2);
		this.mIcon.setLayoutParams(lps);
	}
}
