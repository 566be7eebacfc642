/*
 * Lists a user's friends grouped by pinyin initial in a pull-to-refresh expandable list, with a
 * letter bar for jumping to a group and an invite-code box for adding friends. The uid to load
 * comes from the intent. The first window focus change starts an automatic refresh, which sends
 * FriendListRequest and passes the result through onDataReady into PinyinContactAdapter. A
 * successful invite-code check reloads the list quietly, without the refresh indicator. The
 * loading callbacks switch between the list and an empty view whose text depends on whether
 * loading failed or simply returned nothing.
 */
package com.solvivan.apps.miss.ui;

import MiU.nano.Base;
import MiU.nano.User;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import com.cn.talvelor.pinyin.AssortView;
import com.solvivan.apps.miss.CommonUI;
import com.solvivan.apps.miss.MyApp;
import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.network.utils.BaseMissNetworkRequestListener;
import com.solvivan.apps.miss.network.utils.user.CheckInviteCodeRequest;
import com.solvivan.apps.miss.network.utils.user.FriendListRequest;
import com.solvivan.apps.miss.utils.MissPBUtils;
import com.solvivan.apps.miss.utils.MissUtils;
import com.solvivan.apps.miss.views.MissPullToRefreshLayout;
import com.solvivan.apps.miss.views.PullablePinnedHeaderExpandableListView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.quaritor.app.qcry.widget.views.NavButton;
import com.zb.utils.TLog;
import com.zb.utils.imageloader.UILUtils;

import java.util.List;

public class ActContactList extends MissBaseActivity implements View.OnClickListener {
	public final static String PARAM_NAME = "param_name";
	public final static String PARAM_UID = "param_uid";
	public static final TLog mLog = new TLog(ActContactList.class.getSimpleName());
	private Context mContext;
	private ImageLoader mImageLoader = null;
	/**
	 * Uid whose friends are listed; every reload and refresh uses it.
	 */
	private String mUid;
	public MissPullToRefreshLayout mRefreshView;
	public PullablePinnedHeaderExpandableListView mListView;
	private PinyinContactAdapter mAdapter = null;
	public NavButton mEmptyView;
	public AssortView mAssort;
	private View mHeadView;
	private View mBtnAdd;
	private EditText mEditText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_contact_list);
		mContext = this;
		mImageLoader = UILUtils.getImageLoader(this);
		findViewById(R.id.imageBack).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		TextView mTxtTitle = (TextView) findViewById(R.id.txtTitle);
		mTxtTitle.setText("我的闺蜜");

		mUid = getIntent().getStringExtra(PARAM_UID);
		String name = getIntent().getStringExtra(PARAM_NAME);
		MyApp application = (MyApp) getApplication();
		String uid = application.getUid();
		// The condition reduces to this: no logged-in uid, or a logged-in uid equal to mUid, gives
		// the own-list title. With logged-in uid "a" and mUid "b", the title becomes the passed
		// name followed by the friends suffix.
		if(TextUtils.isEmpty(uid) || !(uid == null || !uid.equals(mUid))) {
			mTxtTitle.setText("我的闺蜜");
		} else {
			mTxtTitle.setText(name + "的闺蜜");
		}
		this.initAllViews();
		this.initDatas();

	}

	private void initAllViews() {
		mRefreshView = (MissPullToRefreshLayout) findViewById(R.id.refresh_view);
		mEmptyView = (NavButton) findViewById(R.id.emptyView);
		mAssort = (AssortView) findViewById(R.id.assort);
		mHeadView = findViewById(R.id.titleLayout_ref2);
		mBtnAdd = mHeadView.findViewById(R.id.btnAdd);
		mEditText = (EditText) mHeadView.findViewById(R.id.editText);

		mListView = (PullablePinnedHeaderExpandableListView) findViewById(R.id.listView);
		// Returning true consumes group clicks, so tapping a pinyin header neither expands nor
		// collapses it.
		mListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
			@Override
			public boolean onGroupClick(ExpandableListView parent, View v,
					int groupPosition, long id) {
				return true;
			}
		});
		mListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

			@Override
			public boolean onChildClick(ExpandableListView parent, View v,
					int groupPosition, int childPosition, long id) {
				// The adapter's children are cast to Base.UsrSimpleInfo, and the click opens that
				// user's profile.
				Base.UsrSimpleInfo info = (Base.UsrSimpleInfo) mAdapter.getChild(groupPosition,childPosition);
				MissUtils.startUserInfoActivity(mContext, info);
				return false;
			}
		});
		
		findViewById(R.id.inviteFriends).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext,ActInviteFriends.class);
				startActivity(intent);
			}
		});

	}

	private void initDatas() {
		mAdapter = new PinyinContactAdapter(this, mListView);
		mBtnAdd.setOnClickListener(this);
		LayoutInflater mLayoutInflater = LayoutInflater.from(this);
		// The header view is added before setAdapter, which older ListView versions require.
		View mView = mLayoutInflater.inflate(R.layout.useless_view, null);
		mListView.addHeaderView(mView);
		mListView.setAdapter(mAdapter);
		// Only pull-down is enabled, and onLoadMore does nothing, so each pull reloads the whole
		// list through getUsers.
		mListView.setCanPullUp(false);
		mListView.setCanPullDown(true);
		mRefreshView.setOnPullListener(new MissPullToRefreshLayout.OnPullListener() {
			@Override
			public void onRefresh(final MissPullToRefreshLayout pullLayout) {
				getUsers(mUid);
			}

			@Override
			public void onLoadMore(final MissPullToRefreshLayout pullLayout) {
			}
		});
		mAssort.setOnTouchAssortListener (new AssortView.OnTouchAssortListener() {		  
	            @Override  
	            public void onTouchAssortUP() {  
	            }  
	              
	            @Override  
	            public void onTouchAssortListener (String str) {  
	                // Uses the letter's index in the adapter's hash list as the group position; -1
	                // means the letter has no group, and the touch is ignored.
	                int index = mAdapter.getAssort().getHashList().indexOfKey(str);  
	                if (index != -1 ) {  
	                	mListView.setSelectedGroup(index);  
	                }  
	            }  
	        });  
	}

	/**
	 * Makes the automatic refresh run only once, not each time the window focus changes.
	 */
	private boolean mInFirstIn = true;

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Fires on the first call whatever hasFocus is.
		if (mInFirstIn) {
			mRefreshView.autoRefresh();
			mInFirstIn = false;
		}
	}

	@Override
	public void onClick(View v) {
		if (v == mBtnAdd) {
			// The code is trimmed, so an entry of only spaces counts as empty; a Toast duration of
			// 0 is LENGTH_SHORT.
			String invateCode = mEditText.getText().toString().trim();
			if(TextUtils.isEmpty(invateCode)) {
				Toast.makeText(mContext, "请输入邀请码添加闺蜜", 0).show();
			} else {
				final CheckInviteCodeRequest request = new CheckInviteCodeRequest(mContext,invateCode);
				request.sendRequest(new BaseMissNetworkRequestListener<CheckInviteCodeRequest.CheckInviteCodeResp>() {
						// The progress dialog belongs to this listener and is created once, when
						// the request starts.
						private Dialog mDialog = null;
						
						@Override
						public void onUiNetworkExceptions(CheckInviteCodeRequest.CheckInviteCodeResp response) {
							// A failure to dismiss, such as a missing dialog, only prints a stack
							// trace before the error Toast.
							try {
								mDialog.dismiss();
							} catch (Exception e) {
								e.printStackTrace();
							}
							Toast.makeText(mContext,"添加好友失败，请重试!", 0).show();
						}
						@Override
						public void onUiStartNetworkReq() {
							super.onUiStartNetworkReq();
							if (mDialog == null) {
								mDialog = CommonUI.createProgressDialog(mContext, "正在添加好友，请稍候！！");
								try {
									mDialog.show();
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
						}
						@Override
						public void onUiNetworkSuccess(CheckInviteCodeRequest.CheckInviteCodeResp response) {
							Toast.makeText(mContext,"添加好友成功！", 0).show();
							try {
								mDialog.dismiss();
							} catch (Exception e) {
								e.printStackTrace();
							}
							// Clears the entered code, then reloads friends without touching the
							// pull layout.
							mEditText.setText("");
							silentGetUsers(mUid);
						}
						
					});
			}
		}
	}

	/**
	 * Pull-triggered load: the list is made visible at start, then refreshFinish gets 0 on success
	 * or 1 on failure before the empty-state update.
	 */
	private void getUsers(String uid) {
		FriendListRequest request = new FriendListRequest(mContext, uid);
		request.sendRequest(new BaseMissNetworkRequestListener<FriendListRequest.FriendListResp>() {
			@Override
			public void onUiStartNetworkReq() {
				super.onUiStartNetworkReq();
				onLoadingStarted();
			}

			@Override
			public void onUiNetworkSuccess(
					com.solvivan.apps.miss.network.utils.user.FriendListRequest.FriendListResp response) {
				mRefreshView.refreshFinish(0);
				onDataReady(response);
			}

			public void onUiNetworkExceptions(
					com.solvivan.apps.miss.network.utils.user.FriendListRequest.FriendListResp response) {
				Toast.makeText(mContext, "获取好友列表失败，请检查网络后重试！",
						Toast.LENGTH_SHORT).show();
				mRefreshView.refreshFinish(1);
				onLoadingFailed();
			}
		});
	}

	public void onDataReady(
			com.solvivan.apps.miss.network.utils.user.FriendListRequest.FriendListResp response) {
		// Converts the response's userinfo into a list and hands it to the adapter; the empty view
		// is decided only after the adapter holds the new groups.
		List<Base.UsrSimpleInfo> list = MissPBUtils.getList(response.mRsp.userinfo);
		mAdapter.updateList(list);
		onLoadingSuccess();
	}

	/**
	 * Same request as getUsers, but it touches neither the pull layout nor the empty view; on
	 * failure the current list stays as it is.
	 */
	private void silentGetUsers(String uid) {
		FriendListRequest request = new FriendListRequest(mContext, uid);
		request.sendRequest(new BaseMissNetworkRequestListener<FriendListRequest.FriendListResp>() {

			@Override
			public void onUiNetworkSuccess(
					com.solvivan.apps.miss.network.utils.user.FriendListRequest.FriendListResp response) {
				onDataReady(response);
			}

			@Override
			public void onUiNetworkExceptions(
					com.solvivan.apps.miss.network.utils.user.FriendListRequest.FriendListResp response) {
			}
		});
	}

	private void onLoadingStarted() {
		mEmptyView.setVisibility(View.GONE);
		mListView.setVisibility(View.VISIBLE);
	}

	/**
	 * After a failure, a list that already has groups stays on screen; only an empty adapter shows
	 * the error text in the empty view.
	 */
	private void onLoadingFailed() {
		int count = (mAdapter == null) ? 0 : mAdapter.getGroupCount();
		if (count == 0) {
			mListView.setVisibility(View.GONE);
			mEmptyView.setVisibility(View.VISIBLE);
			mEmptyView.mTextView.setText("获取闺蜜列表失败，请重试!");
			return;
		}
		mListView.setVisibility(View.VISIBLE);
		mEmptyView.setVisibility(View.GONE);
	}

	/**
	 * Zero groups after a successful load shows the no-friends message instead of the list;
	 * otherwise the list replaces the empty view.
	 */
	private void onLoadingSuccess() {
		int count = (mAdapter == null) ? 0 : mAdapter.getGroupCount();
		if (count == 0) {
			mListView.setVisibility(View.GONE);
			mEmptyView.setVisibility(View.VISIBLE);
			mEmptyView.mTextView.setText("您还没有添加闺蜜");
			return;
		}
		mListView.setVisibility(View.VISIBLE);
		mEmptyView.setVisibility(View.GONE);
	}

}
