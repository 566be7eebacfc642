/*
 * Registers a new account from a phone number, a verification code and a password entered twice.
 * Validation matches ActResetPassword, but the next button sends a NewRegisterRequest. On success
 * it stores the returned user info and token on MyApp and finishes with RESULT_OK. The code button
 * sends a GetCodeRequest and starts the shared mHandler/mRefetchTime countdown only after the
 * server accepts it. An "already registered" reply sets the count to -1 so that a running
 * countdown stops on its next tick.
 */
package com.solvivan.apps.miss.ui;

import MiU.nano.User;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.solvivan.apps.miss.CommonUI;
import com.solvivan.apps.miss.MyApp;
import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.network.utils.BaseMissNetworkRequestListener;
import com.solvivan.apps.miss.network.utils.GetCodeRequest;
import com.solvivan.apps.miss.network.utils.MissServerConstants;
import com.solvivan.apps.miss.network.utils.user.NewRegisterRequest;
import com.solvivan.apps.miss.utils.PhoneUtils;
import com.solvivan.apps.miss.views.InputTextView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zb.utils.TLog;
import com.zb.utils.imageloader.UILUtils;

public class ActSetPassword extends MissBaseActivity implements View.OnClickListener {

    public static final TLog mLog = new TLog(ActSetPassword.class.getSimpleName());
    private TextView btnNext;

    private InputTextView inputPhoneNum, editCode, inputPassword0, inputPassword1;
    private ImageLoader mImageLoader = null;

    private Context mContext;

    /**
     * Message code for one countdown tick; it is the only what value handleMessage handles.
     */
    private static final int MSG_COUNT = 100;
    private TextView txtGetCode;
    // 重新获取验证码的倒计时秒数
    private int mRefetchTime = 120;

    /**
     * Each tick shows the remaining seconds, disables txtGetCode, decrements and reposts itself
     * after one second. When the count is zero or below, it restores the button and resets the
     * count to 120.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Stops the loop once the activity is finishing, since no further tick is posted.
            if (isFinishing()) {
                return;
            }
            switch (msg.what) {
                case MSG_COUNT:
                    // From 120, the labels run 120 down to 1 over 120 ticks. A count of 0 or -1
                    // goes straight to the else branch.
                    if (mRefetchTime > 0) {
                        txtGetCode.setText(getString(R.string.refetch_code, mRefetchTime));
                        txtGetCode.setBackgroundResource(R.drawable.denglu_shurukuang);
                        txtGetCode.setEnabled(false);
                        mRefetchTime--;
                        // Removing queued ticks first keeps a single chain, so repeated starts
                        // never speed up the countdown.
                        mHandler.removeMessages(MSG_COUNT);
                        mHandler.sendEmptyMessageDelayed(MSG_COUNT, 1000);
                    } else {
                        txtGetCode.setText("获取");
                        txtGetCode.setBackgroundResource(R.drawable.denglu_anniu);
                        txtGetCode.setEnabled(true);
                        mRefetchTime = 120;
                    }
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_set_password);
        btnNext = (TextView) findViewById(R.id.btnNext);
        editCode = (InputTextView) findViewById(R.id.editCode);
        txtGetCode = (TextView) findViewById(R.id.txtGetCode);
        inputPhoneNum = (InputTextView) findViewById(R.id.inputPhoneNum);
        inputPassword1 = (InputTextView) findViewById(R.id.inputPassword1);
        inputPassword0 = (InputTextView) findViewById(R.id.inputPassword0);
        inputPassword0.text1.setVisibility(View.GONE);
        inputPassword1.text1.setVisibility(View.GONE);
        inputPhoneNum.text1.setVisibility(View.GONE);
        mContext = this;
        mImageLoader = UILUtils.getImageLoader(this);

        txtGetCode.setOnClickListener(this);
        btnNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Checks run in the order phone, code, then passwords, toasting only the first failure.
        // The phone is checked here only for emptiness.
        if (view == btnNext) {
            // Trimming makes whitespace-only fields count as empty and strips surrounding spaces
            // before the request.
            String mobileNo = inputPhoneNum.input1.getText().toString().trim();
            String p1 = inputPassword0.getText().toString().trim();
            String p2 = inputPassword1.getText().toString().trim();
            String code = editCode.getText().toString().trim();
            if (TextUtils.isEmpty(mobileNo)) {
                Toast.makeText(mContext, "请输入手机号码", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(code)) {
                Toast.makeText(mContext, "请输入验证码", Toast.LENGTH_SHORT).show();
            } else if (!TextUtils.isEmpty(p1) && !TextUtils.isEmpty(p2)) {

                // p2 must equal p1, so checking p1's length covers both. For example, "abc12"
                // fails here, while "abc123" against "abc124" fails the equality test instead.
                if (p1.length() < 6) {
                    Toast.makeText(mContext, "请输入6到16位密码", Toast.LENGTH_SHORT).show();
                } else if (!p1.equals(p2)) {
                    Toast.makeText(mContext, "密码不一致，请检查您前后两次输入的密码", Toast.LENGTH_SHORT).show();
                } else {
                    // 注册
                    NewRegisterRequest request = new NewRegisterRequest(mContext, mobileNo, code, p1);
                    request.sendRequest(new BaseMissNetworkRequestListener<NewRegisterRequest.NewRegisterResp>() {
                        // Created on start and dismissed by whichever result callback runs; the
                        // null check prevents a second dialog.
                        private Dialog mDialog = null;

                        @Override
                        public void onUiStartNetworkReq() {
                            super.onUiStartNetworkReq();
                            if (mDialog == null) {
                                mDialog = CommonUI.createProgressDialog(mContext, "正在注册......");
                                // Exceptions from show() and dismiss() are printed and swallowed
                                // so that the result handling continues.
                                try {
                                    mDialog.show();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onUiNetworkExceptions(NewRegisterRequest.NewRegisterResp response) {
                            try {
                                mDialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Only ERR_REGISTER_MOBILE_EXIST gets the "number exists" message. A
                            // null response, a missing head or any other code gets the generic
                            // network message.
                            if (response != null && response.mRspHead != null && response.mRspHead.retcode == MissServerConstants.ERR_REGISTER_MOBILE_EXIST) {
                                Toast.makeText(mContext, "该手机号码已经存在", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(mContext, "网络异常，请稍后再试", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onUiNetworkSuccess(NewRegisterRequest.NewRegisterResp response) {
                            try {
                                mDialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Saves the returned userinfo with the token through setLoginInfo and
                            // passes the same token to setSkey before leaving.
                            MyApp app = (MyApp) getApplicationContext();
                            app.setLoginInfo(response.mRsp.userinfo, response.mRsp.getToken());
                            app.setSkey(response.mRsp.getToken());

                            gotoNextActivity(Activity.RESULT_OK);
                        }

                    });
                }
            } else {
                Toast.makeText(mContext, "请输入密码", Toast.LENGTH_SHORT).show();
            }
        } else if (view == txtGetCode) {
            String phone = inputPhoneNum.input1.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                Toast.makeText(this, "请输入手机号码", Toast.LENGTH_SHORT).show();
            } else if (!PhoneUtils.isMobileNO(phone)) {
                Toast.makeText(this, "请输入合法的手机号码", Toast.LENGTH_SHORT).show();
            } else {

                getCode();
            }
        }
    }
    /**
     * The result is set before finish so that the launching activity receives it.
     */
    private void gotoNextActivity(int result) {
        setResult(result);
        finish();
    }

    private void getCode() {// 发送验证码
        // Passes 3 as the third argument, where ActResetPassword passes 2.
        GetCodeRequest req = new GetCodeRequest(this, inputPhoneNum.input1.getText().toString().trim(), 3);
        req.sendRequest(new BaseMissNetworkRequestListener<GetCodeRequest.GetCodeResp>() {
            @Override
            public void onUiStartNetworkReq() {
                super.onUiStartNetworkReq();
                // The button is locked only while the request is in flight; the countdown itself
                // waits for success.
                txtGetCode.setEnabled(false);
            }

            @Override
            public void onUiNetworkExceptions(GetCodeRequest.GetCodeResp responseObject) {
                // Re-enabled first so that the user can retry whichever error is reported.
                txtGetCode.setEnabled(true);
                if (responseObject != null && responseObject.mRspHead != null
                        && responseObject.mRspHead.retcode == MissServerConstants.ERR_REGISTER_MOBILE_EXIST) {
                    Toast.makeText(mContext, "该手机号已经存在", Toast.LENGTH_SHORT).show();
                    // At -1, the next tick of a running countdown fails the greater-than-zero
                    // test, restores the button and resets the count to 120. If no countdown is
                    // running, the -1 stays until a later successful request, whose first tick
                    // only restores the button and resets the count.
                    mRefetchTime = -1;
                } else {
                    Toast.makeText(mContext, "网络异常，请重试", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onUiNetworkSuccess(GetCodeRequest.GetCodeResp responseObject) {
                // The countdown starts only after the server accepts the request, and clearing
                // queued ticks first keeps a single chain.
                mHandler.removeMessages(MSG_COUNT);
                mHandler.sendEmptyMessage(MSG_COUNT);
            }
        });
    }
}
