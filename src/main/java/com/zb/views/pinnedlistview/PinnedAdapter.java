package com.zb.views.pinnedlistview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.zb.utils.adapter.ListBaseAdapter;

/**
 * Adapter for PinnedListView component
 *
 */
public abstract class PinnedAdapter<T> extends ListBaseAdapter<T> {

    public PinnedAdapter(Context context) {
		super(context);
	}

    /**
     * get user's item view and header view  ;
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new row wraps the item and pin views in a PinnedView; a recycled row reuses both, so
        // subclasses must fill the view they are given, and their return value is ignored.
        if (convertView == null) {
            PinnedView pinnedView = new PinnedView(mContext);

            View item = getItemView(position, null);
            pinnedView.setItemView(item);

            View pin = getPinView(position, null);
            // Layout params are applied only when the row is created, not when it is recycled.
            pinnedView.setHeaderView(pin, getPinLayoutParams(position));

            convertView = pinnedView;
        } else {
            PinnedView pinnedView = (PinnedView) convertView;

            getItemView(position, pinnedView.getItemView());

            getPinView(position, pinnedView.getHeaderView());
        }
        return convertView;
    }

    /**
     * Abstract methods ,let sub class construct views
     * pay attention : convert view is null first time;
     */
    public abstract View getItemView(int position, View convertView);
    /**
     * Gets null on first creation and the earlier pin view on reuse.
     */
    public abstract View getPinView(int position, View convertView);

    /**
     * get layout params for pin view  , Override to get more details.
     * @param position Position of the item whose data we want
     * @return LayoutParams for pin view.
     */
    public RelativeLayout.LayoutParams getPinLayoutParams(int position) {
        return new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
    }
}
