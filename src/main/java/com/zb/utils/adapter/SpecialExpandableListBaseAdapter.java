/*
 * Builds each group and child row in two steps. Subclasses first create the content view, then a
 * post-processing hook receives it and returns the view actually shown, which may be the same view
 * or a replacement.
 */
package com.zb.utils.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

public abstract class SpecialExpandableListBaseAdapter<T1, T2> extends ExpandableListBaseAapter<T1, T2> {

	public SpecialExpandableListBaseAdapter(Context ctx, boolean isExpandAll, ExpandableListView listView) {
		super(ctx, isExpandAll, listView);
	}
	
	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		View v = getGroupContentView(groupPosition, isExpanded, convertView, parent);
		// The view the hook returns replaces the content view, so the hook may wrap or swap it.
		v = onPostProcessGroupView(v);
		return v;
	}
	
	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		View v = getChildContentView(groupPosition, childPosition, isLastChild, convertView, parent);
		v = onPostProcessChildView(v);
		return v;
	}
	
	public abstract View getGroupContentView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent);
	public abstract View getChildContentView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent);
	public abstract View onPostProcessGroupView(View view);
	public abstract View onPostProcessChildView(View view);
	
}
