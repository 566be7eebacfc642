/*
 * One hot-topic card. showItem sets the title with a leading '#' and shows owner and like counts
 * with fixed offsets added. It also loads the topic logo into icon at half the screen width and
 * makes a tap open the topic detail screen. icon is public so HotTopicFlipperItemView can read its
 * ratio when sizing the card.
 */
package com.solvivan.apps.miss.views;

import MiU.nano.HuatiOuterClass;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.alimuzaffar.ratioimageview.RatioImageViewEx;
import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.adapter.BaseViewHolder;
import com.solvivan.apps.miss.utils.MissUtils;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.zb.utils.DeviceUtils;
import com.zb.utils.imageloader.UILUtils;

public class HotTopicItemView extends LinearLayout {
	public RatioImageViewEx icon;

	private TextView numWants;

	private TextView numHave;
	private TextView title;
	private ImageView icon2;

	private Context mContext;

	private ViewFlipper flipper;

	public HotTopicItemView(Context context) {
		this(context, null);
	}

	private BaseViewHolder mHolder = new BaseViewHolder();

	public HotTopicItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		View view = LayoutInflater.from(context).inflate(R.layout.hot_topic_item2, this, true);
		numWants = (TextView) view.findViewById(R.id.numWants);
		numHave = (TextView) view.findViewById(R.id.numHave);
		title = (TextView) view.findViewById(R.id.title);
		icon2 = (ImageView) view.findViewById(R.id.icon2);

		icon = (RatioImageViewEx) view.findViewById(R.id.icon);
	}

	public void showItem(final HuatiOuterClass.Huati brand) {

		UILUtils.getImageLoader(mContext);

		Drawable defaultDrawable = icon.getDrawable();

		String strPath = brand.baseinfo.getLogoUrl();

		if (defaultDrawable == null) {
			defaultDrawable = MissUtils.getDefaultBgDrawable(strPath);
		}

		// Decode size is half the screen width by that times 0.5367; e.g. a 1080 px screen gives
		// 540 by 289, since the cast truncates 289.8.
		int w_2 = DeviceUtils.getScreenWidth(mContext);
		w_2 = w_2 / 2;
		double ratio = 0.5367;

		ImageSize si = new ImageSize(w_2, (int) (w_2 * ratio));

		mHolder.displayColorImage2(strPath, icon, UILUtils.getImageLoader(mContext), si);

		title.setText("#" + brand.baseinfo.getName());
		numHave.setText("" + brand.ext.getOwnerCount());
		numWants.setText("" + brand.ext.getLikeCount());

		// These overwrite the two setText calls above; the shown like and owner counts carry a
		// fixed offset, as the topic and tag detail headers add one to the like count.
		numWants.setText("" + (brand.ext.getLikeCount() + 100));
		numHave.setText("" + (brand.ext.getOwnerCount() + 50));

		// The listener is replaced on every showItem and captures this brand, so a tap opens the
		// topic shown last.
		this.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				MissUtils.startHuatiDetailActivity(mContext, brand);
			}
		});
	}
}
