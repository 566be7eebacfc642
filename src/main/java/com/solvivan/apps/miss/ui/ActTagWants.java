/*
 * Lists the users who wished for one brand; each row shows an avatar, a name, a fixed wish text
 * and the wished photo. onCreate reads the TagItem and sets up the pull-to-refresh list, and
 * onResume starts the first refresh only once. Pull-down requests page 0 with a new seconds
 * timestamp and replaces the list; pull-up requests mPageNum with the same timestamp and appends.
 * Each request is built by newLikeListRequest, which a subclass can override to list another kind
 * of item.
 */
package com.solvivan.apps.miss.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jingchen.pulltorefresh.PullableListView;
import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.adapter.BaseViewHolder;
import com.solvivan.apps.miss.network.utils.BaseMissLoadmoreListener;
import com.solvivan.apps.miss.network.utils.BaseMissPostRequest;
import com.solvivan.apps.miss.network.utils.BaseMissRefreshListener;
import com.solvivan.apps.miss.network.utils.brand.GetBrandLikeListRequest;
import com.solvivan.apps.miss.network.utils.huati.GetHuatiLikeListRequest;
import com.solvivan.apps.miss.pojo.TagItem;
import com.solvivan.apps.miss.utils.MissUtils;
import com.solvivan.apps.miss.utils.miss.MissBaseAdapter;
import com.solvivan.apps.miss.views.MissPullToRefreshLayout;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.soli.simpleimageview.library.SimpleImageView;
import com.zb.utils.TLog;
import com.zb.utils.imageloader.UILUtils;

public class ActTagWants extends MissBaseActivity {

    /**
     * Intent extra key holding the Serializable TagItem whose brand ID is sent with every request.
     */
    public static final String PARAM_TAG = "tag";

    private Context mContext;

    private TagItem mTagItem;

    /** ActTagWants 的Log */
    public static final TLog mLog = new TLog(ActTagWants.class.getSimpleName());

    private ImageLoader mImageLoader = null;

    public MissPullToRefreshLayout mRefreshView;

    private TagWantItemAdapter mAdapter;

    public PullableListView mListView;

    /**
     * Seconds timestamp of the latest pull-down, reused by load-more.
     */
    private long mTis = System.currentTimeMillis() / 1000;
    
    private long mLoadMoreTis = mTis;

    /**
     * Next page for load-more. It is set to 1 after a refresh, which asked for page 0, and goes up
     * by one on each load-more success. A failure leaves it unchanged, so the same page is asked
     * for again.
     */
    private int mPageNum = 0;

    /**
     * Replaces the list with the first page of wish items.
     */
    private BaseMissRefreshListener<GetHuatiLikeListRequest.GetHuatiLikeListResp> mRefreshListener = new BaseMissRefreshListener<GetHuatiLikeListRequest.GetHuatiLikeListResp>() {

        @Override
        public void onUiNetworkSuccess(GetHuatiLikeListRequest.GetHuatiLikeListResp mRsp) {
            mPageNum = 1;
            mLoadMoreTis = mTis;
            mAdapter.updateList(mRsp.mApplauderItems);

        }

        @Override
        public void onUiNetworkExceptions(GetHuatiLikeListRequest.GetHuatiLikeListResp mRsp) {
        }
    };

    /**
     * Appends further pages to the end of the list.
     */
    private BaseMissLoadmoreListener<GetHuatiLikeListRequest.GetHuatiLikeListResp> mLoadMoreListener = new BaseMissLoadmoreListener<GetHuatiLikeListRequest.GetHuatiLikeListResp>() {

        @Override
        public void onUiNetworkExceptions(GetHuatiLikeListRequest.GetHuatiLikeListResp mRsp) {
        }

        @Override
        public void onUiNetworkSuccess(GetHuatiLikeListRequest.GetHuatiLikeListResp mRsp) {

            mPageNum++;
            mAdapter.addListLast(mRsp.mApplauderItems);
        }

    };

    public LinearLayout mTitleLayoutRef;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_tag_wants);

        mContext = this;

        mImageLoader = UILUtils.getImageLoader(this);

        findViewById(R.id.imageBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ((TextView) findViewById(R.id.txtTitle)).setText("想要");

        getParams_2();

        initAllViews();
    }

    private void getParams_2() {
        mTagItem = (TagItem) getIntent().getSerializableExtra(PARAM_TAG);
    }

    private void initAllViews() {
        mTitleLayoutRef = (LinearLayout) findViewById(R.id.titleLayout_ref);
        mRefreshView = (MissPullToRefreshLayout) findViewById(R.id.refresh_view);
        mListView = (PullableListView) findViewById(R.id.listView);

        mRefreshView.setOnPullListener(new MissPullToRefreshLayout.OnPullListener() {
            @Override
            public void onRefresh(MissPullToRefreshLayout pullLayout) {
                mLoadMoreTis = mTis;
                // Each pull-down takes a new timestamp and starts again from page 0.
                mTis = System.currentTimeMillis() / 1000;
                BaseMissPostRequest mRequest = newLikeListRequest(0, mTis);
                mRefreshListener.setMissPullToRefreshLayout(mRefreshView);
                mRequest.sendRequest(mRefreshListener);
            }

            @Override
            public void onLoadMore(MissPullToRefreshLayout pullLayout) {
                // Pages onward with the timestamp from the last pull-down.
                BaseMissPostRequest mRequest = newLikeListRequest(mPageNum, mTis);
                mLoadMoreListener.setMissPullToRefreshLayout(mRefreshView);
                mRequest.sendRequest(mLoadMoreListener);
            }
        });

        mAdapter = new TagWantItemAdapter(mContext);
        mListView.setAdapter(mAdapter);
    }

    /** The brand's wishes; ActHuatiWants asks for a topic's. */
    protected BaseMissPostRequest newLikeListRequest(int page, long tis) {
        // Each call builds a new request for the given page and timestamp.
        return new GetBrandLikeListRequest(mContext, mTagItem.mBrandId, page, tis);
    }

    /**
     * Guards the first automatic refresh.
     */
    private boolean mInitRefresh = false;

    @Override
    protected void onResume() {
        super.onResume();
        // Only the first resume calls autoRefresh. Coming back from a profile or comment screen
        // keeps the loaded list and the paging state.
        if (!mInitRefresh) {
            mRefreshView.autoRefresh();
            mInitRefresh = true;
        }
    }

    /**
     * Row adapter, an inner class so that rows use the activity's image loader.
     */
    public class TagWantItemAdapter extends MissBaseAdapter<GetHuatiLikeListRequest.ApplauderItem> {

        public TagWantItemAdapter(Context context) {
            super(context);
        }

        @Override
        public View getContentView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled: each inflated view gets one holder in its tag. The click
            // listeners are set again on every bind, so they point at the current item.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.tag_want_item, null);
                TagWantItemViewHolder holder = new TagWantItemViewHolder(convertView);
                convertView.setTag(holder);
            }

            TagWantItemViewHolder holder = (TagWantItemViewHolder) convertView.getTag();
            final GetHuatiLikeListRequest.ApplauderItem info = getItem(position);
            holder.showInfo(info, mImageLoader);
            holder.mIcon.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // An avatar tap opens that user's profile.
                    MissUtils.startUserInfoActivity(mContext, info.mUsi);
                }
            });

            holder.mMessageIcon.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // A photo tap opens the comment screen for the wished feed, given its author's
                    // name and uid and the feed ID.
                    MissUtils.startCommentActivity(mContext, info.mAuthor.getName(),
                            info.mAuthor.getUid(), info.mFeedInfo.body.getId(),
                            false);
                }
            });
            return convertView;
        }

    }

    /**
     * Holds the row's views, looked up once when the row is inflated.
     */
    public class TagWantItemViewHolder extends BaseViewHolder {
        public View mRootView;

        public SimpleImageView mMessageIcon;

        public TextView mTxtTitle, mTxtContent;

        public SimpleImageView mIcon;

        public TagWantItemViewHolder(View root) {
            this.mRootView = root;
            initAllViews(mRootView);
        }

        private void initAllViews(View parent) {
            mIcon = (SimpleImageView) parent.findViewById(R.id.icon);
            mMessageIcon = (SimpleImageView) parent.findViewById(R.id.messageIcon);

            mTxtTitle = (TextView) parent.findViewById(R.id.txtTitle);
            mTxtContent = (TextView) parent.findViewById(R.id.txtContent);
        }

        public void showInfo(GetHuatiLikeListRequest.ApplauderItem info, ImageLoader mImageLoader) {

            // Converts 35dp to pixels for the avatar's load size, 70 px at density 2.0; the feed
            // photo below uses 50dp, 100 px at the same density.
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35, mContext
                    .getResources().getDisplayMetrics());
            displayColorImage2(info.mUsi.getIcon(), mIcon, mImageLoader, new ImageSize(size, size));

            size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, mContext
                    .getResources().getDisplayMetrics());
            displayColorImage2(info.mFeedInfo.body.getPhotourl(), mMessageIcon, mImageLoader,
                    new ImageSize(size, size));

            // Every row shows the same have_a_wish string; only the name and the images differ.
            String contentTemp = mContext.getResources().getString(R.string.have_a_wish);

            mTxtContent.setText(contentTemp);

            mTxtTitle.setText(info.mUsi.getName());

        }

    }
}
