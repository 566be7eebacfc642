/*
 * onCreateView builds the list, turns off pull-up and forwards every pull-down to the subclass's
 * refresh. That refresh ends by handing a list to showRows, which replaces the adapter's content.
 * For each position the adapter inflates or reuses a tag_want_item row and lets the subclass fill
 * it through showRow(item, position, row). In both subclasses here, that method calls the shared
 * showRow(row, ...) helper. The adapter also binds a tap on the row to openRow. Subclasses use
 * mContext and mRefreshView, which are set in onCreateView, to build their requests and refresh
 * listeners.
 */
package com.solvivan.apps.miss.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.adapter.BaseViewHolder;
import com.solvivan.apps.miss.utils.MissUtils;
import com.solvivan.apps.miss.utils.miss.MissBaseAdapter;
import com.solvivan.apps.miss.views.MissPullToRefreshLayout;
import com.zb.utils.imageloader.UILUtils;

import java.util.List;

/**
 * A list of rows (a picture, a title, a text and a thumbnail) that a pull down refreshes whole: the
 * base of the activity feed and the wish rank.
 */
abstract class RowListFragment<T> extends Fragment {

    protected Context mContext;
    protected MissPullToRefreshLayout mRefreshView;
    private ImageLoader mImageLoader;
    /**
     * One holder serves the two images of every row.
     */
    private BaseViewHolder mHolder = new BaseViewHolder();
    private MissBaseAdapter<T> mAdapter;

    /** sends the request whose answer goes to showRows */
    protected abstract void refresh();

    protected abstract void showRow(T item, int position, View row);

    /** the row that is tapped opens this feed */
    protected abstract void openRow(T item);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, null);
        mContext = getActivity();
        mImageLoader = UILUtils.getImageLoader(mContext);
        mRefreshView = (MissPullToRefreshLayout) view.findViewById(R.id.refresh_view);
        // There is no paging: pull-up is turned off and onLoadMore below does nothing.
        mRefreshView.setCanPullUp(false);
        mAdapter = new MissBaseAdapter<T>(mContext) {
            @Override
            public View getContentView(int position, View convertView, ViewGroup parent) {
                // Rows are recycled. A reused view keeps its old texts and images until showRow
                // sets them, so showRow must set every view each time.
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.tag_want_item, null);
                }
                final T item = getItem(position);
                showRow(item, position, convertView);
                // A new listener is bound each time, capturing this position's item. Without it, a
                // recycled row would open the item it showed before.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openRow(item);
                    }
                });
                return convertView;
            }
        };
        ((ListView) view.findViewById(R.id.listView)).setAdapter(mAdapter);
        mRefreshView.setOnPullListener(new MissPullToRefreshLayout.OnPullListener() {
            @Override
            public void onRefresh(MissPullToRefreshLayout pullToRefreshLayout) {
                refresh();
            }

            @Override
            public void onLoadMore(MissPullToRefreshLayout pullToRefreshLayout) {
            }
        });
        // Loads the first data as soon as the view is made, through the same refresh path that a
        // pull uses.
        mRefreshView.autoRefresh();
        MissUtils.applyMissFont(mContext, view);
        return view;
    }

    protected void showRows(List<T> items) {
        // Replaces the whole list; nothing here appends to it.
        mAdapter.updateList(items);
    }

    /** the views of a tag_want_item row: icon, txtTitle, txtContent, messageIcon */
    protected void showRow(View row, String icon, String title, String content, String photo) {
        // FragmentWishRank always passes null for icon here, and this helper hands that null on to
        // displayColorImage2 unchanged.
        mHolder.displayColorImage2(icon, (ImageView) row.findViewById(R.id.icon), mImageLoader);
        ((TextView) row.findViewById(R.id.txtTitle)).setText(title);
        ((TextView) row.findViewById(R.id.txtContent)).setText(content);
        mHolder.displayColorImage2(photo, (ImageView) row.findViewById(R.id.messageIcon), mImageLoader);
    }
}
