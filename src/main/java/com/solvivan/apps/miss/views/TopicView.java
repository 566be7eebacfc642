/*
 * A small compound view that inflates either a caller-chosen layout or topic_layout into itself
 * and exposes its removeTopic and title children. Either layout must contain both ids, or the
 * matching field is null. Each instance gets its own BaseViewHolder in mHolder.
 */
package com.solvivan.apps.miss.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.adapter.BaseViewHolder;
import com.solvivan.apps.miss.utils.MissUtils;

public class TopicView extends LinearLayout {

	private Context mContext;
	public BaseViewHolder mHolder = new BaseViewHolder();
	public ImageView removeTopic;
	public TextView title;

	/**
	 * view_R is a layout resource id; it lets callers reuse this class with another layout that
	 * has the same two child ids.
	 */
	public TopicView(Context context,int view_R) {
		super(context);
		mContext = context;
		init(view_R);
		MissUtils.applyMissFont(mContext, this);
	}

	public TopicView(Context context) {
		// Delegates to the attribute constructor, which inflates the default topic_layout.
		this(context, null);
	}

	public TopicView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		init();
		MissUtils.applyMissFont(mContext, this);
	}

	/**
	 * This and the no-argument init differ only in which layout they inflate.
	 */
	private void init(int layout_R) {
		View myView = LayoutInflater.from(mContext).inflate(
				layout_R, this, true);
		removeTopic = (ImageView) myView.findViewById(R.id.removeTopic);
		title = (TextView) myView.findViewById(R.id.title);
	}
	private void init() {
		View myView = LayoutInflater.from(mContext).inflate(
				R.layout.topic_layout, this, true);
		removeTopic = (ImageView) myView.findViewById(R.id.removeTopic);
		title = (TextView) myView.findViewById(R.id.title);
	}
}
