package com.solvivan.apps.miss.adapter;

import android.content.Context;
import android.view.View;

import com.solvivan.apps.miss.R;
import com.zb.utils.TLog;

public class CommentDynamicViewHolder extends FriendDynamicViewHolder {
	public CommentDynamicViewHolder(Context context, View convertView) {
		super(context, convertView);
	}

	public final static TLog mLog = new TLog(CommentDynamicViewHolder.class.getSimpleName());

	/**
	 * A snap area without a markView child is left as it is. GONE, unlike INVISIBLE, also frees
	 * the mark's layout space.
	 */
	public static void showOrHideMarkInSnapArea(View snapAreaView, boolean showMark) {
		View markView = snapAreaView.findViewById(R.id.markView);
		if (markView != null) {
			markView.setVisibility(showMark ? View.VISIBLE : View.GONE);
		}
	}
}
