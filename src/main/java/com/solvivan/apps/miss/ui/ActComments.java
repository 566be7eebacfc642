/*
 * Shows one feed post with its comments and lets the user comment, reply, like, add to the wish
 * list, share or delete it. The feed comes from the application's intermediate-object store, keyed
 * by an intent extra, or else is identified only by the uid and feed id extras. On the first
 * resume a pull-to-refresh fetches the feed, which replaces the comment list with a sorted copy,
 * reveals the header and broadcasts the update to other screens. A sent comment is posted to the
 * server, then a local copy is inserted at the top of the list and into the feed's own data.
 * mRespondUser is set by tapping a comment and cleared from the header; it decides whether the
 * next comment is a reply.
 */
package com.solvivan.apps.miss.ui;

import MiU.nano.Base;
import MiU.nano.FeedCache;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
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
import android.widget.TextView;
import android.widget.Toast;

import com.jingchen.pulltorefresh.PullableListView;
import com.solvivan.apps.miss.CommonUI;
import com.solvivan.apps.miss.MissContext;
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
import com.solvivan.apps.miss.utils.MissPBUtils;
import com.solvivan.apps.miss.utils.MissUtils;
import com.solvivan.apps.miss.views.CustomShareBoard;
import com.solvivan.apps.miss.views.MissPullToRefreshLayout;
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

/*************************
 * 对动态评论
 */
public class ActComments extends MissBaseActivity {
    public final static TLog mLog = new TLog(ActComments.class.getSimpleName());

    public static final String TAG = ActComments.class.getSimpleName();
    /**
     * Extra key in the result intent set after a successful delete; it carries the deleted feed's
     * id so the caller can drop it.
     */
    public static final String RESP_FEED_ID = "feed_id";
    public static final String PARAM_TYPE ="PARAM_TYPE";

    /**
     * Intent extra keys read in onCreate. When PARAM_OBJ_KEY resolves to a stored feed object,
     * that object's uid and feed id override PARAM_UID and PARAM_FEEDID.
     */
    public static final String PARAM_UID = "param_uid";
    public static final String PARAM_FEEDID = "param_feedid";
    public static final String PARAM_ICON_URL = "param_icon_url";
    public static final String PARAM_NAME = "param_name";
    public static final String PARAM_OBJ_KEY = "param_obj_key";

    /**
     * Feed currently shown. It may be null until a refresh returns one, and each non-empty refresh
     * replaces it. The header, title and comment-sending code all read it.
     */
    private FriendFeedInfo mFriendFeedInfo;

    /**
     * Feed owner's uid, used for every feed request and also passed as the sender uid of new
     * comments.
     */
    private String mUid;
    /**
     * Feed id paired with mUid; it is -1 when the extra is missing and no stored feed object was
     * found.
     */
    private int mFeedId;
    /**
     * Title from PARAM_NAME, used only when the feed or its user info is not available.
     */
    private String mTitle;
    private ImageLoader mImageLoader;

    public MissPullToRefreshLayout mRefreshView;
    public PullableListView mListView;
    private CommentAdapter mAdapter;
    private TextView mTxtTitle;
    private EditText mEditWriteComment;


    /**
     * Makes onResume start the automatic refresh only once, not every time the activity comes back
     * to the foreground.
     */
    private boolean mInFirstIn = true;
    private int mPageNum = 0;

    /**
     * Epoch timestamps in seconds. mRefreshTis is reset to the current time before each pull-down
     * and passed as the start index of GetFeedRequest.
     */
    private long mLoadMoreTis = -1;
    private long mRefreshTis = -1;

    /**
     * List header showing the feed itself. It stays GONE until a refresh succeeds and keeps its
     * CommentDynamicViewHolder in its tag.
     */
    private View mHeaderView;

    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are looked up first, because the send button, title, header, adapter and listeners
        // set up below all depend on them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_comments);
        this.mContext = this;
        this.mImageLoader = UILUtils.getImageLoader(this);
        this.findViewById(R.id.imageBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        this.mTxtTitle = (TextView) this.findViewById(R.id.txtTitle);
        this.mEditWriteComment = (EditText) this.findViewById(R.id.txtWriteComment);
        this.findViewById(R.id.btnSendComment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only input counts as empty and only shows a toast; any other text is
                // sent as a new comment or reply.
                String comment = mEditWriteComment.getText().toString().trim();
                if(TextUtils.isEmpty(comment)) {
                    Toast.makeText(mContext, "请输入评论信息",  Toast.LENGTH_SHORT).show();
                } else {
                    addCommentRequest(comment);
                }
            }
        });

        // Extras are read first; the stored feed object below, when present, takes precedence for
        // uid and feed id.
        mTitle = this.getIntent().getStringExtra(PARAM_NAME);
        String objKey = this.getIntent().getStringExtra(PARAM_OBJ_KEY);
        mUid = this.getIntent().getStringExtra(PARAM_UID);
        mFeedId = this.getIntent().getIntExtra(PARAM_FEEDID, -1);

        MyApp app = (MyApp) this.getApplication();
        // The object is looked up by the key passed from the previous screen. A missing key or
        // entry leaves mFriendFeedInfo null, and the screen then depends on the refresh.
        mFriendFeedInfo = (FriendFeedInfo) app.getIntermidateObject(objKey);
        if(mFriendFeedInfo != null) {
            mUid = mFriendFeedInfo.getUid();
            mFeedId = mFriendFeedInfo.getFeedId();
        }

        updateTitle();
        // mAnimView must be set here, before any wish-list success can call
        // startPlayAddFavoriteAnimation.
        this.mAnimView = findViewById(R.id.animView);
        this.mRefreshView = (MissPullToRefreshLayout) findViewById(R.id.refresh_view);
        this.mListView = (PullableListView) findViewById(R.id.listView);

        // addHeaderView
        this.addHeaderView();

        // Comments already held by the passed feed are shown at once, before the network refresh
        // replaces them.
        mAdapter = new CommentAdapter(this);
        if(mFriendFeedInfo != null) {
            mAdapter.updateList(mFriendFeedInfo.comments);
        }
        mListView.setAdapter(mAdapter);

        // Both timestamps start at the current time in seconds; mPageNum is reset alongside them.
        mLoadMoreTis = System.currentTimeMillis() / 1000;
        mRefreshTis = mLoadMoreTis;
        mPageNum = 0;

        // Increments a per-feed counter stored under the "comment" label. For example, a stored 3
        // becomes 4 each time this screen opens for that uid and feed.
        int count = MissContext.readFeedReadCache(mContext, mUid, mFeedId, "comment");
        MissContext.writeFeedReadCache(mContext, mUid, mFeedId, "comment", count + 1);

        // initListeners links the refresh listener to the layout before initDatas installs the
        // pull listener that uses it.
        this.initListeners();

        this.initDatas();

        viewFeedRequest(mUid, mFeedId);
    }

    /**
     * Reports that this feed was viewed. It does nothing when uid is empty, and both callbacks
     * ignore the response.
     */
    private void viewFeedRequest(String uid, int feedId) {
        if(TextUtils.isEmpty(uid)) return;
        String key = uid + "_" + feedId;
        ViewFeedRequest request = new ViewFeedRequest(this, uid, feedId);
        request.sendRequest(new BaseMissNetworkRequestListener<ViewFeedRequest.ViewFeedResp>() {

            @Override
            public void onUiNetworkSuccess(ViewFeedRequest.ViewFeedResp response) {

            }

            @Override
            public void onUiNetworkExceptions(ViewFeedRequest.ViewFeedResp response) {

            }
        });
    }

    /**
     * Title priority: the feed author's name when the feed and its user info exist, then mTitle,
     * then a default label.
     */
    public void updateTitle() {
        if(mFriendFeedInfo != null && mFriendFeedInfo.getUserSimpleInfo() != null) {
            mTxtTitle.setText(mFriendFeedInfo.getUserName());
        } else {
            if(TextUtils.isEmpty(mTitle) == true) {
                mTxtTitle.setText("详情");
            } else {
                mTxtTitle.setText(mTitle);
            }
        }
    }

    /**
     * Posts a comment on mFeedId. When mRespondUser is set, the target uid and name are filled in
     * so the comment becomes a reply; otherwise both are sent as empty strings.
     */
    private void addCommentRequest(final String content) {
        // Values are captured now, so the success callback builds the local copy from what was
        // actually sent, even if the reply target changes meanwhile.
        final String fromUid = mUid;
        final int feedid = mFeedId;
        final String toUid = mRespondUser == null ? "" : mRespondUser.getUid();
        AddCommentRequest req = new AddCommentRequest(this, fromUid, toUid,
                feedid, content, mRespondUser == null ? "" : mRespondUser.getName()) {
            // Progress dialog for this one request, created on the first start callback. Any
            // exception from dismissing it is only printed.
            private Dialog mDialog = null;

            @Override
            public void onUiNetworkReqExceptionViews() {
                super.onUiNetworkReqExceptionViews();
                try {
                    mDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Toast.makeText(mContext, "网络异常，请稍后再试！", Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onUiNetworkReqSuccess(ResponseNetworkBean response) {
                super.onUiNetworkReqSuccess(response);
                try {
                    mDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // On success the input is cleared and a local comment is added, so the new comment
                // appears without waiting for another refresh.
                mEditWriteComment.setText("");

                addFakeComment(content, fromUid, toUid);

                Toast.makeText(mContext, "评论成功！", Toast.LENGTH_SHORT).show();

                // The header shows the comment count, so it is redrawn only when the feed and its
                // comment list exist; updateHeaderView dereferences both.
                if (mFriendFeedInfo != null && mFriendFeedInfo.comments != null) {
                    updateHeaderView();
                }

                IntegratedSDKUtils.onEvent(mContext, "postComment");
            }

            @Override
            public void onUiStartNetworkReq() {
                super.onUiStartNetworkReq();
                // The guard keeps a repeated start callback from creating and showing a second
                // dialog.
                if (mDialog == null) {
                    mDialog = CommonUI.createProgressDialog(mContext, "正在发表评论");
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
     * Builds a comment from local data: content bytes, the logged-in user's nick, target and
     * sender uid, and the current time in seconds. It is wrapped with the current user's simple
     * info. toUser is set only for a non-empty touid, so the adapter adds the reply prefix only
     * for replies.
     */
    public void addFakeComment( String content, String fromUid, String touid) {
        MyApp app = (MyApp) getApplication();
        FeedCache.CommentModel commentModel = new FeedCache.CommentModel()
                .setContent(MissPBUtils.getBytes(content))
                .setNick(app.getLoginRsp().userinfo.getNick())
                .setTouid(touid).setUid(fromUid).setTs(System.currentTimeMillis() / 1000);

        Base.UsrSimpleInfo usrSimpleInfo = app.getUsrSimpleInfo();
        FeedCommentInfo feedCommentInfo = new FeedCommentInfo();
        feedCommentInfo.commentModel = commentModel;
        feedCommentInfo.usrSimpleInfo = usrSimpleInfo;
        feedCommentInfo.toUser = TextUtils.isEmpty(touid) ? null : mRespondUser;

        ArrayList<FeedCommentInfo> infoList = new ArrayList<>();
        infoList.add(feedCommentInfo);

        // With a known feed, the comment is added at index 0 of the display list, while the feed
        // body is rebuilt. The original body is cloned into a new body, the model is appended to
        // its comment array and the body is set back. This keeps the feed data passed elsewhere in
        // step with the screen.
        if(mFriendFeedInfo != null && mFriendFeedInfo.comments != null) {
            mFriendFeedInfo.comments.add(0, feedCommentInfo);

            FeedCache.FeedBody body = new FeedCache.FeedBody();
            FeedCache.FeedBody orgBody = mFriendFeedInfo.getFeedBody();
            MissPBUtils.cloneObject(body, orgBody);
            body.comment = MissPBUtils.appendList(body.comment, commentModel, FeedCache.CommentModel[].class);
            mFriendFeedInfo.setFeedInfo(body);
        }

        // The adapter gets the same object at its top, independently of the feed's list.
        mAdapter.addListFirst(infoList);
    }

    /**
     * Inflated without a parent, styled with the app font, added to the list and hidden until a
     * refresh has data to show.
     */
    private void addHeaderView() {
        this.mHeaderView = LayoutInflater.from(mContext).inflate(R.layout.comment_head_view, null);
        MissUtils.applyMissFont(this, mHeaderView);
        this.mListView.addHeaderView(mHeaderView);
        this.mHeaderView.setVisibility(View.GONE);
    }

    /**
     * Redraws the header from mFriendFeedInfo, which must be non-null with a non-null comments
     * list. The holder is created once and then kept in the view tag. Click listeners are set
     * again on each call, replacing the previous ones, so they always act on the current feed.
     */
    public void updateHeaderView() {
        CommentDynamicViewHolder commentDynamicViewHolder = (CommentDynamicViewHolder) this.mHeaderView.getTag();
        if (commentDynamicViewHolder == null) {
            commentDynamicViewHolder = new CommentDynamicViewHolder(mContext, mHeaderView);
            mHeaderView.setTag(commentDynamicViewHolder);
        }

        commentDynamicViewHolder.showUserArea(mFriendFeedInfo, mImageLoader);

        commentDynamicViewHolder.showPhotoArea(mFriendFeedInfo, mImageLoader);

        commentDynamicViewHolder.showContent(mFriendFeedInfo);

        commentDynamicViewHolder.showToolBar(mContext, mImageLoader, mFriendFeedInfo);

        commentDynamicViewHolder.showLikeArea(mContext, mImageLoader, mFriendFeedInfo);

        // Tapping the comment area leaves reply mode, so the next comment goes to the feed itself.
        commentDynamicViewHolder.commentArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mRespondUser = null;
                mEditWriteComment.setHint("写评论");
            }
        });
        // Needs a logged-in uid. If the current user already liked the feed, the like is removed;
        // otherwise one is added. Both requests use the feed owner's uid and feed id.
        commentDynamicViewHolder.praiseArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApp app = (MyApp) mContext.getApplicationContext();
                String uid = app.getUid();
                if (!TextUtils.isEmpty(uid)) {
                    if (mFriendFeedInfo.isZaned(uid)) {
                        delDianzanRequest(mFriendFeedInfo, mFriendFeedInfo.getUid(), mFriendFeedInfo.getFeedId());
                    } else {
                        dianzanRequest(mFriendFeedInfo, mFriendFeedInfo.getUid(), mFriendFeedInfo.getFeedId());
                    }
                }
            }
        });

        View.OnClickListener zanListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        };

        commentDynamicViewHolder.likeArea.setOnClickListener(zanListener);
        commentDynamicViewHolder.likeMore.setOnClickListener(zanListener);

        // Final copies of the holder let the anonymous listeners below capture it.
        final CommentDynamicViewHolder shareHolder = commentDynamicViewHolder;
        commentDynamicViewHolder.shareArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShareBoard(mFriendFeedInfo, shareHolder.photoArea);
            }
        });

        final CommentDynamicViewHolder loveHolder = commentDynamicViewHolder;
        commentDynamicViewHolder.addApplauder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Repeated fast taps are ignored, so one tap sends a single wish-list toggle.
                if (!Utils.isFastClick(view)) {
                    addLove(loveHolder, mFriendFeedInfo);
                }
            }
        });

        final CommentDynamicViewHolder photoHolder = commentDynamicViewHolder;
        commentDynamicViewHolder.photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // [0] to display big image
                Intent intent = new Intent(mContext, ActImage.class);
                // Opens the image viewer with a one-item URL list at position 0. The thumbnail's
                // screen position and size are passed so the viewer can start from where the photo
                // was. overridePendingTransition(0, 0) turns off the default activity transition.
                ArrayList<String> datas = new ArrayList<String>();
                String url = mFriendFeedInfo.getPhotoUrl();
                datas.add(url);
                intent.putExtra("images", datas);
                intent.putExtra("position", 0);

                int[] location = new int[2];
                photoHolder.photo.getLocationOnScreen(location);

                intent.putExtra("locationX", location[0]);
                intent.putExtra("locationY", location[1]);
                intent.putExtra("width", photoHolder.photo.getWidth());
                intent.putExtra("height", photoHolder.photo.getHeight());
                startActivity(intent);
                overridePendingTransition(0, 0);
            }
        });

        TextView mTxtCommentTips = (TextView) mHeaderView.findViewById(R.id.txtCommentTips);
        TextView mTxtCommentCount = (TextView) mHeaderView.findViewById(R.id.txtCommentCount);
        View commentView = mHeaderView.findViewById(R.id.commentNumView);
        // Comment count display: 3 comments give the text "(3)" and a visible count view, while 0
        // clears the text and hides the view.
        if (mFriendFeedInfo.comments.size() == 0) {
            mTxtCommentTips.setText("没有评论");
            mTxtCommentCount.setText("");
            commentView.setVisibility(View.GONE);
        } else {
            mTxtCommentTips.setText("所有评论");
            mTxtCommentCount.setText("(" + mFriendFeedInfo.comments.size() + ")");
            commentView.setVisibility(View.VISIBLE);
        }

    }



    /**
     * Binds each FeedCommentInfo to a comment_item row: avatar, author name, time and content.
     * Replies get a colored prefix.
     */
    private class CommentAdapter extends ImageLoaderListBaseAdapter<FeedCommentInfo> {

        public CommentAdapter(Context context) {
            super(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A row view is inflated and given a holder only when there is none to recycle. The
            // child views are still looked up on every bind.
            if (convertView == null) {
                convertView =  LayoutInflater.from(mContext).inflate(R.layout.comment_item, null);
                BaseViewHolder holder = new BaseViewHolder();
                convertView.setTag(holder);
            }
            BaseViewHolder holder = (BaseViewHolder) convertView.getTag();

            SimpleImageView mIcon = (SimpleImageView) convertView.findViewById(R.id.icon);
            TextView mTxtTime = (TextView) convertView.findViewById(R.id.txtTime);
            TextView mTxtTitle = (TextView) convertView.findViewById(R.id.txtTitle);
            TextView mTxtContent = (TextView) convertView.findViewById(R.id.txtContent);

            final FeedCommentInfo comment = getItem(position);

            // 35 dp converted to pixels for the square avatar decode size; for example, a density
            // of 2.0 gives 70 px, so ImageSize is 70×70.
            int w = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35, mContext.getResources().getDisplayMetrics());
            holder.displayColorImage2(comment.usrSimpleInfo.getIcon(), mIcon, mImageLoader,
                    new ImageSize(w,w));

            // For replies, the content is cut after the first "{/nick}" marker, if there is one.
            // For example, "ab{/nick}hi" gives index 2+7=9, leaving "hi". Without a marker the
            // index is 0 and the whole text is kept.
            if(comment.toUser != null) {
                String response = "回复 " + comment.toUser.getName() + ": ";
                String content = MissPBUtils.getString(comment.commentModel.getContent());

                int index = content.indexOf("{/nick}");
                index = index >= 0 ? index + "{/nick}".length() : 0;
                content = content.substring(index);

                String text = response + content;
                // Only the reply prefix is colored. For the name "Ann" the prefix is 8 characters
                // long, so the span covers characters 0 to 7 and the comment text keeps the
                // default color.
                SpannableString spanText = new SpannableString(text);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color2));
                spanText.setSpan(colorSpan, 0, response.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                mTxtContent.setText(spanText);
            } else {
                String text = MissPBUtils.getString(comment.commentModel.getContent());
                mTxtContent.setText(text);
            }

            mTxtTitle.setText(comment.usrSimpleInfo.getName());
            mTxtTime.setText(MissUtils.getMissDisplayTimeStr(comment.commentModel.getTs()));

            // Tapping the avatar opens that commenter's profile. The listener is set again on each
            // bind, so a recycled row opens the right user.
            mIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MissUtils.startUserInfoActivity(mContext, comment.usrSimpleInfo);
                }
            });

            // The app font is applied on each bind, after the texts are set.
            MissUtils.applyMissFont(mContext, convertView);
            return convertView;
        }
    }

    /**
     * Handles feed refresh results. It is given the pull layout in initListeners, before any
     * refresh can run.
     */
    private BaseMissRefreshListener<GetFeedRequest.GetFeedResp> mRefreshListener = new BaseMissRefreshListener<GetFeedRequest.GetFeedResp>() {
        @Override
        public void onUiNetworkExceptions(GetFeedRequest.GetFeedResp response) {
            super.onUiNetworkExceptions(response);
        }

        @Override
        public void onUiNetworkSuccess(GetFeedRequest.GetFeedResp response) {
            super.onUiNetworkSuccess(response);

            // The refresh timestamp is updated on success only.
            mRefreshTis = System.currentTimeMillis() / 1000;

            List<FriendFeedInfo> list = response.mFriendFeedInfos;
            int size = list == null ? 0 : list.size();
            // The first returned feed becomes the current one. It is stored in the application
            // under its toString key, and that key is broadcast with "action_update_feeds" so
            // other screens can take the fresh object.
            if(size != 0) {
                mFriendFeedInfo = list.get(0);
                MyApp app = (MyApp) mContext.getApplicationContext();
                String key = mFriendFeedInfo.toString();
                app.setIntermidateObject(key, mFriendFeedInfo);

                Intent intent = new Intent("action_update_feeds");
                intent.putExtra("param_object_key", key);
                sendBroadcast(intent);
            }
            // mFriendFeedInfo may still hold the earlier feed when the response is empty. In that
            // case only a "no update" toast is shown and the list is kept.
            if(mFriendFeedInfo != null) {
                updateTitle();

                mHeaderView.setVisibility(View.VISIBLE);
                if(size == 0) {
                    Toast.makeText(mContext, "没有更新", Toast.LENGTH_SHORT).show();
                } else {
                    // The adapter gets a sorted copy, and the feed's own list is sorted with the
                    // same comparator, so both show comments in the same order.
                    mAdapter.clear();
                    List<FeedCommentInfo> lists = new ArrayList<>();
                    if(mFriendFeedInfo.comments != null) {
                        lists.addAll(mFriendFeedInfo.comments);
                    }
                    Collections.sort(lists, new FeedCommentInfoComparator());
                    Collections.sort(mFriendFeedInfo.comments, new FeedCommentInfoComparator());
                    mAdapter.updateList(lists);
                }

                updateHeaderView();
            }else {
                try {
                    new AlertDialog.Builder(mContext)
                            .setTitle(android.R.string.dialog_alert_title)
                            .setMessage("该动态已经被删除")
                            .setCancelable(false)
                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    setResult(RESULT_CANCELED);
                                    finish();
                                }
                            }).create().show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };
    /**
     * Reply target. Null means a plain comment on the feed. It is set by tapping a comment,
     * cleared by tapping the header comment area, and stays set after a comment is sent.
     */
    private Base.UsrSimpleInfo mRespondUser = null;



    /**
     * startIndex is the epoch-seconds timestamp taken when the pull started.
     */
    private void getFeedRequest(long startIndex, NetworkRequestListener refreshListener) {
        GetFeedRequest req = new GetFeedRequest(this, startIndex, mUid, mFeedId);
        req.sendRequest(refreshListener);
    }


    @Override
    public void onResume() {
        super.onResume();

        // The first resume starts the layout's automatic refresh; later resumes do not reload.
        if(mInFirstIn == true) {
            mRefreshView.autoRefresh();
            mInFirstIn = false;
        }
    }
    private void initListeners() {
        this.mRefreshListener.setMissPullToRefreshLayout(mRefreshView);
        this.mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // List positions count the header rows. With one header, position 3 maps to
                // adapter item 2, and a tap on the header gives -1 and is ignored.
                int hc = mListView.getHeaderViewsCount();
                int rp = position - hc;
                if (rp < 0 || rp >= mAdapter.getCount()) {
                    return;
                }
                FeedCommentInfo commentInfo = mAdapter.getItem(rp);
                // The tapped comment's author becomes the reply target, shown in the input hint,
                // and the keyboard is opened for typing.
                mRespondUser = commentInfo.usrSimpleInfo;
                if(mRespondUser != null) {
                    mEditWriteComment.setHint("回复 " + mRespondUser.getName() + ": ");
                }
                openIME();
            }
        });
    }
    private void initDatas() {
        // Only pull-down refresh is enabled, so onLoadMore is not reached from a pull-up.
        this.mListView.setCanPullUp(false);
        this.mListView.setCanPullDown(true);
        this.mRefreshView.setOnPullListener(new MissPullToRefreshLayout.OnPullListener() {
            @Override
            public void onRefresh(MissPullToRefreshLayout pullToRefreshLayout) {
                // Each pull-down resets the timestamp to now and refetches the whole feed with its
                // comments.
                mRefreshTis = System.currentTimeMillis() / 1000;
                getFeedRequest(mRefreshTis, mRefreshListener);
            }

            @Override
            public void onLoadMore(MissPullToRefreshLayout pullToRefreshLayout) {
            }
        });
    }
    private void openIME() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // SHOW_FORCED asks for the keyboard even though the input was not tapped directly.
        inputMethodManager.showSoftInput(mEditWriteComment, InputMethodManager.SHOW_FORCED);
    }
    /**
     * Choosing the board: the feed's owner, whose logged-in uid equals the feed uid, gets
     * showShareBoard1, where item 2 deletes the feed and items 0 and 1 share. Everyone else gets
     * showShareBoard2, with only the two share items.
     */
    private void showShareBoard(final FriendFeedInfo info, final View view) {
        MyApp app = (MyApp) mContext.getApplicationContext();
        String uid = app.getUid();
        String feedUid = info.getUid();
        if (!TextUtils.isEmpty(uid) && uid.equals(feedUid)) {
            final CustomShareBoard shareBoard = new CustomShareBoard((Activity) mContext);
            shareBoard.showShareBoard1();
            shareBoard.setCallback(new CustomShareBoard.ShareBoardCallback() {
                @Override
                public void onItemClicked(int position) {
                    if (position == 2) {
                        delFeedRequest(info);
                    } else if (position == 0) {
                        try {
                            // The watermark is shown according to the user setting, the view is
                            // captured as a bitmap, and the watermark is hidden again, so it
                            // appears only in the shared image. Running out of memory while
                            // capturing is caught, followed by a gc request and a toast.
                            CommentDynamicViewHolder.showOrHideMarkInSnapArea(view, UserData.getWatermarkFlag(mContext));
                            final Bitmap bitmap = ImageUtilsEx.getScreenshotBitmap(view);
                            CommentDynamicViewHolder.showOrHideMarkInSnapArea(view, false);
                            shareBoard.startSharePhotosInWeixinCircle(mContext, info, bitmap, mImageLoader);
                        } catch (Exception e) {
                            e.printStackTrace();
                        } catch (OutOfMemoryError error) {
                            error.printStackTrace();
                            System.gc();
                            Toast.makeText(mContext, "内存不足，无法分享图片，请稍候再试！", Toast.LENGTH_SHORT).show();
                        }
                    } else if (position == 1) {
                        try {
                            CommentDynamicViewHolder.showOrHideMarkInSnapArea(view, UserData.getWatermarkFlag(mContext));
                            final Bitmap bitmap = ImageUtilsEx.getScreenshotBitmap(view);
                            CommentDynamicViewHolder.showOrHideMarkInSnapArea(view, false);
                            shareBoard.startSharePhotosInWeixin(mContext, info, bitmap, mImageLoader);
                        } catch (Exception e) {
                            e.printStackTrace();
                        } catch (OutOfMemoryError error) {
                            error.printStackTrace();
                            System.gc();
                            Toast.makeText(mContext, "内存不足，无法分享图片，请稍候再试！", Toast.LENGTH_SHORT).show();
                        }

                    }
                }
            });
            shareBoard.showAtBottom();
        } else {
            final CustomShareBoard shareBoard = new CustomShareBoard((Activity) mContext);
            shareBoard.showShareBoard2();
            shareBoard.setCallback(new CustomShareBoard.ShareBoardCallback() {
                @Override
                public void onItemClicked(int position) {
                    if (position == 0) {
                        try {
                            CommentDynamicViewHolder.showOrHideMarkInSnapArea(view, UserData.getWatermarkFlag(mContext));
                            final Bitmap bitmap = ImageUtilsEx.getScreenshotBitmap(view);
                            CommentDynamicViewHolder.showOrHideMarkInSnapArea(view, false);
                            shareBoard.startSharePhotosInWeixinCircle(mContext, info, bitmap, mImageLoader);
                        } catch (Exception e) {
                            e.printStackTrace();
                        } catch (OutOfMemoryError error) {
                            error.printStackTrace();
                            System.gc();
                            Toast.makeText(mContext, "内存不足，无法分享图片，请稍候再试！", Toast.LENGTH_SHORT).show();
                        }
                    } else if (position == 1) {
                        try {
                            CommentDynamicViewHolder.showOrHideMarkInSnapArea(view, UserData.getWatermarkFlag(mContext));
                            final Bitmap bitmap = ImageUtilsEx.getScreenshotBitmap(view);
                            CommentDynamicViewHolder.showOrHideMarkInSnapArea(view, false);
                            shareBoard.startSharePhotosInWeixin(mContext, info, bitmap, mImageLoader);
                        } catch (Exception e) {
                            e.printStackTrace();
                        } catch (OutOfMemoryError error) {
                            error.printStackTrace();
                            System.gc();
                            Toast.makeText(mContext, "内存不足，无法分享图片，请稍候再试！", Toast.LENGTH_SHORT).show();
                        }

                    }
                }
            });
            shareBoard.showAtBottom();
        }
    }
    /**
     * Toggles the current user's wish-list entry for the feed; no request is sent when the feed
     * uid is empty. The local state and the button are changed only after server success.
     * isApplauder decides between removing and adding, and only adding plays the animation.
     */
    private void addLove(final CommentDynamicViewHolder holder, final FriendFeedInfo info) {
        int feedid = info.getFeedId();
        final MyApp app = (MyApp) mContext.getApplicationContext();
        final String myUid = app.getUid();
        final String uid = info.getUid();
        if(!TextUtils.isEmpty(uid)) {
            AddLoveRequest request = new AddLoveRequest(mContext, uid, feedid);
            request.sendRequest(new BaseMissNetworkRequestListener<AddCommentRequest.AddCommentResp>() {
                @Override
                public void onUiNetworkSuccess(AddCommentRequest.AddCommentResp response) {
                    // 取消
                    if(info.isApplauder(myUid)) {
                        info.removeApplauderByUid(myUid);
                        holder.addApplauder.setSelected(false);
                        Toast.makeText(mContext, "已经从心愿单中移除", Toast.LENGTH_SHORT).show();

                        IntegratedSDKUtils.onEvent(mContext, "removeWish");
                    } else {
                        info.addApplauder(app.getUsrSimpleInfo());
                        holder.addApplauder.setSelected(true);
                        startPlayAddFavoriteAnimation();
                        Toast.makeText(mContext, "已经加入心愿单", Toast.LENGTH_SHORT).show();

                        IntegratedSDKUtils.onEvent(mContext, "wish");
                    }
                }

                @Override
                public void onUiNetworkExceptions(AddCommentRequest.AddCommentResp response) {

                }
            });
        }
    }
    /**
     * Deletes the feed behind a progress dialog. On success the screen returns RESULT_OK with the
     * feed id under RESP_FEED_ID and finishes. The deletion broadcast still runs, because finish
     * does not end the callback.
     */
    private void delFeedRequest(final FriendFeedInfo info) {
        final int id = info.getFeedId();
        DelFeedRequest request = new DelFeedRequest(mContext, id);
        request.sendRequest(new BaseMissNetworkRequestListener<DelFeedRequest.DelFeedResp>() {
            private Dialog mDialog = null;

            @Override
            public void onUiStartNetworkReq() {
                super.onUiStartNetworkReq();
                if (mDialog == null) {
                    mDialog = CommonUI.createProgressDialog(mContext, "正在删除个人动态");
                    try {
                        mDialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onUiNetworkExceptions(DelFeedRequest.DelFeedResp response) {
                try {
                    mDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Toast.makeText(mContext, "网络异常，请稍后再试！", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onUiNetworkSuccess(DelFeedRequest.DelFeedResp response) {
                try {
                    mDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Intent intent = new Intent();
                intent.putExtra(RESP_FEED_ID, id);
                setResult(RESULT_OK, intent);
                finish();

                // 广播发送到所有界面去删除
                MissUtils.broadcastDeleteFeeds(mContext, info.getUid(), id);
            }
        });
    }
    /**
     * Adds a like. On success the current user's simple info is added to the feed's like list and
     * the header is redrawn; a failure changes nothing.
     */
    private void dianzanRequest(final FriendFeedInfo info, String fromUid, int feedid) {
        DianzanRequest request = new DianzanRequest(mContext, fromUid, feedid);
        request.sendRequest(new NetworkRequestListener() {
            @Override
            public void onUiStartNetworkReq() {

            }

            @Override
            public void onUiNetworkReqSuccess(ResponseNetworkBean response) {
                MyApp app = (MyApp) mContext.getApplicationContext();
                Base.UsrSimpleInfo usrSimpleInfo = app.getUsrSimpleInfo();
                info.addZan(usrSimpleInfo);
                updateHeaderView();
            }

            @Override
            public void onUiNetworkReqExceptionViews(ResponseNetworkBean response) {

            }
        });
    }
    /**
     * Removes a like. On success the entry for the logged-in uid is removed and the header
     * redrawn; a failure is ignored.
     */
    private void delDianzanRequest(final FriendFeedInfo info, String fromUid, int feedid) {
        DelDianzanRequest request = new DelDianzanRequest(mContext, fromUid, feedid);
        request.sendRequest(new BaseMissNetworkRequestListener<BaseDelDianzanRequest.DelDianzanResp>() {
            @Override
            public void onUiNetworkExceptions(BaseDelDianzanRequest.DelDianzanResp response) {

            }

            @Override
            public void onUiNetworkSuccess(BaseDelDianzanRequest.DelDianzanResp response) {

                MyApp app = (MyApp) mContext.getApplicationContext();
                info.removeZan(app.getUid());

                updateHeaderView();
            }
        });
    }


    public void startPlayAddFavoriteAnimation() {
        AnimationSet animationSet = new AnimationSet(true);
        int width = DeviceUtils.getScreenWidth(mContext);
        int padding = (int) getResources().getDimension(R.dimen.values_15dp);
        ScaleAnimation s = new ScaleAnimation(1.0f, 0, 1.0f, 0, Animation.ABSOLUTE, width - padding,
                Animation.ABSOLUTE, width - padding);
        s.setStartOffset(100);
        s.setDuration(200);
        animationSet.setFillAfter(true);
        animationSet.addAnimation(s);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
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
        // The add-love animation plays on mAnimView, which is made visible just before it starts
        // and hidden again when it ends.
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.anim_add_love);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mAnimView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mAnimView.setVisibility(View.VISIBLE);
        mAnimView.startAnimation(animation);
    }
    /**
     * Overlay view used only by the wish-list animation; it is set in onCreate.
     */
    private View mAnimView;
}
