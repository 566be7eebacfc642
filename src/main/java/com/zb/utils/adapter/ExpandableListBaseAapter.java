/*
 * Base for two-level expandable lists: an ordered list of groups plus a map from each group to its
 * children. The adapter owns both collections, filling them by copying in updateList or editing
 * them through the add and remove helpers. Subclasses supply only the group and child views. Those
 * helpers end in notifyDataSetChanged, which also expands every group when expand-all is on and a
 * list view was given. Groups are looked up in the map by equals and hashCode.
 */
package com.zb.utils.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class ExpandableListBaseAapter<T1, T2> extends BaseExpandableListAdapter {
	protected Context mContext;
	/**
	 * This true default is always replaced, since every constructor chains to the three-argument
	 * one. The shorter constructors pass false and a null list view.
	 */
	protected boolean mExpandAll = true;
	protected ExpandableListView mListView;
	
	private List<T1> mGroupList = new ArrayList<T1>();
	private Map<T1, List<T2>> mChildList = new HashMap<T1, List<T2>>();
	
	public ExpandableListBaseAapter(Context ctx) {
		this(ctx, false, null);
	}	
	public ExpandableListBaseAapter(Context ctx, ExpandableListView listView) {
		this(ctx, false, listView);
	}
	public ExpandableListBaseAapter(Context ctx, boolean isExpandAll) {
		this(ctx, isExpandAll, null);
	}
	public ExpandableListBaseAapter(Context ctx, boolean isExpandAll, ExpandableListView listView) {
		mContext = ctx;
		mExpandAll = isExpandAll;
		mListView = listView;
	}	
	
	@Override
	public int getGroupCount() {
		return mGroupList == null ? 0 : mGroupList.size();
	}
	@Override
	public int getChildrenCount(int groupPosition) {
		T1 group = getGroup(groupPosition);
		List<T2> childList = mChildList.get(group);
		return childList == null ? 0 : childList.size();
	}
	
	@Override
	public T1 getGroup(int groupPosition) {
		int count = getGroupCount();
		T1 group = null;
		// Out-of-range positions give null instead of throwing. getChildrenCount and getChild then
		// look up the null key and report no children.
		if (groupPosition >= 0 && groupPosition < count) {
			group =  mGroupList.get(groupPosition);
		}
		return group;
	}
	@Override
	public T2 getChild(int groupPosition, int childPosition) {
		T1 group = getGroup(groupPosition);
		List<T2> childList = mChildList.get(group);
		int childCount = childList == null ? 0 : childList.size();
		
		T2 child = null;
		if (childPosition >= 0 && childPosition < childCount) {
			child = childList.get(childPosition);
		}
		
		return child;
	}
	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}
	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}
	
	@Override
	public boolean hasStableIds() {
		return true;
	}
	
	public abstract View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent);
	public abstract View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent);
	
	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
	
	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
		
		// Expansion runs after the base notification, and only when mExpandAll is on and a list
		// view was supplied. With n groups it calls expandGroup for indexes 0 to n-1.
		if (mExpandAll) {
			if (mListView == null) {
				return;
			}
			
			int count = getGroupCount();
			for (int i = 0; i < count; ++i) {
				mListView.expandGroup(i);
			}
		}
	}
	
	public void updateList(List<T1> groupList, Map<T1, List<T2>> childList) {
		// Contents are copied into the adapter's own collections. Copying is skipped when the
		// caller passes those same instances back, and a null argument empties the matching
		// collection.
		if (this.mGroupList != groupList) {
			mGroupList.clear();
			if (groupList != null) {
				mGroupList.addAll(groupList);
			}
		}
		
		if (childList != this.mChildList) {
			mChildList.clear();
			if (childList != null) {
				mChildList.putAll(childList);
			}
		}
		
		notifyDataSetChanged();
	}
	
	public List<T2> getChildListMyKey(T1 key) {
		return mChildList.get(key);
	}
	
	public List<T2> getChildListByGroupPosition(int groupPosition) {
		List<T2> childList = mChildList.get(getGroup(groupPosition));
		
		// A missing list is created and stored under the group, so later edits to the returned
		// list change the adapter's data.
		if (childList == null) {
			childList = new ArrayList<T2>();
			mChildList.put(getGroup(groupPosition), childList);
		}
		
		return childList;
	}
	
	/**
	 * With bAutoInsertToMap false, a new empty list is returned but not stored, so additions to it
	 * are not kept.
	 */
	public List<T2> getChildListByGroup(T1 group, boolean bAutoInsertToMap) {
		List<T2> childList = mChildList.get(group);
		
		if (childList == null) {
			childList = new ArrayList<T2>();
			if (bAutoInsertToMap) {
				mChildList.put(group, childList);
			}
		}
		
		return childList;
	}
	
	/**
	 * The live map is returned, and changing it does not notify the list.
	 */
	public Map<T1, List<T2>> getChildMap() {
		return mChildList;
	}
	
	public void removeChild(int groupPosition, T2 child) {
		List<T2> childList = getChildListByGroupPosition(groupPosition);
		
		if (childList == null) {
			childList = new ArrayList<T2>();
		}
		// Removes only the first element equal to child. If none matches, the list is unchanged
		// but the adapter still notifies.
		childList.remove(child);
		
		notifyDataSetChanged();
	}
	
	public void tryRemoveGroup(int groupPosition) {
		int childCount = getChildrenCount(groupPosition);
		
		// groupPosition must be in range: an out-of-range position counts zero children and goes
		// on to List.remove. The group's map entry is left in place.
		if (childCount == 0) {
			mGroupList.remove(groupPosition);
		}
		
		notifyDataSetChanged();
	}
	
	public void removeChild2(T1 group, T2 child) {
		List<T2> childList = getChildListByGroup(group, true);
		
		if (childList == null) {
			childList = new ArrayList<T2>();
		}
		childList.remove(child);
		
		notifyDataSetChanged();
	}
	
	public void addChild(int groupPosition, T2 child) {
		List<T2> childList = getChildListByGroupPosition(groupPosition);
		
		if (childList == null) {
			childList = new ArrayList<T2>();
		}
		// A null or already present child (by equals) returns early without notifying.
		if (child == null || childList.contains(child)) {
			return;
		}
		
		childList.add(child);
		
		notifyDataSetChanged();
	}
	
	public void addChild(int groupPosition, T2 child, Comparator<T2> childComparator) {
		List<T2> childList = getChildListByGroupPosition(groupPosition);
		
		if (childList == null) {
			childList = new ArrayList<T2>();
		}
		if (child == null || childList.contains(child)) {
			return;
		}
		
		childList.add(child);
		if (childComparator != null) {
			// The whole child list is re-sorted after each insert, so the new child ends up
			// wherever the comparator places it.
			Collections.sort(childList, childComparator);
		}
		
		notifyDataSetChanged();
	}
	
	public void addChild(T1 group, int insertPosition, T2 child) {
		// A new group is inserted at insertPosition, which must lie between 0 and the current
		// group count. An existing group keeps its place, and insertPosition is ignored.
		if (!mGroupList.contains(group)) {
			mGroupList.add(insertPosition, group);
		}
		
		List<T2> childs = mChildList.get(group);
		if (childs == null) {
			childs = new ArrayList<T2>();
			mChildList.put(group, childs);
		}
		if (!childs.contains(child)) {
			childs.add(child);
		}
		
		notifyDataSetChanged();
	}
	
	public void addChild(T1 group, int insertPosition, T2 child, Comparator<T2> childComparator) {
		if (!mGroupList.contains(group)) {
			mGroupList.add(insertPosition, group);
		}
		
		List<T2> childs = mChildList.get(group);
		if (childs == null) {
			childs = new ArrayList<T2>();
			mChildList.put(group, childs);
		}
		if (!childs.contains(child)) {
			childs.add(child);
		}
		
		if (childComparator != null) {
			Collections.sort(childs, childComparator);
		}
		
		notifyDataSetChanged();
	}
}
