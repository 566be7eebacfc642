/*
 * Shows one feed item's photo as a list header, the chat messages about it below, and a box to
 * send new messages. onCreate reads the feed id, channel id, owner uid and title from the intent
 * and closes at once if the channel id is empty. Otherwise it builds the list, fetches the feed
 * and schedules mPullChatRunnable. A found feed shows its photo and pulls the chat list right
 * away. A missing feed shows a closing dialog and clears mIsFeedsExists, which stops further
 * polling. Sent messages are appended locally by addFakeMessage and replaced when a later poll
 * hands the adapter the server's list.
 */
package com.solvivan.apps.miss.ui;

import MiU.nano.Base;
import MiU.nano.Feed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jingchen.pulltorefresh.PullableListView;
import com.solvivan.apps.miss.CommonUI;
import com.solvivan.apps.miss.MyApp;
import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.adapter.BaseViewHolder;
import com.solvivan.apps.miss.network.utils.BaseMissNetworkRequestListener;
import com.solvivan.apps.miss.network.utils.BaseMissRefreshListener;
import com.solvivan.apps.miss.network.utils.feed.GetFeedRequest;
import com.solvivan.apps.miss.network.utils.feed.PullLvChatsRequest;
import com.solvivan.apps.miss.network.utils.feed.SendChatRequest;
import com.solvivan.apps.miss.pojo.ChatInfo;
import com.solvivan.apps.miss.utils.MissPBUtils;
import com.solvivan.apps.miss.utils.miss.MissBaseAdapter;
import com.solvivan.apps.miss.views.ChatHeadView;
import com.solvivan.apps.miss.views.MissPullToRefreshLayout;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zb.utils.TLog;
import com.zb.utils.Utils;
import com.zb.utils.imageloader.UILUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 心愿单详情
 */
public class ActWishDetails extends MissBaseActivity implements View.OnClickListener {

    /**
     * These are the intent extra keys read in onCreate. PARAM_FEEDID is an int extra that defaults
     * to -1, and the others are strings.
     */
    public static final String PARAM_FEEDID = "param_feedid";
    public static final String PARAM_CHANNLE_ID = "param_channel_id";
    public static final String PARAM_TITLE = "param_title";
    public static final String PARAM_FROM_UID = "param_from_uid";
    /**
     * The uid of the feed owner. It is sent with every request, and ChatAdapter uses it to pick
     * the row layout for that user's messages.
     */
    private String mFromUid;

    /**
     * The delay between chat polls: 10 * 1000 ms, which is 10 seconds.
     */
    public static final int DELAY_MILLIS = 10 * 1000;
    public static final TLog mLog = new TLog(ActWishDetails.class.getSimpleName());
    private Context mContext;
    private int mFeedId;
    private String mChannelId;
    public MissPullToRefreshLayout mRefreshView;
    public PullableListView mListView;
    public LinearLayout mTitleLayoutRef;
    private ChatAdapter mAdapter;
    private ChatHeadView mChatHeadView;
    private EditText mEditMessage;
    private View mBtnSend;

    /**
     * Cleared when the feed lookup returns no feeds. After that, mPullChatRunnable neither pulls
     * nor reposts itself.
     */
    private boolean mIsFeedsExists = true;

    private ImageLoader mImageLoader = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_wish_details);

        mContext = this;
        mImageLoader = UILUtils.getImageLoader(this);

        //back
        findViewById(R.id.imageBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //title
        final TextView mTxtTitle = (TextView) findViewById(R.id.txtTitle);
        mTxtTitle.setText("");

        mFromUid = getIntent().getStringExtra(PARAM_FROM_UID);
        mFeedId = getIntent().getIntExtra(PARAM_FEEDID, -1);
        mChannelId = getIntent().getStringExtra(PARAM_CHANNLE_ID);
        String title = getIntent().getStringExtra(PARAM_TITLE);
        if (TextUtils.isEmpty(title)) {
            title = "";
        }
        MyApp myApp = (MyApp) getApplication();

        //set title
        mTxtTitle.setText(title);

        // An empty or missing channel id closes the screen before any views are set up or any
        // request is sent.
        if (TextUtils.isEmpty(mChannelId)) {
            finish();
        } else {
            initAllViews();
            getFeed();

            // Removing the callback first keeps only one poll pending. The first scheduled run
            // comes DELAY_MILLIS after start, while getFeed's success already triggers an
            // immediate pull.
            mHandler.removeCallbacks(mPullChatRunnable);
            if (!isFinishing()) {
                mHandler.postDelayed(mPullChatRunnable, DELAY_MILLIS);
            }
        }
    }

    private void initAllViews() {
        mTitleLayoutRef = (LinearLayout) this.findViewById(R.id.titleLayout_ref);
        mRefreshView = (MissPullToRefreshLayout) this.findViewById(R.id.refresh_view);
        mListView = (PullableListView) this.findViewById(R.id.listView);

        //不需要上拉下拉
        mListView.setCanPullUp(false);
        mListView.setCanPullDown(false);

        mAdapter = new ChatAdapter(this);

        mChatHeadView = new ChatHeadView(this);

        // The header view is added before setAdapter, since older ListView versions accept headers
        // only before an adapter is set.
        mListView.addHeaderView(mChatHeadView);
        mListView.setAdapter(mAdapter);

        mBtnSend = this.findViewById(R.id.btnSendComment);
        mEditMessage = (EditText) findViewById(R.id.txtWriteComment);
        mBtnSend.setOnClickListener(this);
    }

    private void getFeed() {
        // The request takes the current time in whole seconds. For example, 12,345 ms becomes 12.
        long now = System.currentTimeMillis();
        GetFeedRequest request = new GetFeedRequest(this, now / 1000, mFromUid, mFeedId);
        //设置listener，用于请求数据的回调
        BaseMissRefreshListener<GetFeedRequest.GetFeedResp> refreshListener = new
                BaseMissRefreshListener<GetFeedRequest.GetFeedResp>() {

                    private Feed.FeedInfo mFeedInfo;
                    @Override
                    public void onUiNetworkSuccess(GetFeedRequest.GetFeedResp response) {
                        super.onUiNetworkSuccess(response);

                        // A null mRsp counts as zero feeds, so an empty reply is treated the same
                        // as a deleted feed.
                        int count = response.mRsp == null ? 0 : MissPBUtils
                                .getListCount(response.mRsp.feeds);
                        if (count == 0) {
                            mIsFeedsExists = false;

                            // show() is wrapped because showing a dialog for an activity that is
                            // going away can throw. The dialog cannot be cancelled, and its only
                            // button closes the screen.
                            try {
                                AlertDialog dialog = new AlertDialog.Builder(mContext)
                                        .setTitle(android.R.string.dialog_alert_title)
                                        .setMessage("该动态已经被用户删除")
                                        .setCancelable(false)
                                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {

                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int which) {
                                                finish();
                                            }
                                        })
                                        .create();
                                dialog.show();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Only the first feed is used. Its photo goes into the list header,
                            // and the chat list is pulled at once instead of waiting for the first
                            // timed poll.
                            mFeedInfo = response.mRsp.feeds[0];
                            mChatHeadView.showPhoto(mFeedInfo.body.getPhotourl());
                            pullChatList();
                        }
                    }

                    @Override
                    public void onUiStartNetworkReq() {
                        super.onUiStartNetworkReq();
                    }

                    @Override
                    public void onUiNetworkExceptions(GetFeedRequest.GetFeedResp response) {
                        super.onUiNetworkExceptions(response);
                    }
                };
        //这里显示上拉下拉效果
        refreshListener.setMissPullToRefreshLayout(mRefreshView);
        request.sendRequest(refreshListener);
    }

    //拉取评论列表
    private void pullChatList() {
        // Both outcomes reschedule mPullChatRunnable, so a failed pull does not end polling. The
        // isFinishing and mIsDestroyed checks keep a reply that arrives after the screen closed
        // from scheduling further polls.
        PullLvChatsRequest request = new PullLvChatsRequest(this, mFromUid, mFeedId, mChannelId);
        request.sendRequest(new BaseMissNetworkRequestListener<PullLvChatsRequest.
                PullLvChatsResp>() {
            @Override
            public void onUiNetworkExceptions(PullLvChatsRequest.PullLvChatsResp response) {

                mHandler.removeCallbacks(mPullChatRunnable);
                if (!isFinishing() && !mIsDestroyed) {
                    mHandler.postDelayed(mPullChatRunnable, DELAY_MILLIS);
                }
            }

            @Override
            public void onUiNetworkSuccess(PullLvChatsRequest.PullLvChatsResp response) {
                // The channel's messages and the user list are handed to the adapter in one call,
                // so the avatars match the messages shown.
                mAdapter.updateList(ChatInfo.fromList(MissPBUtils.getList(response.mRsp
                                .channel.msgs)),
                        MissPBUtils.getList(response.mRsp.usrs));

                mHandler.removeCallbacks(mPullChatRunnable);
                if (!isFinishing() && !mIsDestroyed) {
                    mHandler.postDelayed(mPullChatRunnable, DELAY_MILLIS);
                }
            }
        });
    }

    /**
     * This is a main-thread handler created with the activity, and every poll is scheduled through
     * it.
     */
    private Handler mHandler = new Handler();
    /**
     * Pulls the chat list and reschedules itself every DELAY_MILLIS while the feed exists. Every
     * scheduling site, here and in pullChatList's callbacks, removes the callback before
     * postDelayed, so at most one run is pending at a time.
     */
    private Runnable mPullChatRunnable = new Runnable() {
        @Override
        public void run() {
            if (mIsFeedsExists) {
                pullChatList();
            }

            mHandler.removeCallbacks(this);
            if (!isFinishing()) {
                if (mIsFeedsExists) {
                    mHandler.postDelayed(this, DELAY_MILLIS);
                }
            }
        }
    };

    /**
     * Set in onDestroy so that network callbacks arriving later do not schedule new polls.
     */
    private boolean mIsDestroyed = false;

    @Override
    protected void onDestroy() {
        mIsDestroyed = true;
        // Cancels the pending poll so the handler stops pulling for a destroyed activity.
        mHandler.removeCallbacks(mPullChatRunnable);
        super.onDestroy();
    }

    /**
     * 发送消息
     */
    @Override
    public void onClick(View v) {
        // isFastClick filters quick repeated taps, so one press does not send the same message
        // twice.
        if (Utils.isFastClick(v)) {
            return;
        }

        if (v == mBtnSend) {
            // The text is trimmed, so input of only spaces counts as empty and shows a toast
            // instead of being sent.
            String strMessage = mEditMessage.getText().toString().trim();
            if (TextUtils.isEmpty(strMessage)) {
                Toast.makeText(mContext, "请输入消息", Toast.LENGTH_SHORT).show();
            } else {
                sendMessage(strMessage);
            }
        }
    }

    private void sendMessage(final String strMessage) {
        final SendChatRequest request = new SendChatRequest(this, mFromUid, mFeedId,
                mChannelId, strMessage);
        request.sendRequest(new BaseMissNetworkRequestListener<SendChatRequest.SendChatResp>() {
            // Created in the first start callback and dismissed in both outcome callbacks. The try
            // blocks keep a failed dismiss from skipping the toast or the local append.
            private Dialog mDialog = null;

            @Override
            public void onUiStartNetworkReq() {
                super.onUiStartNetworkReq();
                if (mDialog == null) {
                    mDialog = CommonUI.createProgressDialog(mContext, "正在发送消息");
                    try {
                        mDialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onUiNetworkExceptions(SendChatRequest.SendChatResp response) {
                try {
                    mDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Toast.makeText(mContext, "消息发送失败，请重试！", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onUiNetworkSuccess(SendChatRequest.SendChatResp response) {
                try {
                    mDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // On success the input is cleared and the message is shown at once, without
                // waiting for the next poll.
                mEditMessage.setText("");

                addFakeMessage(strMessage);
            }
        });
    }

    /**
     * Builds a ChatInfo from the current user's uid, the text and the time in seconds, then
     * appends it to the adapter.
     */
    private void addFakeMessage(final String strMessage) {
        MyApp myApp = (MyApp) getApplication();
        String uid = myApp.getUid();

        ChatInfo chatInfo = new ChatInfo();
        chatInfo.content = strMessage;
        chatInfo.sender = uid;
        chatInfo.timeInS = System.currentTimeMillis() / 1000;
        mAdapter.addMessage(chatInfo);
    }

    private List<Base.UsrSimpleInfo> mUsrs = new ArrayList<Base.UsrSimpleInfo>();

    /**
     * Renders each ChatInfo with item_chat_2 when mFromUid sent it and with item_chat_1 otherwise.
     * Avatars come from the user list stored by the last poll.
     */
    private class ChatAdapter extends MissBaseAdapter<ChatInfo> {

        private List<Base.UsrSimpleInfo> mUsers = new ArrayList<Base.UsrSimpleInfo>();

        public ChatAdapter(Context context) {
            super(context);
        }

        @Override
        public View getContentView(int position, View convertView, ViewGroup parent) {
            ChatInfo msg = getItem(position);

            // A new row is inflated on every call and the passed convertView is not reused, so a
            // row of one layout is never shown with the other layout.
            if (msg.sender.equals(mFromUid)) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_chat_2, null);
                BaseViewHolder holder = new BaseViewHolder();
                convertView.setTag(holder);
            } else {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_chat_1, null);
                BaseViewHolder holder = new BaseViewHolder();
                convertView.setTag(holder);
            }

            BaseViewHolder holder = (BaseViewHolder) convertView.getTag();

            final ImageView icon = (ImageView) convertView.findViewById(R.id.icon);
            final TextView txtTitle = (TextView) convertView.findViewById(R.id.txtTitle);
            txtTitle.setText(msg.content);

            // Senders missing from mUsers keep whatever icon the row layout defines.
            Base.UsrSimpleInfo usr = getUserById(msg.sender);
            if (usr != null) {
                //头像
                holder.displayColorImage2(usr.getIcon(),
                        icon, mImageLoader);
            }

            return convertView;
        }

        /**
         * Searches mUsers in order by uid. It returns null when mUsers is null or nothing matches,
         * and with duplicate uids the first one wins.
         */
        private Base.UsrSimpleInfo getUserById(String uid) {
            Base.UsrSimpleInfo info = null;
            int count = mUsers == null ? 0 : mUsers.size();
            for (int i = 0; i < count; i++) {
                Base.UsrSimpleInfo user = mUsers.get(i);
                if (user.getUid().equals(uid)) {
                    info = user;
                    break;
                }
            }
            return info;
        }

        /**
         * The users are stored before the messages are updated, so rows drawn after the update
         * already see the new user list.
         */
        public void updateList(List<ChatInfo> lists, List<Base.UsrSimpleInfo> usrs) {
            mUsers = usrs;
            updateList(lists);
        }

        /**
         * Appends to the inherited mLists and redraws. The new row always goes at the end,
         * whatever its timeInS.
         */
        public void addMessage(ChatInfo chatInfo) {
            this.mLists.add(chatInfo);
            notifyDataSetChanged();
        }
    }
}
