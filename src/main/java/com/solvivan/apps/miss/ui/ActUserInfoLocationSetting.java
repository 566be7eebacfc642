/*
 * Lets a logged-in user edit their city. onCreate takes the base info from the login response in
 * MyApp, shows the city passed in the intent, and pre-sets a cancelled result carrying it. A tap
 * on the settings icon rejects an empty entry with a prompt. Otherwise modifyUserInfo sends a copy
 * with the new city through UserModifyRequest, and on success it stores that copy in MyApp and
 * returns the city with RESULT_OK.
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
 * @performance 修改个人的所在地信息
 */
public class ActUserInfoLocationSetting extends MissBaseActivity {
    public final static TLog mLog = new TLog(
            ActUserInfoLocationSetting.class.getSimpleName());

    /**
     *  标题部分高度的引用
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
     * Taken from the login response's userinfo, not from the base info MyApp caches separately.
     */
    private Base.UserBaseInfo mUserBaseInfo;

    /**
     * Intent extra with the current city; a null or empty value starts the editor blank.
     */
    public static final String PARAM_CITY = "param_city";
    /**
     * Its string value is the same as RESP_DESC's and RESP_NICK's, so the key alone does not tell
     * which screen produced a result.
     */
    public static final String RESP_CITY = "resp_desc";
    
    private String mDesc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_user_info_location_setting);
        mContext = this;
        mImageLoader = UILUtils.getImageLoader(this);
        MyApp app = (MyApp) getApplication();
        mLoginRsp = app.getLoginRsp();
        if (mLoginRsp == null) {
            finish();
            // Returning stops setup, so nothing below runs without a login.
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
        findViewById(R.id.imageSetting).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(!Utils.isFastClick(v))
                        {
                            String desc = mEditDesc.getText().toString().trim();
                            // Checked after trimming, so "   " counts as empty and gets the prompt
                            // instead of a request.
                            if (TextUtils.isEmpty(desc)) {
                                Toast.makeText(mContext, "请输入所在地", Toast.LENGTH_SHORT)
                                .show();
                            } else {
                                modifyUserInfo();
                            }
                        }
                    }
                });
        ((TextView)findViewById(R.id.txtTitle)).setText("修改所在地");
        initAllViews();
        
        mDesc = getIntent().getStringExtra(PARAM_CITY);
        // Set before setText and setSelection, so a missing extra gives an empty field with the
        // cursor at 0.
        if(TextUtils.isEmpty(mDesc)){
            mDesc="";
        }
        mEditDesc.setText(mDesc);
        mEditDesc.setSelection(mDesc.length());
        
        // Pre-set so that leaving without a save returns the original city to the caller.
        Intent it = new Intent();
        it.putExtra(RESP_CITY, mDesc);
        setResult(Activity.RESULT_CANCELED, it);
    }

    private void initAllViews() {
        mTitleLayoutRef = (LinearLayout) this.findViewById(R.id.titleLayout_ref);
        mEditDesc = (EditText) this.findViewById(R.id.editDesc);
    }

    private void modifyUserInfo() {
        Base.UserBaseInfo baseInfo = new Base.UserBaseInfo();
        // Copy first, so the cached info changes only after success.
        MissPBUtils.cloneObject(baseInfo, mUserBaseInfo);
        // Uses the same trimmed text that passed the emptiness check in the click handler.
        baseInfo.setCity(mEditDesc.getText().toString().trim());

        final Base.UserBaseInfo info = baseInfo;
        UserModifyRequest request = new UserModifyRequest(mContext, info);
        request.sendRequest(new BaseMissNetworkRequestListener<UserModifyRequest.UserInfoModifyResp>() {

            private Dialog mDialog = null;

            @Override
            public void onUiStartNetworkReq() {
                super.onUiStartNetworkReq();
                // Only one dialog is created for this listener, even if the start callback runs
                // again.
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
                // On failure the activity stays open and the cancelled result stays in place.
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

                // The sent copy replaces both this field and the MyApp cache.
                mUserBaseInfo = info;
                MyApp app = (MyApp) mContext.getApplicationContext();
                app.setUserBaseInfo(mUserBaseInfo);

                Intent it = new Intent();
                // Returns the city as sent, e.g. "abc" after trimming " abc ".
                it.putExtra(RESP_CITY, mUserBaseInfo.getCity());
                
                setResult(Activity.RESULT_OK, it);
                finish();
            }
        });
    }
}
