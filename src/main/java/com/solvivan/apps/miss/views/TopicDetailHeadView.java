/*
 * A header view for a topic page: it inflates its layout into itself, keeps the child views in
 * public fields, and showHuati fills them from a Huati message. The subscribe button's selected
 * state mirrors whether the topic is in DingyueRecordList. Its first state is read from that list,
 * and each click changes both the list and the button. showNumHave lets a caller refresh only the
 * have-count after showHuati has bound everything else.
 */
package com.solvivan.apps.miss.views;

import MiU.nano.HuatiOuterClass;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alimuzaffar.ratioimageview.RatioImageView;
import com.solvivan.apps.miss.MyApp;
import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.adapter.BaseViewHolder;
import com.solvivan.apps.miss.datastore.DingyueRecordList;
import com.solvivan.apps.miss.pojo.TopicInfo;
import com.solvivan.apps.miss.utils.MissUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

public class TopicDetailHeadView extends LinearLayout {
	/**
	 * Each of these public fields is set once in the constructor by looking up an id in
	 * topic_detail_title_view.
	 */
	public TextView btnSubscribe;
	public RatioImageView mBanner;
	public TextView mPeopleLike;
	public LinearLayout mHaveArea;
	public LinearLayout mWantsArea;
	public TextView mBrandName;
	public TextView mNumHave;
	public TextView mNumWants;

	public TopicDetailHeadView(Context context) {
		// Passes null attributes so views built in code go through the same inflation and font
		// setup as XML ones.
		this(context, null);
	}

	public TopicDetailHeadView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// attachToRoot is true, so the layout's children become children of this view, and
		// findViewById on this finds them.
		View myView = LayoutInflater.from(context).inflate(
				R.layout.topic_detail_title_view, this, true);
		btnSubscribe = (TextView) myView.findViewById(R.id.btnSubscribe);
		mBanner = (RatioImageView) findViewById(R.id.banner);
		mPeopleLike = (TextView) findViewById(R.id.peopleLike);
		mHaveArea = (LinearLayout) findViewById(R.id.haveArea);
		mWantsArea = (LinearLayout) findViewById(R.id.wantsArea);
		mBrandName = (TextView) findViewById(R.id.brandName);
		mNumHave = (TextView) findViewById(R.id.numHave);
		mNumWants = (TextView) findViewById(R.id.numWants);
		// Runs after every lookup, so the font covers the whole inflated tree.
		MissUtils.applyMissFont(context, this);
	}

	public void showHuati(final Context context, final HuatiOuterClass.Huati brand,
			BaseViewHolder holder, ImageLoader mImageLoader,
			final TopicInfo mTagItem) {
		// The banner is loaded only when the URL is non-empty and differs from the placeholder;
		// otherwise mBanner keeps whatever it showed before this call.
		String bannerUrl = brand.baseinfo.getBannerUrl();
		// skip the server's placeholder banner
		if (!TextUtils.isEmpty(bannerUrl)
				&& !bannerUrl
						.equalsIgnoreCase("http://cdn.example/22.png")) {
			holder.displayImage(bannerUrl, mBanner, mImageLoader,
					MyApp.mTagDefaultDrawable);
		}
		// Concatenating with an empty string turns the int count into display text.
		mNumHave.setText(""+brand.ext.getOwnerCount());
		mNumWants.setText(""+(brand.ext.getLikeCount()+50));
		mBrandName.setText(brand.baseinfo.getName());
		mPeopleLike.setText(String.format("已有%d人参与", brand.ext.getCanyuCount()));
		// Sets the button's starting state from the stored subscription list, so a reused header
		// shows the right state for each topic.
		if(DingyueRecordList.isInDingyueList(brand)){
			btnSubscribe.setSelected(true);
			btnSubscribe.setText("已订阅");
		}else{
			btnSubscribe.setSelected(false);
			btnSubscribe.setText("订阅");
		}
		btnSubscribe.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The button's selected flag is the current membership here; the list is not
				// queried again, so this relies on the state set just above.
				if (btnSubscribe.isSelected()) {
					DingyueRecordList.removeDingyue(brand);
					btnSubscribe.setSelected(false);
					btnSubscribe.setText("订阅");
				} else {
					DingyueRecordList.addDingyue(brand);
					btnSubscribe.setSelected(true);
					btnSubscribe.setText("已订阅");
				}
			}
		});
		// context and mTagItem are captured by the listener, so the activity opened is for the
		// topic passed to this call.
		mWantsArea.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View view) {
				MissUtils.startHuatiWantsActivity(context,mTagItem);
			}
		});
	}

	/**
	 * Updates only the have-count label; the other fields keep the values from the last showHuati.
	 */
	public void showNumHave(int anInt) {
		mNumHave.setText(""+anInt);		
	}
}
