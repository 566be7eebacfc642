/*
 * Lets a logged-in user change their nickname. onCreate takes the base info from the login
 * response's userinfo, fills the editor with the nickname from the intent, and pre-sets a
 * cancelled result carrying it. On a settings tap, an empty trimmed entry just closes the screen
 * with that cancelled result. Otherwise modifyUserInfo sends a copy through UserModifyRequest, and
 * on success it updates MyApp and returns the new nickname with RESULT_OK.
 */
package com.solvivan.apps.miss.ui;

import MiU.nano.Base;
import MiU.nano.User;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
 * @performance 修改个人的昵称信息
 */
public class ActUserInfoNickSetting extends MissBaseActivity {
    public final static TLog mLog = new TLog(
            ActUserInfoNickSetting.class.getSimpleName());

    /**
     * 标题部分高度的引用
     */
    public LinearLayout mTitleLayoutRef;
    /**
     * details信息
     */
    public EditText mEditDesc;

    private ImageLoader mImageLoader = null;

    private Context mContext;
    private User.LoginRsp mLoginRsp;
    /**
     * Taken from the login response's userinfo; it is the source that modifyUserInfo copies.
     */
    private Base.UserBaseInfo mUserBaseInfo;

    /**
     * Intent extra with the current nickname; it may be absent.
     */
    public static final String PARAM_NICK = "param_nick";
    /**
     * Its string value matches RESP_DESC and RESP_CITY, so results from the three screens share
     * one key.
     */
    public static final String RESP_NICK = "resp_desc";

    private String mDesc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_user_info_nick_setting);
        mContext = this;
        mImageLoader = UILUtils.getImageLoader(this);
        MyApp app = (MyApp) getApplication();
        mLoginRsp = app.getLoginRsp();
        if (mLoginRsp == null) {
            finish();
            // Returning stops setup, so no listener is attached without a login.
            return;
        }
        mUserBaseInfo = mLoginRsp.userinfo;
        findViewById(R.id.imageBack).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        ((TextView)findViewById(R.id.txtTitle)).setText("修改昵称");
        findViewById(R.id.imageSetting).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(!Utils.isFastClick(v))
                        {
                            String desc = mEditDesc.getText().toString().trim();
                            if (TextUtils.isEmpty(desc)) {
                                // An empty entry is not sent: the screen closes and the caller
                                // gets the cancelled result with the old nickname.
                                finish();
                            } else {
                                modifyUserInfo();
                            }
                        }
                    }
                });
        // Must run before mEditDesc is used below; the click listeners above read it only on a
        // later tap.
        initAllViews();

        mDesc = getIntent().getStringExtra(PARAM_NICK);
        mEditDesc.setText(mDesc);
        // Set after setText but before setSelection needs a length, so an absent nickname gives a
        // cursor at 0.
        if(TextUtils.isEmpty(mDesc)){
            mDesc="";
        }
        mEditDesc.setSelection(mDesc.length());
        
        // Pre-set so that back, the back icon or an empty save all return the original nickname.
        Intent it = new Intent();
        it.putExtra(RESP_NICK, mDesc);
        setResult(Activity.RESULT_CANCELED, it);
    }

    private void initAllViews() {
        mTitleLayoutRef = (LinearLayout) this
                .findViewById(R.id.titleLayout_ref);
        mEditDesc = (EditText) this.findViewById(R.id.editDesc);
    }

    private void modifyUserInfo() {
        Base.UserBaseInfo baseInfo = new Base.UserBaseInfo();
        // The copy keeps the cached info unchanged until the server accepts the new nickname.
        MissPBUtils.cloneObject(baseInfo, mUserBaseInfo);
        // This trimmed text is never empty here, because the click handler finishes on an empty
        // entry.
        baseInfo.setNick(mEditDesc.getText().toString().trim());

        final Base.UserBaseInfo info = baseInfo;
        UserModifyRequest request = new UserModifyRequest(mContext, info);
        request.sendRequest(new BaseMissNetworkRequestListener<UserModifyRequest.UserInfoModifyResp>() {

            // One dialog per request, shown on start and dismissed on success or failure.
            private Dialog mDialog = null;

            @Override
            public void onUiStartNetworkReq() {
                super.onUiStartNetworkReq();
                if (mDialog == null) {
                    mDialog = CommonUI.createProgressDialog(mContext,
                            "正在修改用户信息......");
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
                // On failure the screen stays open with the typed nickname for another try.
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

                // Only after success do this field and the MyApp cache take the new nickname.
                mUserBaseInfo = info;
                MyApp app = (MyApp) mContext.getApplicationContext();
                app.setUserBaseInfo(mUserBaseInfo);

                Intent it = new Intent();
                // Returns the nickname as sent, e.g. "abc" for a typed " abc ".
                it.putExtra(RESP_NICK, mUserBaseInfo.getNick());
                
                setResult(Activity.RESULT_OK, it);
                finish();
            }
        });
    }
}
