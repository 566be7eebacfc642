/*
 * Shows a pull-to-refresh list of videos grouped under date-like headers, loaded page by page,
 * plus a download banner that slides in and out when the logo is tapped. onCreateView inflates the
 * layout, wires the views and VideoAdapter, stamps a timestamp in seconds and starts the first
 * load. The pull listener then sends PullVideosRequest with page 0 for a refresh or mPageNum for
 * load-more. The two response listeners replace or append adapter data and switch between the list
 * and the empty view. After startup, only a successful refresh resets mLoadMoreTime and mPageNum,
 * which later load-more requests reuse.
 */
package com.solvivan.apps.miss.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.jingchen.pulltorefresh.PullableExpandableListView;
import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.adapter.BaseViewHolder;
import com.solvivan.apps.miss.network.utils.BaseMissNetworkRequestListener;
import com.solvivan.apps.miss.network.utils.admin.PullVideosRequest;
import com.solvivan.apps.miss.pojo.VideoInfo;
import com.solvivan.apps.miss.ui.ActVideoDetail;
import com.solvivan.apps.miss.utils.MissUtils;
import com.solvivan.apps.miss.views.MissPullToRefreshLayout;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.quaritor.app.qcry.widget.views.NavButton;
import com.zb.utils.TLog;
import com.zb.utils.imageloader.UILUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragmentVideoList extends Fragment implements View.OnClickListener {
    public static final TLog mLog = new TLog(FragmentVideoList.class.getSimpleName());

    public MissPullToRefreshLayout mRefreshView;
    public PullableExpandableListView mListView;
    public NavButton mEmptyView;

    private Context mContext;
    private ImageLoader mImageLoader = null;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout params are not resolved against a
        // container. The view is kept in a field because initAllViews and the click handlers look
        // up children through it.
        view = inflater.inflate(R.layout.fragment_video_list, null);
        mContext = getActivity();
        mImageLoader = UILUtils.getImageLoader(mContext);
        initAllViews();
        initDatas();
        // Seconds since the epoch. Load-more starts with the same value, so both request kinds
        // carry one timestamp until a successful refresh replaces it.
        mRefreshTime = System.currentTimeMillis() / 1000;
        mLoadMoreTime = mRefreshTime;
        mPageNum = 0;//从0页开始刷新就行
        // Runs after initDatas because the pull listener and adapter must already be installed
        // before the first response arrives.
        mRefreshView.autoRefresh();
        MissUtils.applyMissFont(mContext, view);
        return view;
    }

    private void initAllViews() {
        mRefreshView = (MissPullToRefreshLayout) view.findViewById(R.id.refresh_view);
        mEmptyView = (NavButton) view.findViewById(R.id.emptyView);
        // 打卡
        view.findViewById(R.id.daka).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentActivity activity = getActivity();
                // The click can arrive while the host is finishing or after detachment, when
                // getActivity returns null. The daka screen is started only from a live activity.
                if (null != activity && !activity.isFinishing()) {
                    MissUtils.startDakaActivity(activity);
                }
            }
        });
        mListView = (PullableExpandableListView) view.findViewById(R.id.listView);
        mListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                // Returning true consumes group clicks, so headers never collapse;
                // VideoAdapter.notifyDataSetChanged keeps every group expanded.
                return true;
            }
        });
        mListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPostion, long l) {
                Intent i = new Intent(mContext, ActVideoDetail.class);
                // The detail screen gets every loaded video in display order plus the index of the
                // tapped one. getAllList flattens groups in header order, so with groups of 2 and
                // 3 videos, child 0 of group 1 maps to index 2. indexOf returns the first equal
                // element, and a null child falls back to 0.
                ArrayList<VideoInfo> videos = mAdapter.getAllList();
                i.putParcelableArrayListExtra("param_video_list", videos);
                VideoInfo selectedVideo = mAdapter.getChild(groupPosition, childPostion);
                i.putExtra("position", selectedVideo == null ? 0 : videos.indexOf(selectedVideo));
                startActivity(i);
                return false;
            }
        });
        logo = (ImageView) view.findViewById(R.id.logo);
        layoutDownload = view.findViewById(R.id.layoutDownload);
        // Global layout fires on every layout pass. Keeping the maximum preserves the expanded
        // width after the banner becomes GONE and reports 0, and the slide-in animation needs that
        // width as its starting offset.
        layoutDownload.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mLayoutDownloadWidth = Math.max(mLayoutDownloadWidth, layoutDownload.getWidth());
            }
        });
        btnDownload = view.findViewById(R.id.btnDownload);
        bg = (ImageView) view.findViewById(R.id.bg);
        // All three views route to this fragment's onClick, which tells them apart by identity.
        logo.setOnClickListener(this);
        layoutDownload.setOnClickListener(this);
        btnDownload.setOnClickListener(this);
    }

    /**
     * Created in initDatas and read by the response listeners, the child-click handler and the
     * loading-state helpers.
     */
    private VideoAdapter mAdapter = null;

    private void initDatas() {
        mAdapter = new VideoAdapter();
        mListView.setAdapter(mAdapter);
        mListView.setCanPullUp(true);
        mListView.setCanPullDown(true);
        // This also expands groups through the overridden notifyDataSetChanged, so mListView must
        // already be assigned.
        mAdapter.notifyDataSetChanged();
        mRefreshView.setOnPullListener(new MissPullToRefreshLayout.OnPullListener() {
            @Override
            public void onRefresh(MissPullToRefreshLayout pullToRefreshLayout) {
                // Each pull takes a fresh timestamp and asks for page 0. The timestamp becomes the
                // load-more anchor only when this refresh succeeds.
                mRefreshTime = System.currentTimeMillis() / 1000;
                PullVideosRequest req = new PullVideosRequest(mContext, mRefreshTime, 0);
                req.sendRequest(mRefreshListener);
            }

            @Override
            public void onLoadMore(MissPullToRefreshLayout pullToRefreshLayout) {
                // Reuses the anchor of the last successful refresh with the next page number.
                // After a refresh, two successful loads request pages 1 and then 2.
                PullVideosRequest req = new PullVideosRequest(mContext, mLoadMoreTime, mPageNum);
                req.sendRequest(mLoadmoreListener);
            }
        });
    }

    /**
     * Handles refresh responses. Unlike the load-more listener, it does not override
     * onUiStartNetworkReq, so view visibility is left alone while the request is in flight.
     */
    private BaseMissNetworkRequestListener<PullVideosRequest.PullVideosResp> mRefreshListener = new BaseMissNetworkRequestListener<PullVideosRequest.PullVideosResp>() {
        @Override
        public void onUiNetworkExceptions(PullVideosRequest.PullVideosResp result) {
            Toast.makeText(mContext, "获取视频列表失败，请检查网络后重试！", Toast.LENGTH_SHORT).show();
            mRefreshView.refreshFinish(1);
            // On failure the page counter and anchor time keep their values, so the previous data
            // and the next load-more page are unchanged.
            onLoadingFailed();
        }

        @Override
        public void onUiNetworkSuccess(PullVideosRequest.PullVideosResp result) {
            mRefreshView.refreshFinish(0);
            // Page 0 was just fetched, so the next load-more asks for page 1, anchored to the
            // timestamp this refresh sent.
            mPageNum = 1;
            mLoadMoreTime = mRefreshTime;
            List<VideoInfo> result_arr = result.mInfos;
            // Replaces every group. A null list empties the adapter, and onLoadingSuccess then
            // shows the empty view.
            mAdapter.updateList(result_arr);
            onLoadingSuccess();
        }
    };

    private BaseMissNetworkRequestListener<PullVideosRequest.PullVideosResp> mLoadmoreListener = new BaseMissNetworkRequestListener<PullVideosRequest.PullVideosResp>() {
        @Override
        public void onUiStartNetworkReq() {
            super.onUiStartNetworkReq();
            // Shows the list and hides the empty view while a page is being fetched.
            onLoadingStarted();
        }

        @Override
        public void onUiNetworkExceptions(PullVideosRequest.PullVideosResp result) {
            Toast.makeText(mContext, "获取视频列表失败，请检查网络后重试！", Toast.LENGTH_SHORT).show();
            mRefreshView.loadmoreFinish(1);
            onLoadingFailed();
        }

        @Override
        public void onUiNetworkSuccess(PullVideosRequest.PullVideosResp result) {
            mRefreshView.loadmoreFinish(0);
            // Incremented only on success, so a failed load retries the same page next time.
            mPageNum++;
            List<VideoInfo> result_arr = result.mInfos;
            mAdapter.addListLast(result_arr);
            onLoadingSuccess();
        }
    };

    /**
     * Groups videos under a label that MissUtils.getVideoPublishTime computes from each publish
     * time. mGroups fixes header order by first appearance, and mMaps holds each label's videos in
     * arrival order. Every key in mGroups has a list in mMaps, which the getters rely on.
     */
    public class VideoAdapter extends BaseExpandableListAdapter {
        private List<String> mGroups = new ArrayList<String>();
        private Map<String, List<VideoInfo>> mMaps = new HashMap<String, List<VideoInfo>>();

        @Override
        public int getGroupCount() {
            return mGroups.size();
        }

        /**
         * Rebuilds from scratch. Videos with the same label join one group wherever they sit in
         * the input: labels A, B, A give headers [A, B], with A holding two videos. Duplicate
         * videos are not merged.
         */
        public void updateList(List<VideoInfo> videos) {
            int size = videos == null ? 0 : videos.size();
            mGroups.clear();
            mMaps.clear();
            for (int i = 0; i < size; i++) {
                VideoInfo v = videos.get(i);
                final long publishTime = v.publishTime;
                final String key = MissUtils.getVideoPublishTime(publishTime);
                // contains is a linear scan over the labels and keeps first-seen order.
                if (!mGroups.contains(key)) {
                    mGroups.add(key);
                }
                List<VideoInfo> vs = mMaps.get(key);
                if (vs == null) {
                    vs = new ArrayList<VideoInfo>();
                    mMaps.put(key, vs);
                }
                vs.add(v);
            }
            notifyDataSetChanged();
        }

        public ArrayList<VideoInfo> getAllList() {
            ArrayList<VideoInfo> list = new ArrayList<VideoInfo>();
            int size = mGroups == null ? 0 : mGroups.size();
            for (int i = 0; i < size; i++) {
                String key = mGroups.get(i);
                List<VideoInfo> temp = mMaps.get(key);
                if (temp != null) {
                    list.addAll(temp);
                }
            }
            return list;
        }

        /**
         * Groups the same way as updateList but without clearing. A page whose label matches an
         * existing header adds to that header, even an earlier one, instead of starting a new one
         * at the end.
         */
        public void addListLast(List<VideoInfo> videos) {
            int size = videos == null ? 0 : videos.size();
            for (int i = 0; i < size; i++) {
                VideoInfo v = videos.get(i);
                final long publishTime = v.publishTime;
                final String key = MissUtils.getVideoPublishTime(publishTime);
                if (!mGroups.contains(key)) {
                    mGroups.add(key);
                }
                List<VideoInfo> vs = mMaps.get(key);
                if (vs == null) {
                    vs = new ArrayList<VideoInfo>();
                    mMaps.put(key, vs);
                }
                vs.add(v);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // The position must be in range, because mGroups.get throws otherwise. getGroup and
            // getChild return null for out-of-range positions instead.
            List<VideoInfo> lists = mMaps.get(mGroups.get(groupPosition));
            return lists == null ? 0 : lists.size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return (groupPosition < getGroupCount() && groupPosition >= 0) ? mGroups.get(groupPosition) : null;
        }

        @Override
        public VideoInfo getChild(int groupPosition, int childPosition) {
            // An out-of-range group yields an empty list and an out-of-range child yields null,
            // which the child-click handler maps to index 0.
            List<VideoInfo> lists = (groupPosition >= 0 && groupPosition < getGroupCount()) ? mMaps.get(mGroups.get(groupPosition)) : new ArrayList<VideoInfo>();
            int lsize = lists == null ? 0 : lists.size();
            return (childPosition < lsize && childPosition >= 0) ? lists.get(childPosition) : null;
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

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            // Reuses recycled header rows and only rebinds the label and font.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_video_group, null);
            }
            TextView txtTitle = (TextView) convertView.findViewById(R.id.txtTitle);
            txtTitle.setText((String) getGroup(groupPosition));
            MissUtils.applyMissFont(mContext, convertView);
            return convertView;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            // One BaseViewHolder is created per inflated row and carried in the view tag. Later
            // calls reuse it to hand photoUrl and the icon to displayColorImage2.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_video_child, null);
                BaseViewHolder holder = new BaseViewHolder();
                convertView.setTag(holder);
            }
            BaseViewHolder holder = (BaseViewHolder) convertView.getTag();
            VideoInfo item = getChild(groupPosition, childPosition);
            ImageView icon = (ImageView) convertView.findViewById(R.id.icon);
            TextView txtTime = (TextView) convertView.findViewById(R.id.txtTime);
            TextView txtTitle = (TextView) convertView.findViewById(R.id.txtTitle);
            TextView txtDesc = (TextView) convertView.findViewById(R.id.txtDesc);
            holder.displayColorImage2(mContext, item.photoUrl, icon);
            txtTime.setText(item.strPlayTime);
            txtTitle.setText(item.title);
            txtDesc.setText(item.subtitle);
            MissUtils.applyMissFont(mContext, convertView);
            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
            int count = getGroupCount();
            for (int i = 0; i < count; i++) {
                mListView.expandGroup(i);
            }
        }
    }

    /**
     * Root of the inflated layout, assigned in onCreateView.
     */
    private View view;
    /**
     * Largest banner width seen so far, because the live width is 0 while the banner is GONE.
     */
    private int mLayoutDownloadWidth;
    private View btnDownload;
    private ImageView logo;
    private View layoutDownload;
    private ImageView bg;
    /**
     * True while a slide's posted steps are pending. Logo taps are ignored until the last step
     * clears it.
     */
    private boolean mIsAnimating = false;

    @Override
    public void onClick(View v) {
        // The banner and its button both open the download page with a VIEW intent. startActivity
        // throws when no app handles it, and the catch turns that into a toast.
        if (v == btnDownload || v == layoutDownload) {
            try {
                Intent it = new Intent("android.intent.action.VIEW",
                        Uri.parse("http://a.app.qq.com/o/simple.jsp?pkgname=com.solvivan.apps.miss"));
                startActivity(it);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(mContext, "您没有安装应用市场和浏览器，无法下载！", Toast.LENGTH_SHORT).show();
            }
        } else if (v == logo) {
            if (mIsAnimating) {
                return;
            }
            // Slides the banner out by moving its left padding from 0 toward -width over 30 steps
            // posted 10 ms apart (0 to 290 ms). An accelerate-decelerate curve shapes the steps:
            // step 15 gives 0.5, so a 300 px banner sits at -150. The last step hides the banner
            // and restores padding 0 so the next slide-in starts clean.
            if (layoutDownload.getVisibility() == View.VISIBLE) {
                mIsAnimating = true;
                final int width = layoutDownload.getWidth();
                final AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
                for (int i = 0; i < 30; i++) {
                    final int index = i;
                    final float value = interpolator.getInterpolation((float) i / 30);
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (index == 29) {
                                mIsAnimating = false;
                                layoutDownload.setVisibility(View.GONE);
                                layoutDownload.setPadding(0, layoutDownload.getPaddingTop(), layoutDownload.getPaddingRight(), layoutDownload.getPaddingBottom());
                            } else {
                                layoutDownload.setPadding((int) (-width * value), layoutDownload.getPaddingTop(), layoutDownload.getPaddingRight(), layoutDownload.getPaddingBottom());
                            }
                        }
                    }, i * 10);
                }
            } else {
                // Uses the stored width because the GONE banner measures 0. Padding starts at
                // -width, and step i applies the decelerate curve 1 - (1 - t)^2 at t = (30 - i) /
                // 30. Step 0 gives 1 (fully off), and step 15 gives 0.75, or -225 for a 300 px
                // banner. Step 29 snaps to 0 and clears the flag.
                mIsAnimating = true;
                final int width = mLayoutDownloadWidth;
                layoutDownload.setPadding(-width, layoutDownload.getPaddingTop(), layoutDownload.getPaddingRight(), layoutDownload.getPaddingBottom());
                layoutDownload.setVisibility(View.VISIBLE);
                final DecelerateInterpolator interpolator = new DecelerateInterpolator();
                mLog.d("width:" + width);
                for (int i = 0; i < 30; i++) {
                    final int index = i;
                    final float value = interpolator.getInterpolation((float) (30 - i) / 30);
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mLog.d("value:" + value);
                            layoutDownload.setVisibility(View.VISIBLE);
                            if (index == 29) {
                                mIsAnimating = false;
                                layoutDownload.setPadding(0, layoutDownload.getPaddingTop(), layoutDownload.getPaddingRight(), layoutDownload.getPaddingBottom());
                            } else {
                                layoutDownload.setPadding((int) (-width * value), layoutDownload.getPaddingTop(), layoutDownload.getPaddingRight(), layoutDownload.getPaddingBottom());
                            }
                        }
                    }, i * 10);
                }
            }
        }
    }

    private void onLoadingStarted() {
        mEmptyView.setVisibility(View.GONE);
        mListView.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the empty view with a retry message only when nothing has been loaded. Otherwise the
     * existing list stays visible after a failed request.
     */
    private void onLoadingFailed() {
        final int count = mAdapter == null ? 0 : mAdapter.getGroupCount();
        if (count == 0) {
            mListView.setVisibility(View.GONE);
            mEmptyView.setVisibility(View.VISIBLE);
            mEmptyView.mTextView.setText("获取视频列表失败，请重试!");
        } else {
            mListView.setVisibility(View.VISIBLE);
            mEmptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Same check after success, but with a no-videos message when the response produced no groups.
     */
    private void onLoadingSuccess() {
        final int count = mAdapter == null ? 0 : mAdapter.getGroupCount();
        if (count == 0) {
            mListView.setVisibility(View.GONE);
            mEmptyView.setVisibility(View.VISIBLE);
            mEmptyView.mTextView.setText("今天没有推荐任何视频");
        } else {
            mListView.setVisibility(View.VISIBLE);
            mEmptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Created when the fragment is constructed, so posted animation steps run on that thread's
     * looper, normally the main thread.
     */
    private Handler mHandler = new Handler();
    /**
     * Timestamp in seconds sent by the latest refresh, set before its response arrives.
     */
    private long mRefreshTime;
    /**
     * Timestamp sent with load-more requests, copied from mRefreshTime only when a refresh
     * succeeds.
     */
    private long mLoadMoreTime;
    /**
     * Page that load-more asks for next: 0 at start, 1 after a successful refresh, then one higher
     * after each successful load.
     */
    private int mPageNum = 0;
}
