/*
 * Shows one feed post as a list header above its comments, with a text box for writing new
 * comments or replies. A caller passes the post to showFeed(FriendFeedInfo, int), which draws the
 * header at once; only when the post has no comments is it fetched again from the server through
 * getFeedRequest, with the reply handled by mRefreshListener. Sending a comment goes through
 * addCommentRequest, then addFakeComment inserts it locally and updateHeaderView rebuilds the
 * header and the sorted comment list. Header buttons start like/unlike, wish-list, share/delete
 * and full-image actions, and each works on the shared mFriendFeedInfo field. mRespondUser holds
 * the current reply target between a list tap and the next send. onDetachedFromWindow clears the
 * shared state.
 */
package com.solvivan.apps.miss.views;

import MiU.nano.Base;
import MiU.nano.FeedCache;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jingchen.pulltorefresh.PullableListView;
import com.solvivan.apps.miss.CommonUI;
import com.solvivan.apps.miss.MyApp;
import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.adapter.BaseViewHolder;
import com.solvivan.apps.miss.adapter.CommentDynamicViewHolder;
import com.solvivan.apps.miss.configs.UserData;
import com.solvivan.apps.miss.network.utils.BaseMissNetworkRequestListener;
import com.solvivan.apps.miss.network.utils.BaseMissRefreshListener;
import com.solvivan.apps.miss.network.utils.clockin.ViewFeedRequest;
import com.solvivan.apps.miss.network.utils.feed.AddCommentRequest;
import com.solvivan.apps.miss.network.utils.feed.AddLoveRequest;
import com.solvivan.apps.miss.network.utils.feed.BaseDelDianzanRequest;
import com.solvivan.apps.miss.network.utils.feed.DelDianzanRequest;
import com.solvivan.apps.miss.network.utils.feed.DelFeedRequest;
import com.solvivan.apps.miss.network.utils.feed.DianzanRequest;
import com.solvivan.apps.miss.network.utils.feed.GetFeedRequest;
import com.solvivan.apps.miss.pojo.FeedCommentInfo;
import com.solvivan.apps.miss.pojo.FriendFeedInfo;
import com.solvivan.apps.miss.pojo.comparator.FeedCommentInfoComparator;
import com.solvivan.apps.miss.ui.ActImage;
import com.solvivan.apps.miss.utils.MissPBUtils;
import com.solvivan.apps.miss.utils.MissUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.quaritor.android.sdk.beans.print.ResponseNetworkBean;
import com.quaritor.smartdevice.utils.NetworkRequestListener;
import com.soli.simpleimageview.library.SimpleImageView;
import com.solvefen.sdk.IntegratedSDKUtils;
import com.zb.utils.DeviceUtils;
import com.zb.utils.ImageUtilsEx;
import com.zb.utils.TLog;
import com.zb.utils.Utils;
import com.zb.utils.imageloader.ImageLoaderListBaseAdapter;
import com.zb.utils.imageloader.UILUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Must be hosted in an Activity context: the deleted-post dialog, the delete and image handlers
 * and the share board all cast getContext() to Activity.
 */
public class CommentsView extends LinearLayout {
    public static final String TAG = CommentsView.class.getSimpleName();
    public static final TLog mLog = new TLog(TAG);

    private String mTitle;

    public MissPullToRefreshLayout mRefreshView;
    public PullableListView mListView;
    private CommentAdapter mAdapter;
    private ImageLoader mImageLoader = null;

    public static final String PARAM_TYPE = "PARAM_TYPE";
    public static final String PARAM_ICON_URL = "param_icon_url";
    public static final String PARAM_NAME = "param_name";
    public static final String PARAM_OBJ_KEY = "param_obj_key";

    /**
     * Extra key in the result intent that carries the id of a post deleted from this screen, set
     * together with RESULT_OK.
     */
    public static final String RESP_FEED_ID = "feed_id";

    private View mHeaderView;
    public CommentDynamicViewHolder holder = null;
    private EditText mEditWriteComment;
    private boolean mInFirstIn = true;

    private int mPageNum = 0;
    private long mLoadMoreTis = -1;
    private long mRefreshTis = -1;
    /**
     * Handles GetFeedRequest replies for both the private showFeed call and pull-to-refresh, so
     * both paths update the screen the same way.
     */
    private BaseMissRefreshListener mRefreshListener = new BaseMissRefreshListener<GetFeedRequest.GetFeedResp>() {

        @Override
        public void onUiNetworkExceptions(GetFeedRequest.GetFeedResp resp) {
            super.onUiNetworkExceptions(resp);
        }

        @Override
        public void onUiNetworkSuccess(GetFeedRequest.GetFeedResp resp) {
            super.onUiNetworkSuccess(resp);
            // The refresh timestamp is kept in whole Unix seconds, so it matches the units of the
            // request timestamp.
            mRefreshTis = System.currentTimeMillis() / 1000;
            List<FriendFeedInfo> lists = resp.mFriendFeedInfos;
            int size = lists == null ? 0 : lists.size();
            if (size != 0) {
                // Only the first returned post is used, since the request targets a single uid and
                // post id pair.
                mFriendFeedInfo = lists.get(0);
                // 更新数据
                MyApp myApp = (MyApp) getContext().getApplicationContext();
                // The updated object is parked in the application under its toString() key, and
                // the key is broadcast with "action_update_feeds" so receivers can fetch the new
                // object from the application.
                String key = mFriendFeedInfo.toString();
                myApp.setIntermidateObject(key, mFriendFeedInfo);
                Intent intent = new Intent("action_update_feeds");
                intent.putExtra("param_object_key", key);
                getContext().sendBroadcast(intent);
            }

            // An empty reply keeps any post already shown and only reports that nothing changed. A
            // dialog appears only when no post was ever loaded and the server returned none.
            if (mFriendFeedInfo != null) {
                mHeaderView.setVisibility(View.VISIBLE);
                if (size == 0) {
                    Toast.makeText(getContext(), "没有更新", Toast.LENGTH_SHORT).show();
                }
                updateHeaderView();

                if (mCallback != null) {
                    mCallback.onUpdateOk(mFriendFeedInfo);
                }
            } else {
                // Any exception from building or showing the dialog is printed and swallowed.
                // Confirming finishes the host Activity with RESULT_CANCELED.
                try {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setTitle(android.R.string.dialog_alert_title)
                            .setMessage("该动态已经被删除").setCancelable(false).setPositiveButton(android.R.string.yes,
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    ((Activity) getContext()).setResult(Activity.RESULT_CANCELED);
                                    ((Activity) getContext()).finish();
                                }

                            });

                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

    };

    /**
     * 打开评论工具条时，如果不是回复别人的，此项不用赋值，空即可
     */
    private Base.UsrSimpleInfo mRespondUser = null;

    public CommentsView(Context context) {
        this(context, null);
    }

    /**
     * Builds the whole view tree at once, so the view is usable right after construction, but it
     * stays empty until showFeed is called.
     */
    public CommentsView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Attached to this layout as root, so the findViewById calls below can reach the inflated
        // children.
        LayoutInflater.from(context).inflate(R.layout.view_comments, this, true);

        // One image loader serves both the header and the comment rows.
        mImageLoader = UILUtils.getImageLoader(context);

        mEditWriteComment = (EditText) findViewById(R.id.txtWriteComment);
        findViewById(R.id.btnSendComment).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The text is trimmed, so a comment made only of spaces counts as empty and is not
                // sent.
                String content = mEditWriteComment.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    Toast.makeText(getContext(), "请输入评论信息", Toast.LENGTH_SHORT).show();
                } else {
                    addCommentRequest(content);
                }
            }
        });

        MyApp myApp = (MyApp) context.getApplicationContext();

        // 定义拉动刷新区域
        // find Animator View
        mAnimView = findViewById(R.id.animView);
        mRefreshView = (MissPullToRefreshLayout) findViewById(R.id.refresh_view);
        // Both pulls start disabled; initDatas later turns pull-down back on for the list, while
        // pull-up stays off.
        mRefreshView.setCanPullDown(false);
        mRefreshView.setCanPullUp(false);
        // 中间那块区域
        mListView = (PullableListView) findViewById(R.id.listView);
        mListView.setCanPullDown(false);
        mListView.setCanPullUp(false);

        // The header is added before setAdapter, which older ListView versions require.
        addHeaderView();
        mAdapter = new CommentAdapter(context);
        // mFriendFeedInfo is still null while the constructor runs, so the adapter starts with no
        // comments.
        if (mFriendFeedInfo != null) {
            mAdapter.updateList(mFriendFeedInfo.comments);
        }
        mListView.setAdapter(mAdapter);

        // Both timestamps start at the current Unix time in seconds.
        mLoadMoreTis = System.currentTimeMillis() / 1000;
        mRefreshTis = mLoadMoreTis;
        mPageNum = 0;

        // initListeners links mRefreshListener to mRefreshView, so it has to run after both are
        // set up.
        initListeners();
        initDatas();
    }

    /**
     * Owner uid and post id of the post being shown. getFeedRequest reads both, and
     * addCommentRequest reads both at send time.
     */
    private String mUid;
    private int mFeedId;

    /**
     * Records the ids first, because getFeedRequest reads them from the fields rather than from
     * its arguments.
     */
    private void showFeed(String uid, int feedId) {
        mUid = uid;
        mFeedId = feedId;
        mLog.e("showFeed,uid:" + uid + ";feedId:" + feedId);
        mRefreshTis = System.currentTimeMillis() / 1000;
        getFeedRequest(mRefreshTis, mRefreshListener);
    }

    // 该界面显示的时候，需要调用该函数
    public void showFeed(FriendFeedInfo info, int pos) {
        // info must not be null, since getUid() is called on it before the null check below.
        mFriendFeedInfo = info;
        mUid = info.getUid();
        mFeedId = info.getFeedId();

        mHeaderView.setVisibility(View.VISIBLE);
        updateHeaderView();
        invalidate();

        // A post that arrives with comments is shown as is. Only an empty comment list triggers a
        // server fetch, and its comments list must not be null.
        if (mFriendFeedInfo != null && mFriendFeedInfo.comments.size() <= 0) {
            showFeed(info.getUid(), info.getFeedId());
        }
    }

    private void viewFeedRequest(String targetUid, int feedId) {
        if (TextUtils.isEmpty(targetUid)) {
            return;
        }
        String key = targetUid + "_" + feedId;
        ViewFeedRequest req = new ViewFeedRequest(getContext(), targetUid, feedId);
        NetworkRequestListener netListener = new BaseMissNetworkRequestListener<ViewFeedRequest.ViewFeedResp>() {

            @Override
            public void onUiNetworkExceptions(ViewFeedRequest.ViewFeedResp resp) {
            }

            @Override
            public void onUiNetworkSuccess(ViewFeedRequest.ViewFeedResp resp) {
            }

        };
        req.sendRequest(netListener);

    }

    /**
     * The ids and reply target are copied into finals when the send starts, so the callbacks use
     * the values of this send even if the user taps another comment meanwhile.
     */
    private void addCommentRequest(final String content) {
        final int feedid = mFeedId;
        final String fromUid = mUid;
        // When no reply target is set, empty strings are sent as the target uid and name, which
        // marks a top-level comment.
        final String tuid = mRespondUser == null ? "" : mRespondUser.getUid();
        final String tName = mRespondUser == null ? "" : mRespondUser.getName();
        AddCommentRequest req = new AddCommentRequest(getContext(), fromUid, tuid, feedid, content, tName) {
            private Dialog mDialog = null;

            @Override
            public void onUiNetworkReqExceptionViews() {
                super.onUiNetworkReqExceptionViews();
                // Any failure from dismiss is caught, including a null dialog when no start
                // callback ran before the result.
                try {
                    mDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Toast.makeText(CommentsView.this.getContext(), "网络异常，请稍后再试！", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onUiNetworkReqSuccess(ResponseNetworkBean response) {
                super.onUiNetworkReqSuccess(response);
                try {
                    mDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // On success the box is cleared, the comment is added locally instead of
                // re-fetching the post, and updateHeaderView redraws the count and rebuilds the
                // list.
                mEditWriteComment.setText("");
                addFakeComment(content, fromUid, tuid);
                Toast.makeText(CommentsView.this.getContext(), "评论成功！", Toast.LENGTH_SHORT).show();
                updateHeaderView();
                IntegratedSDKUtils.onEvent(CommentsView.this.getContext(), "postComment");

            }

            @Override
            public void onUiStartNetworkReq() {
                super.onUiStartNetworkReq();
                // The null check shows at most one progress dialog for each request object.
                if (mDialog == null) {
                    mDialog = CommonUI.createProgressDialog(CommentsView.this.getContext(), "正在发表评论");
                    try {
                        mDialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

        };

        req.sendRequest();
    }

    /**
     * Builds the new comment on the device from the logged-in user's data, stamped with the
     * current time in seconds, so it shows without a server round trip.
     */
    public void addFakeComment(String content, String fromUid, String toUid) {
        MyApp myApp = (MyApp) getContext().getApplicationContext();
        FeedCache.CommentModel commentModel = new FeedCache.CommentModel().setContent(MissPBUtils.getBytes(content))
                .setNick(myApp.getLoginRsp().userinfo.getNick()).setTouid(toUid)
                .setUid(fromUid).setTs(System.currentTimeMillis() / 1000);
        Base.UsrSimpleInfo usrSimpleInfo = myApp.getUsrSimpleInfo();
        FeedCommentInfo info = new FeedCommentInfo();
        info.commentModel = commentModel;
        info.usrSimpleInfo = usrSimpleInfo;
        // toUser is taken from the current mRespondUser, not from the snapshot addCommentRequest
        // made, whenever toUid is non-empty.
        if (TextUtils.isEmpty(toUid)) {
            info.toUser = null;
        } else {
            info.toUser = mRespondUser;
        }

        List<FeedCommentInfo> lists = new ArrayList<>();
        lists.add(info);

        // The comment goes into two places: the front of the comments list, and the comment array
        // of a copy of the post body. The copy then replaces the post's body, so both views of the
        // post carry it.
        if (mFriendFeedInfo != null && mFriendFeedInfo.comments != null) {
            mFriendFeedInfo.comments.add(0, info);

            FeedCache.FeedBody sharedFeed = new FeedCache.FeedBody();
            MissPBUtils.cloneObject(sharedFeed, mFriendFeedInfo.getFeedBody());
            sharedFeed.comment = MissPBUtils.appendList(sharedFeed.comment, commentModel, FeedCache.CommentModel[].class);
            mFriendFeedInfo.setFeedInfo(sharedFeed);
        }
        // When called from addCommentRequest, updateHeaderView runs right after and clears and
        // refills the adapter, so the final order there comes from the comparator.
        mAdapter.addListFirst(lists);
    }

    private void addHeaderView() {
        // Inflated with no parent and kept hidden until a post is available; showFeed and a
        // successful refresh make it visible.
        mHeaderView = LayoutInflater.from(getContext()).inflate(R.layout.comment_head_view, null);
        MissUtils.applyMissFont(getContext(), mHeaderView);
        mListView.addHeaderView(mHeaderView);
        mHeaderView.setVisibility(View.GONE);
    }

    /**
     * Nothing is refreshed when mFriendFeedInfo is null. Its comments list must be non-null, since
     * comments.size() is read before any null check. Click listeners are reattached on every call.
     */
    public void updateHeaderView() {
        if (mFriendFeedInfo == null) {
            return;
        }
        // A holder stored as the header's tag is reused; otherwise one is built for this call.
        holder = (CommentDynamicViewHolder) mHeaderView.getTag();
        if (holder == null) {
            holder = new CommentDynamicViewHolder(getContext(), mHeaderView);
        }

        holder.showUserArea(mFriendFeedInfo, mImageLoader);

        // refresh content area
        holder.showPhotoArea(mFriendFeedInfo, mImageLoader);
        holder.showContent(mFriendFeedInfo);

        // refresh tool bar area
        holder.showToolBar(getContext(), mImageLoader, mFriendFeedInfo);

        // refresh like area
        holder.showLikeArea(getContext(), mImageLoader, mFriendFeedInfo);

        // 写评论
        holder.commentArea.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Tapping the comment area drops any reply target, so the next send becomes a
                // top-level comment.
                mRespondUser = null;
                mEditWriteComment.setHint("写评论");
            }
        });
        // 赞
        holder.praiseArea.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                MyApp myApp = (MyApp) getContext().getApplicationContext();
                String uid = myApp.getUid();
                // A missing login uid makes the like button do nothing. Otherwise isZaned decides
                // whether this tap unlikes or likes; both requests pass the post owner's uid and
                // the post id.
                if (TextUtils.isEmpty(uid)) {

                } else {
                    if (mFriendFeedInfo.isZaned(uid)) {
                        delDianzanRequest(mFriendFeedInfo, mFriendFeedInfo.getUid(),
                                mFriendFeedInfo.getFeedId());
                    } else {
                        dianzanRequest(mFriendFeedInfo, mFriendFeedInfo.getUid(),
                                mFriendFeedInfo.getFeedId());
                    }
                }
            }
        });
        // 所有赞
        OnClickListener zanGuysListener = new OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        };
        holder.likeArea.setOnClickListener(zanGuysListener);
        holder.likeMore.setOnClickListener(zanGuysListener);
        // The final copies let the inner listeners reach the holder, while mFriendFeedInfo is read
        // from the field at click time, so a later refresh is seen.
        final CommentDynamicViewHolder finalHolder = holder;
        holder.shareArea.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                showShareBoard(mFriendFeedInfo, finalHolder.photoArea);
            }
        });

        final CommentDynamicViewHolder finalHolder1 = holder;
        holder.addApplauder.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFastClick filters quick repeat taps, so a double tap does not send two
                // wish-list requests.
                if (!Utils.isFastClick(v)) {
                    addLove(finalHolder1, mFriendFeedInfo);
                }
            }
        });

        final CommentDynamicViewHolder finalHolder2 = holder;
        holder.photoArea.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 打开大图
                Intent intent = new Intent(getContext(), ActImage.class);
                ArrayList<String> imgs = new ArrayList<>();
                String photoUrl = mFriendFeedInfo.getPhotoUrl();
                imgs.add(photoUrl);
                intent.putExtra("images", imgs); // 传递参数
                intent.putExtra("position", 0); // 传递参数
                // 获取view在屏幕的位置
                int[] location = new int[2];
                finalHolder2.photo.getLocationOnScreen(location);
                intent.putExtra("locationX", location[0]);
                intent.putExtra("locationY", location[1]);
                intent.putExtra("width", finalHolder2.photo.getWidth());
                intent.putExtra("height", finalHolder2.photo.getHeight());
                getContext().startActivity(intent);
                ((Activity) getContext()).overridePendingTransition(0, 0);
            }
        });

        // 评论提示
        TextView mTxtCommentTips = (TextView) mHeaderView.findViewById(R.id.txtCommentTips);
        TextView mTxtCommentCount = (TextView) mHeaderView.findViewById(R.id.txtCommentCount);
        View commentView = mHeaderView.findViewById(R.id.commentNumView);
        // Example: with 3 comments the tip reads "所有评论", the count reads "(3)" and the count view
        // is shown; with none the count is blank and its view is hidden.
        if (mFriendFeedInfo.comments.size() == 0) {
            mTxtCommentTips.setText("没有评论");
            mTxtCommentCount.setText("");
            commentView.setVisibility(View.GONE);
        } else {
            mTxtCommentTips.setText("所有评论");
            mTxtCommentCount.setText("(" + mFriendFeedInfo.comments.size() + ")");
            commentView.setVisibility(View.VISIBLE);
        }

        // The list is sorted as a copy, so FeedCommentInfoComparator changes only the shown order
        // and never the post's own comments list.
        mAdapter.clear();
        List<FeedCommentInfo> lists = new ArrayList<>();
        if (mFriendFeedInfo.comments != null) {
            lists.addAll(mFriendFeedInfo.comments);
        }
        // 排序
        Collections.sort(lists, new FeedCommentInfoComparator());

        mAdapter.updateList(lists);

    }

    /**
     * Row adapter for comments. Each row shows the commenter's icon, name, time and text, and a
     * reply is prefixed with the target's name.
     */
    private class CommentAdapter extends ImageLoaderListBaseAdapter<FeedCommentInfo> {

        public CommentAdapter(Context context) {
            super(context);
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {

            // The view holder is created only for new rows and is used for loading the icon. The
            // child views are looked up again on every call.
            if (view == null) {
                view = LayoutInflater.from(CommentsView.this.getContext()).inflate(R.layout.comment_item, null);
                BaseViewHolder holder = new BaseViewHolder();
                view.setTag(holder);
            }

            BaseViewHolder holder = (BaseViewHolder) view.getTag();

            SimpleImageView mIcon = (SimpleImageView) view.findViewById(R.id.icon);
            TextView mTxtTime = (TextView) view.findViewById(R.id.txtTime);
            TextView mTxtTitle = (TextView) view.findViewById(R.id.txtTitle);
            TextView mTxtContent = (TextView) view.findViewById(R.id.txtContent);

            final FeedCommentInfo comment = getItem(position);

            // 35dp is converted to pixels for the icon decode size, e.g. at density 2.0 this gives
            // 70, so the icon is requested as 70x70.
            int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35,
                    CommentsView.this.getContext().getResources().getDisplayMetrics());

            // usrSimpleInfo must not be null here, or this line throws.
            holder.displayColorImage2(comment.usrSimpleInfo.getIcon(), mIcon, mImageLoader,
                    new ImageSize(width, width));

            if (comment.toUser != null) {
                String name = "回复 " + comment.toUser.getName() + ": ";
                String content = MissPBUtils.getString(comment.commentModel.getContent());
                // 去掉回复内容中 {/nick} 之前的昵称部分
                int index = content.indexOf("{/nick}");
                if (index >= 0) {
                    index += "{/nick}".length();
                } else {
                    index = 0;
                }
                content = content.substring(index);
                content = name + content;
                SpannableString spanText = new SpannableString(content);

                // Only the prefix is colored. For toUser "Ann", "回复 Ann: " is 8 characters, so the
                // span covers 0 to 8.
                spanText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color2)), 0, name.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                mTxtContent.setText(spanText);
            } else {
                String content = MissPBUtils.getString(comment.commentModel.getContent());
                mTxtContent.setText(content);
            }
            mTxtTitle.setText(comment.usrSimpleInfo.getName());
            mTxtTime.setText(MissUtils.getMissDisplayTimeStr(comment.commentModel.getTs()));
            // The listener is set again on every bind, so a reused row always opens the profile of
            // the comment it now shows.
            mIcon.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    MissUtils.startUserInfoActivity(mContext, comment.usrSimpleInfo);
                }
            });

            MissUtils.applyMissFont(CommentsView.this.getContext(), view);

            return view;
        }

    }

    // 自定义分享界面
    private void showShareBoard(final FriendFeedInfo info, final View view) {
        // The board depends on ownership: the post's owner gets showShareBoard1, where position 2
        // deletes the post; everyone else gets showShareBoard2 with share positions 0 and 1 only.
        MyApp myApp = (MyApp) getContext().getApplicationContext();
        String currentUid = myApp.getUid();
        String uid = info.getUid();
        if (!TextUtils.isEmpty(currentUid) && currentUid.equals(uid)) {
            // 自己的动态，可以删除
            final CustomShareBoard sharePanel = new CustomShareBoard((Activity) getContext());
            sharePanel.showShareBoard1();

            sharePanel.setCallback(new CustomShareBoard.ShareBoardCallback() {
                @Override
                public void onItemClicked(int pos) {
                    if (pos == 2) {
                        delFeedRequest(info);
                    } else if (pos == 0) {
                        try {
                            // The mark is shown according to the saved watermark flag only while
                            // the screenshot is taken, then hidden again, so the on-screen view
                            // returns to its normal state.
                            CommentDynamicViewHolder.showOrHideMarkInSnapArea(view, UserData.getWatermarkFlag(getContext()));
                            Bitmap bitmap = ImageUtilsEx.getScreenshotBitmap(view);
                            CommentDynamicViewHolder.showOrHideMarkInSnapArea(view, false);

                            sharePanel.startSharePhotosInWeixinCircle(getContext(), info, bitmap, mImageLoader);
                        } catch (Exception e) {
                            e.printStackTrace();
                        } catch (OutOfMemoryError error) {
                            error.printStackTrace();
                            System.gc();
                            Toast.makeText(getContext(), "内存不足，无法分享图片，请稍候再试！", Toast.LENGTH_SHORT).show();
                        }
                    } else if (pos == 1) {
                        try {
                            CommentDynamicViewHolder.showOrHideMarkInSnapArea(view, UserData.getWatermarkFlag(getContext()));
                            Bitmap bitmap = ImageUtilsEx.getScreenshotBitmap(view);
                            CommentDynamicViewHolder.showOrHideMarkInSnapArea(view, false);
                            sharePanel.startSharePhotosInWeixin(getContext(), info, bitmap, mImageLoader);
                        } catch (Exception e) {
                            e.printStackTrace();
                        } catch (OutOfMemoryError error) {
                            error.printStackTrace();
                            System.gc();
                            Toast.makeText(getContext(), "内存不足，无法分享图片，请稍候再试！", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });

            // The callback is set before the panel is shown, so no tap can arrive without a
            // handler.
            sharePanel.showAtBottom();
        } else {
            final CustomShareBoard sharePanel = new CustomShareBoard((Activity) getContext());
            sharePanel.showShareBoard2();

            sharePanel.setCallback(new CustomShareBoard.ShareBoardCallback() {
                @Override
                public void onItemClicked(int pos) {
                    if (pos == 0) {
                        try {
                            CommentDynamicViewHolder.showOrHideMarkInSnapArea(view, UserData.getWatermarkFlag(getContext()));
                            Bitmap bitmap = ImageUtilsEx.getScreenshotBitmap(view);
                            CommentDynamicViewHolder.showOrHideMarkInSnapArea(view, false);
                            sharePanel.startSharePhotosInWeixinCircle(getContext(), info, bitmap, mImageLoader);
                        } catch (Exception e) {
                            e.printStackTrace();
                        } catch (OutOfMemoryError error) {
                            error.printStackTrace();
                            System.gc();
                            Toast.makeText(getContext(), "内存不足，无法分享图片，请稍候再试！", Toast.LENGTH_SHORT).show();
                        }
                    } else if (pos == 1) {
                        try {
                            CommentDynamicViewHolder.showOrHideMarkInSnapArea(view, UserData.getWatermarkFlag(getContext()));
                            Bitmap bitmap = ImageUtilsEx.getScreenshotBitmap(view);
                            CommentDynamicViewHolder.showOrHideMarkInSnapArea(view, false);
                            sharePanel.startSharePhotosInWeixin(getContext(), info, bitmap, mImageLoader);
                        } catch (Exception e) {
                            e.printStackTrace();
                        } catch (OutOfMemoryError error) {
                            error.printStackTrace();
                            System.gc();
                            Toast.makeText(getContext(), "内存不足，无法分享图片，请稍候再试！", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });

            sharePanel.showAtBottom();
        }
    }

    /**
     * 加入或移出心愿单
     */
    private void addLove(final CommentDynamicViewHolder holder, final FriendFeedInfo info) {

        // One request is used in both directions. On success the local state decides the outcome:
        // a user already on the applauder list is removed and the button deselected; otherwise
        // they are added, the button selected and the animation played.
        final int feedId = info.getFeedId();
        MyApp myApp = (MyApp) getContext().getApplicationContext();
        final String myUid = myApp.getUid();
        final MyApp app = myApp;
        final String uid = info.getUid();
        // A post without an owner uid sends nothing.
        if (TextUtils.isEmpty(uid)) {

        } else {
            AddLoveRequest req = new AddLoveRequest(getContext(), uid, feedId);
            BaseMissNetworkRequestListener l = new BaseMissNetworkRequestListener<AddCommentRequest.AddCommentResp>() {
                @Override
                public void onUiNetworkExceptions(AddCommentRequest.AddCommentResp resp) {

                }

                @Override
                public void onUiNetworkSuccess(AddCommentRequest.AddCommentResp resp) {
                    if (info.isApplauder(myUid)) {
                        info.removeApplauderByUid(myUid);
                        holder.addApplauder.setSelected(false);
                        Toast.makeText(getContext(), "已经从心愿单中移除", Toast.LENGTH_SHORT).show();
                        IntegratedSDKUtils.onEvent(getContext(), "removeWish");
                    } else {
                        info.addApplauder(app.getUsrSimpleInfo());
                        holder.addApplauder.setSelected(true);
                        // 播放动画
                        startPlayAddFavoriteAnimation();
                        Toast.makeText(getContext(), "已经加入心愿单", Toast.LENGTH_SHORT).show();
                        IntegratedSDKUtils.onEvent(getContext(), "wish");
                    }
                }
            };
            req.sendRequest(l);
        }
    }

    /**
     * On success the host Activity is finished with RESULT_OK and the post id in RESP_FEED_ID. The
     * delete broadcast after finish() still goes out, since finish() does not stop the method.
     */
    private void delFeedRequest(final FriendFeedInfo info) {
        final int id = info.getFeedId();
        DelFeedRequest req = new DelFeedRequest(getContext(), id);
        NetworkRequestListener l = new BaseMissNetworkRequestListener<DelFeedRequest.DelFeedResp>() {
            private Dialog mDialog = null;

            @Override
            public void onUiStartNetworkReq() {
                super.onUiStartNetworkReq();
                // At most one progress dialog is shown per listener; both outcomes dismiss it
                // inside a try, which also covers a null dialog.
                if (mDialog == null) {
                    mDialog = CommonUI.createProgressDialog(getContext(), "正在删除个人动态");
                    try {
                        mDialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onUiNetworkExceptions(DelFeedRequest.DelFeedResp resp) {
                try {
                    mDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Toast.makeText(getContext(), "网络异常，请稍后再试！", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onUiNetworkSuccess(DelFeedRequest.DelFeedResp resp) {
                try {
                    mDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Intent intent = new Intent();
                intent.putExtra(RESP_FEED_ID, id);
                ((Activity) getContext()).setResult(Activity.RESULT_OK, intent);
                ((Activity) getContext()).finish();

                MissUtils.broadcastDeleteFeeds(getContext(), info.getUid(), id);

            }
        };
        req.sendRequest(l);
    }

    /**
     * 点赞
     */
    private void dianzanRequest(final FriendFeedInfo info, String fromUid, int feedId) {
        DianzanRequest req = new DianzanRequest(getContext(), fromUid, feedId);
        req.sendRequest(new NetworkRequestListener() {

            @Override
            public void onUiStartNetworkReq() {

            }

            @Override
            public void onUiNetworkReqSuccess(ResponseNetworkBean response) {
                MyApp myApp = (MyApp) getContext().getApplicationContext();
                Base.UsrSimpleInfo usrSimpleInfo = myApp.getUsrSimpleInfo();
                info.addZan(usrSimpleInfo);
                updateHeaderView();
            }

            @Override
            public void onUiNetworkReqExceptionViews(ResponseNetworkBean response) {

            }

        });
    }

    /**
     * On success the logged-in user's like is removed by uid and the header redrawn. Failures
     * change nothing.
     */
    private void delDianzanRequest(final FriendFeedInfo info, String fromUid, int feedId) {
        DelDianzanRequest req = new DelDianzanRequest(getContext(), fromUid, feedId);
        NetworkRequestListener l = new BaseMissNetworkRequestListener<BaseDelDianzanRequest.DelDianzanResp>() {
            @Override
            public void onUiNetworkExceptions(BaseDelDianzanRequest.DelDianzanResp resp) {

            }

            @Override
            public void onUiNetworkSuccess(BaseDelDianzanRequest.DelDianzanResp resp) {

                MyApp app = (MyApp) getContext().getApplicationContext();
                info.removeZan(app.getUid());
                updateHeaderView();
            }
        };
        req.sendRequest(l);
    }

    /**
     * Post ids come from mUid and mFeedId, so they must be set first.
     */
    private void getFeedRequest(long ts, NetworkRequestListener l) {
        GetFeedRequest req = new GetFeedRequest(getContext(), ts, mUid, mFeedId);
        req.sendRequest(l);
    }

    /**
     * Single source for the header and every click handler. It is set by showFeed and by a refresh
     * that returns a post, and cleared on detach.
     */
    private FriendFeedInfo mFriendFeedInfo;

    /**
     * Called only after a refresh that leaves a post on screen, with that post.
     */
    private CommentsView.UpdateFeedInfoCallback mCallback;

    public void setUpdateFeedInfoCallback(CommentsView.UpdateFeedInfoCallback c) {
        mCallback = c;
    }

    public interface UpdateFeedInfoCallback {
        void onUpdateOk(FriendFeedInfo mFriendFeedInfo);
    }

    private void initListeners() {
        mRefreshListener.setMissPullToRefreshLayout(mRefreshView);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position includes header rows. Example: with one header, tapping position 1
                // gives 0, the first comment; tapping the header gives -1 and is ignored.
                int num = mListView.getHeaderViewsCount();
                int rp = position - num;
                // 调整position为相对位置
                if (rp >= 0 && rp < mAdapter.getCount()) {

                    FeedCommentInfo info = mAdapter.getItem(rp);

                    // The tapped comment's author becomes the reply target and the hint shows
                    // their name. If usrSimpleInfo is null the target is cleared and the hint is
                    // left as it was.
                    mRespondUser = info.usrSimpleInfo;
                    if (mRespondUser != null) {
                        mEditWriteComment.setHint("回复 " + mRespondUser.getName() + ": ");
                    }
                    // 打开评论工具条
                    openIME();

                }
            }
        });
    }

    private void initDatas() {

        mListView.setCanPullUp(false);
        mListView.setCanPullDown(true);

        mRefreshView.setOnPullListener(new MissPullToRefreshLayout.OnPullListener() {

            @Override
            public void onRefresh(MissPullToRefreshLayout pullToRefreshLayout) {
                // Every pull-down fetches the post again with the current time in seconds.
                mRefreshTis = System.currentTimeMillis() / 1000;
                getFeedRequest(mRefreshTis, mRefreshListener);
            }

            @Override
            public void onLoadMore(MissPullToRefreshLayout pullToRefreshLayout) {
            }
        });

    }

    private void openIME() {
        InputMethodManager imManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Asks for the soft keyboard for the comment box with SHOW_FORCED after a comment is
        // tapped for reply.
        imManager.showSoftInput(mEditWriteComment, InputMethodManager.SHOW_FORCED);
    }

    private View mAnimView;

    /**
     * Runs on a successful wish-list add. It loads anim_add_love and plays it on mAnimView.
     */
    public void startPlayAddFavoriteAnimation() {
        AnimationSet set = new AnimationSet(true);
        int width = DeviceUtils.getScreenWidth(getContext());
        int dp15 = (int) getResources().getDimension(R.dimen.values_15dp);
        ScaleAnimation t = new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f, Animation.ABSOLUTE,
                width - dp15,
                Animation.ABSOLUTE,
                width - dp15);
        t.setStartOffset(100);
        t.setDuration(200);
        set.setFillAfter(true);
        set.addAnimation(t);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        Animation animLoad = AnimationUtils.loadAnimation(getContext(), R.anim.anim_add_love);
        animLoad.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mAnimView.setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // The view is made visible just before the animation starts and hidden again in
        // onAnimationEnd, so it covers the screen only while the animation runs.
        mAnimView.setVisibility(VISIBLE);
        mAnimView.startAnimation(animLoad);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // After detach, mFriendFeedInfo is null, so updateHeaderView returns early for any late
        // network callback. mFeedId is set to -1, so a later fetch carries no real post id.
        holder = null;
        mFriendFeedInfo = null;
        mCallback = null;
        mUid = null;
        mFeedId = -1;
    }

}
