/*
 * Base for single-level list adapters that hold one list of items. Subclasses provide only
 * getView.
 */
package com.zb.utils.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class ListBaseAdapter<T> extends BaseAdapter {
	protected Context mContext;
	protected List<T> mLists = null;

	public ListBaseAdapter(Context ctx) {
		mLists = new ArrayList<T>();
		mContext = ctx;
	}

	public void clear() {
		mLists.clear();
		notifyDataSetChanged();
	}
	
	/**
	 * The caller's list is kept by reference, not copied, so later clear and add calls change that
	 * list. Passing the current list again does nothing.
	 */
	public void updateList(List<T> lists) {
		if (this.mLists != lists) {
			mLists = lists;
			notifyDataSetChanged();
		}
	}
	
	/**
	 * Both add forms do nothing when given the adapter's own list. Otherwise items are appended at
	 * the end here, or inserted at the front in their order by addListFirst.
	 */
	public void addListLast(List<T> lists) {
		if (this.mLists != lists) {
			mLists.addAll(lists);
			notifyDataSetChanged();
		}
	}
	
	public void addListFirst(List<T> lists) {
		if (this.mLists != lists) {
			mLists.addAll(0, lists);
			notifyDataSetChanged();
		}
	}
	
	@Override
	public int getCount() {
		return mLists == null ? 0 : mLists.size();
	}

	@Override
	public T getItem(int position) {
		return mLists.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public abstract View getView(int position, View convertView, ViewGroup parent);
	
}
