/*
 * onCreateView reads the arguments, wires the grid's adapter and a pull listener, and then starts
 * a refresh at once. A refresh stamps mTis with the current time, asks for page 0 and replaces the
 * grid's content. Each load-more asks for page mPageNum with that same mTis and appends its
 * photos. mPageNum changes only when a request succeeds. toPhotos turns each reply's feeds into
 * the adapter's photo items.
 */
package com.solvivan.apps.miss.fragment;

import MiU.nano.Feed;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jingchen.pulltorefresh.PullableGridView;
import com.quaritor.app.qcry.widget.views.NavButton;
import com.solvivan.apps.miss.MyPrivateActivity;
import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.network.utils.BaseMissLoadmoreListener;
import com.solvivan.apps.miss.network.utils.BaseMissRefreshListener;
import com.solvivan.apps.miss.network.utils.feed.GetPhotoRequest;
import com.solvivan.apps.miss.pojo.XPriPhotoInfo;
import com.solvivan.apps.miss.ui.ActPriPhotos;
import com.solvivan.apps.miss.utils.MissUtils;
import com.solvivan.apps.miss.views.MissPullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * One user's photos (the arguments of MyPrivateActivity: uid, type, private album name) in a grid
 * that pulls down to refresh and up for the next page; a photo opens its feed.
 */
public class FragmentMyPhotos extends Fragment {

    /**
     * Number of photos asked for per page, the same on refresh and on load-more.
     */
    private static final int PAGE_COUNT = 100;

    private Context mContext;
    private MissPullToRefreshLayout mRefreshView;
    private NavButton mEmptyView;
    private ActPriPhotos.PriPhotoAdapter mAdapter;

    private String mUid;
    private int mType;
    private String mPriName;
    /** the refresh time in seconds; its load-mores page against it */
    private long mTis;
    /**
     * The next page to ask for. It is set to 1 after a refresh shows page 0 and raised after each
     * load-more that succeeds.
     */
    private int mPageNum;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_photos, null);
        mContext = getActivity();
        Bundle args = getArguments();
        mUid = args.getString(MyPrivateActivity.PARAM_UID);
        // Falls back to type 3 when the arguments carry none.
        mType = args.getInt(MyPrivateActivity.PARAM_TYPE, 3);
        mPriName = args.getString(MyPrivateActivity.PARAM_MY_PRIVATE_NAME);

        mRefreshView = (MissPullToRefreshLayout) view.findViewById(R.id.refresh_view);
        // The empty view's visibility is set only after a refresh; a load-more never shows or
        // hides it.
        mEmptyView = (NavButton) view.findViewById(R.id.emptyView);
        mEmptyView.mTextView.setText("还没有照片");
        mAdapter = new ActPriPhotos.PriPhotoAdapter(mContext);
        ((PullableGridView) view.findViewById(R.id.grid)).setAdapter(mAdapter);
        mRefreshView.setOnPullListener(new MissPullToRefreshLayout.OnPullListener() {
            @Override
            public void onRefresh(MissPullToRefreshLayout pullToRefreshLayout) {
                // Converts milliseconds to seconds by integer division; for example, 5,250 ms
                // becomes 5.
                mTis = System.currentTimeMillis() / 1000;
                new GetPhotoRequest(mContext, mUid, mType, 0, PAGE_COUNT, mTis, mPriName)
                        .sendRequest(new BaseMissRefreshListener<GetPhotoRequest.GetPhotoResp>(mRefreshView) {
                            @Override
                            public void onUiNetworkSuccess(GetPhotoRequest.GetPhotoResp resp) {
                                // Reset before showing the new list, so the next load-more asks
                                // for page 1 after the page 0 shown here.
                                mPageNum = 1;
                                mAdapter.updateList(toPhotos(resp));
                                mEmptyView.setVisibility(mAdapter.getCount() == 0 ? View.VISIBLE : View.GONE);
                            }
                        });
            }

            @Override
            public void onLoadMore(MissPullToRefreshLayout pullToRefreshLayout) {
                new GetPhotoRequest(mContext, mUid, mType, mPageNum, PAGE_COUNT, mTis, mPriName)
                        .sendRequest(new BaseMissLoadmoreListener<GetPhotoRequest.GetPhotoResp>(mRefreshView) {
                            @Override
                            public void onUiNetworkSuccess(GetPhotoRequest.GetPhotoResp resp) {
                                // The page counter rises only on success, so a failed load-more
                                // asks for the same page again next time.
                                mPageNum++;
                                mAdapter.addListLast(toPhotos(resp));
                            }
                        });
            }
        });
        // Called after setOnPullListener, so the listener above is in place for this first
        // automatic refresh.
        mRefreshView.autoRefresh();
        MissUtils.applyMissFont(mContext, view);
        return view;
    }

    /** the photos are feeds: each one's author, id and picture */
    private static List<XPriPhotoInfo> toPhotos(GetPhotoRequest.GetPhotoResp resp) {
        // An empty feeds array gives an empty list, which the refresh then reports through the
        // empty view.
        List<XPriPhotoInfo> photos = new ArrayList<XPriPhotoInfo>();
        for (Feed.FeedInfo feed : resp.mRsp.feeds) {
            XPriPhotoInfo photo = new XPriPhotoInfo();
            photo.uid = feed.body.getAuthor();
            photo.id = feed.body.getId();
            photo.url = feed.body.getPhotourl();
            photos.add(photo);
        }
        return photos;
    }
}
