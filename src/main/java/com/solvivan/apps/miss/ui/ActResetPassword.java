/*
 * Lets a user reset a password by phone number. The code button validates the number and sends a
 * GetCodeRequest. The next button validates the phone, the code and both password fields, then
 * sends a ResetPasswordRequest. Both flows share mHandler and mRefetchTime, which run a
 * once-per-second countdown on txtGetCode that keeps the button disabled until the count runs out.
 * While the reset request runs, its listener shows a progress dialog, then dismisses it and either
 * toasts the server's verdict or finishes the activity.
 */
package com.solvivan.apps.miss.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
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
import com.solvivan.apps.miss.network.utils.user.ResetPasswordRequest;
import com.solvivan.apps.miss.utils.PhoneUtils;
import com.solvivan.apps.miss.views.InputTextView;
import com.quaritor.android.sdk.beans.print.ResponseNetworkBean;
import com.zb.utils.TLog;

public class ActResetPassword extends MissBaseActivity implements View.OnClickListener {

    public static final TLog mLog = new TLog(ActResetPassword.class.getSimpleName());
    private TextView btnNext;

    private InputTextView inputPhoneNum, editCode, inputPassword0, inputPassword1;

    private Context mContext;

    /**
     * Message code for one countdown tick; it is the only what value handleMessage acts on.
     */
    private static final int MSG_COUNT = 100;
    private TextView txtGetCode;
    // 重新获取验证码的倒计时秒数
    private int mRefetchTime = 120;

    /**
     * Runs the countdown on the main thread. Each tick shows the remaining seconds, disables the
     * button, decrements the count and posts the next tick one second later. At zero it restores
     * the button and resets the count to 120.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Once the activity is finishing, no view is touched and no tick is reposted, so the
            // loop ends.
            if (isFinishing()) {
                return;
            }
            switch (msg.what) {
                case MSG_COUNT:
                    // Starting at 120, the button shows 120, 119 and so on down to 1 over 120
                    // ticks. The tick after 1 finds 0 and takes the else branch.
                    if (mRefetchTime > 0) {
                        txtGetCode.setText(getString(R.string.refetch_code, mRefetchTime));
                        txtGetCode.setBackgroundResource(R.drawable.denglu_shurukuang);
                        txtGetCode.setEnabled(false);
                        mRefetchTime--;
                        // Clearing pending ticks first keeps at most one queued, so a restart from
                        // getCode cannot start a second chain that counts twice per second.
                        mHandler.removeMessages(MSG_COUNT);
                        mHandler.sendEmptyMessageDelayed(MSG_COUNT, 1000);
                    } else {
                        txtGetCode.setText("获取");
                        txtGetCode.setBackgroundResource(R.drawable.denglu_anniu);
                        txtGetCode.setEnabled(true);
                        // Resetting here gives the next code request a full countdown.
                        mRefetchTime = 120;
                    }
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_reset_password);
        btnNext = (TextView) findViewById(R.id.btnNext);
        editCode = (InputTextView) findViewById(R.id.editCode);
        txtGetCode = (TextView) findViewById(R.id.txtGetCode);
        inputPhoneNum = (InputTextView) findViewById(R.id.inputPhoneNum);
        inputPassword1 = (InputTextView) findViewById(R.id.inputPassword1);
        inputPassword0 = (InputTextView) findViewById(R.id.inputPassword0);
        inputPassword0.text1.setVisibility(View.GONE);
        inputPassword1.text1.setVisibility(View.GONE);
        inputPhoneNum.text1.setVisibility(View.GONE);
        inputPassword0.removeImgClearListener();
        inputPassword1.removeImgClearListener();
        editCode.removeImgClearListener();
        // Used by toasts and the dialog created later inside listener callbacks.
        mContext = this;

        btnNext.setOnClickListener(this);
        txtGetCode.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Checks run in the order phone, code, then passwords, and only the first failure is
        // toasted. Here the phone is only checked for emptiness, while the code button also runs
        // PhoneUtils.isMobileNO.
        if (view == btnNext) {
            // Every input is trimmed, so a field holding only spaces counts as empty, and
            // surrounding spaces never reach the request.
            String mobileNo = inputPhoneNum.input1.getText().toString().trim();
            String p1 = inputPassword0.getText().toString().trim();
            String p2 = inputPassword1.getText().toString().trim();
            String code = editCode.getText().toString().trim();
            if (TextUtils.isEmpty(mobileNo)) {
                Toast.makeText(mContext, "请输入手机号码", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(code)) {
                Toast.makeText(mContext, "请输入验证码", Toast.LENGTH_SHORT).show();
            } else if (!TextUtils.isEmpty(p1) && !TextUtils.isEmpty(p2)) {

                // Only p1's length is checked, because p2 must equal p1 anyway. For example,
                // "abc12" (5 chars) is rejected here, while "abc123" against "abc124" passes this
                // check and fails the equality test.
                if (p1.length() < 6) {
                    Toast.makeText(mContext, "请输入6到16位密码", Toast.LENGTH_SHORT).show();
                } else if (!p1.equals(p2)) {
                    Toast.makeText(mContext, "密码不一致，请检查您前后两次输入的密码", Toast.LENGTH_SHORT).show();
                } else {
                    // 重置密码
                    ResetPasswordRequest request = new ResetPasswordRequest(mContext, mobileNo, code, p1);
                    request.sendRequest(new BaseMissNetworkRequestListener<ResetPasswordRequest.ResetPasswordResp>() {
                        // One dialog per request: it is created on start and dismissed by
                        // whichever result callback runs.
                        private Dialog mDialog = null;

                        @Override
                        public void onUiStartNetworkReq() {
                            super.onUiStartNetworkReq();
                            // The null check keeps a repeated start callback from stacking a
                            // second dialog.
                            if (mDialog == null) {
                                mDialog = CommonUI.createProgressDialog(mContext, "正在修改密码......");
                                // Exceptions from show() and dismiss() are printed and swallowed
                                // so that the toast and result handling still run.
                                try {
                                    mDialog.show();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onUiNetworkExceptions(ResetPasswordRequest.ResetPasswordResp response) {
                            try {
                                mDialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Only ERR_CHECKCODE_NOT_MATH gets the phone/code message. A null
                            // response, a missing head or any other code falls through to the
                            // generic network message.
                            if (response != null && response.mRspHead != null && response.mRspHead.retcode == MissServerConstants.ERR_CHECKCODE_NOT_MATH) {
                                Toast.makeText(mContext, "请检查您的手机号码和验证码后重试", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(mContext, "网络异常，请稍后再试", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onUiNetworkSuccess(ResetPasswordRequest.ResetPasswordResp response) {
                            try {
                                mDialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            Toast.makeText(mContext, "重置密码成功", Toast.LENGTH_SHORT).show();

                            MyApp app = (MyApp) getApplicationContext();
                            // On success the activity closes without setting a result.
                            finish();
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

    private void getCode() {
        // Passes 2 as the third argument, where ActSetPassword passes 3.
        GetCodeRequest req = new GetCodeRequest(this, inputPhoneNum.input1.getText().toString().trim(), 2) {
            ProgressDialog mDialog = null;

            @Override
            public void onUiStartNetworkReq() {
                super.onUiStartNetworkReq();
                // The countdown starts when the request is sent, not when it succeeds, so the
                // button is locked even if the request later fails.
                ActResetPassword.this.mHandler.removeMessages(MSG_COUNT);
                ActResetPassword.this.mHandler.sendEmptyMessage(MSG_COUNT);
            }
            @Override
            public void onUiNetworkReqExceptionViews() {
                super.onUiNetworkReqExceptionViews();
                // Re-enabling here lasts only until the next countdown tick, which disables the
                // button again while mRefetchTime is above zero.
                txtGetCode.setEnabled(true);
            }

            @Override
            public void onUiNetworkReqSuccess(ResponseNetworkBean responseObject) {
                super.onUiNetworkReqSuccess(responseObject);
                txtGetCode.setEnabled(true);
            }

        };
        req.sendRequest();
    }
}
