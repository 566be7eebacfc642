/*
 * Declares callbacks that build or refill an item view and a pin view for a given adapter and
 * position.
 */
package com.zb.views.pinnedlistview;

import android.view.View;
import android.widget.Adapter;

/**
 * A delegate to initialize views
 */
public interface PinnedAdapterDelegate {
    public View getItemView(Adapter adapter, int position, View convertView);
    public View getPinView(Adapter adapter, int position, View convertView);
}
