/*
 * Lets a logged-in user edit the signature text held in the ishow field of their base info.
 * onCreate reads the login response and the cached UserBaseInfo from MyApp, fills the editor with
 * the old text passed in the intent, and pre-sets a cancelled result carrying that old text. A tap
 * on the settings icon runs modifyUserInfo, which sends an edited copy through UserModifyRequest.
 * Only on success is the copy stored back in MyApp and returned with RESULT_OK under RESP_DESC.
 */
package com.solvivan.apps.miss.ui;

import MiU.nano.Base;
import MiU.nano.User;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solvivan.apps.miss.CommonUI;
import com.solvivan.apps.miss.MyApp;
import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.network.utils.BaseMissNetworkRequestListener;
import com.solvivan.apps.miss.network.utils.user.UserModifyRequest;
import com.solvivan.apps.miss.utils.MissPBUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zb.utils.TLog;
import com.zb.utils.Utils;
import com.zb.utils.imageloader.UILUtils;

/**
 * 
 * @performance 修改个人的签名信息
 */
public class ActUserInfoDescSetting extends MissBaseActivity {
    public final static TLog mLog = new TLog(
            ActUserInfoDescSetting.class.getSimpleName());

    /**
     *  标题部分高度的引用
     */
    public LinearLayout mTitleLayoutRef;
    /**
     * details信息
     */
    public EditText mEditDesc;
    /**
     * 字数限制
     */
    public TextView mTextLimit;

    private ImageLoader mImageLoader = null;

    private Context mContext;
    /**
     * Read from MyApp in onCreate; mUserBaseInfo is the source that each edit copies, and it is
     * replaced only after the server accepts a change.
     */
    private User.LoginRsp mLoginRsp;
    private Base.UserBaseInfo mUserBaseInfo;

    /**
     * Intent extra the caller sets with the current signature; when absent, the editor starts
     * empty.
     */
    public static final String PARAM_OLD_DESC = "param_old_desc";
    /**
     * Result extra key; it holds the old signature when cancelled and the saved one after success.
     */
    public static final String RESP_DESC = "resp_desc";
    
    /**
     * Old signature from the intent, set to an empty string when missing so its length can place
     * the cursor.
     */
    private String mDesc;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_user_info_desc_setting);
        mContext = this;
        mImageLoader = UILUtils.getImageLoader(this);
        MyApp app = (MyApp) getApplication();
        mLoginRsp = app.getLoginRsp();
        mUserBaseInfo = app.getUserBaseInfo();
        /**
         * 未登录时直接关闭页面。
         */
        if (mLoginRsp == null) {
            // Without a login response no views or listeners are set up, and the activity closes
            // at once.
            finish();
        } else {
            findViewById(R.id.imageBack).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
            findViewById(R.id.imageSetting).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The tap is dropped when Utils.isFastClick(v) returns true, so a
                            // quick second tap does not start another request.
                            if(!Utils.isFastClick(v))
                            {
                                modifyUserInfo();
                            }
                        }
                    });
            ((TextView)findViewById(R.id.txtTitle)).setText("修改签名");
            // Must run before the watcher and setText below, which use mEditDesc and mTextLimit.
            initAllViews();
            
            mDesc = getIntent().getStringExtra(PARAM_OLD_DESC);
            mEditDesc.addTextChangedListener(new TextWatcher() {
                
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    
                }
                
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                        int after) {
                    
                }
                
                @Override
                public void afterTextChanged(Editable s) {
                    // Shows the length over 30, e.g. 12 typed characters give "12/30". It also
                    // fires for the setText below, so the counter starts at the old text's length.
                    // The watcher only displays the count.
                    mTextLimit.setText(s.toString().length()+"/30");
                }
            });
            
            mEditDesc.setText(mDesc);
            if(TextUtils.isEmpty(mDesc)){
                mDesc="";
            }
            // Places the cursor after the old text, e.g. at index 5 for a five-character
            // signature.
            mEditDesc.setSelection(mDesc.length());
            
            // Pre-set so that leaving by back or finish without saving hands the caller the
            // unchanged old signature.
            Intent it = new Intent();
            it.putExtra(RESP_DESC, mDesc);
            setResult(Activity.RESULT_CANCELED, it);
        }
    }

    private void initAllViews() {
        mTitleLayoutRef = (LinearLayout) this.findViewById(R.id.titleLayout_ref);
        mEditDesc = (EditText) this.findViewById(R.id.editDesc);
        mTextLimit = (TextView) this.findViewById(R.id.textLimit);
    }

    /**
     * No emptiness check here: a blank or all-space entry trims to an empty string and is sent,
     * clearing the signature.
     */
    private void modifyUserInfo() {
        Base.UserBaseInfo baseInfo = new Base.UserBaseInfo();
        // Edits go to a fresh copy, so mUserBaseInfo and the MyApp cache stay untouched if the
        // request fails.
        MissPBUtils.cloneObject(baseInfo, mUserBaseInfo);
        // Trims surrounding spaces, e.g. "  hi  " is sent as "hi".
        baseInfo.setIshow(mEditDesc.getText().toString().trim());

        final Base.UserBaseInfo info = baseInfo;
        UserModifyRequest request = new UserModifyRequest(mContext, info);
        request.sendRequest(new BaseMissNetworkRequestListener<UserModifyRequest.UserInfoModifyResp>() {

            // One dialog per request: it is created when the request starts and dismissed by
            // either outcome.
            private Dialog mDialog = null;

            @Override
            public void onUiStartNetworkReq() {
                super.onUiStartNetworkReq();
                if (mDialog == null) {
                    mDialog = CommonUI.createProgressDialog(mContext,
                            "正在修改用户信息......");
                    // Any exception from showing the dialog is printed rather than thrown, so the
                    // request continues.
                    try {
                        mDialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onUiNetworkExceptions(
                    UserModifyRequest.UserInfoModifyResp requestObject) {
                try {
                    mDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The activity stays open with the typed text so the user can retry, and the
                // result remains the cancelled one.
                Toast.makeText(mContext, "网络异常，请稍后再试！", Toast.LENGTH_SHORT)
                        .show();
            }

            @Override
            public void onUiNetworkSuccess(
                    UserModifyRequest.UserInfoModifyResp requestObject) {
                try {
                    mDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Only now does the edited copy become the cached info, both here and in MyApp.
                mUserBaseInfo = info;
                MyApp app = (MyApp) mContext.getApplicationContext();
                app.setUserBaseInfo(mUserBaseInfo);

                Intent it = new Intent();
                it.putExtra(RESP_DESC, mUserBaseInfo.getIshow());
                
                // Replaces the cancelled result set in onCreate.
                setResult(Activity.RESULT_OK, it);
                finish();
            }
        });
    }
}
