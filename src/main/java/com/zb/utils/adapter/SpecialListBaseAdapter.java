/*
 * Builds each row in two steps, getContentView then onPostProcessView, which subclasses fill in.
 */
package com.zb.utils.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class SpecialListBaseAdapter<T> extends ListBaseAdapter<T>{

	public SpecialListBaseAdapter(Context ctx) {
		super(ctx);
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = this.getContentView(position, convertView, parent);
		// The hook returns nothing, so it can only adjust the view in place. The content view
		// itself is returned.
		this.onPostProcessView(v);
		
		return v;
	}
	
	public abstract View getContentView(int position, View convertView, ViewGroup parent);
	public abstract void onPostProcessView(View view);
}
