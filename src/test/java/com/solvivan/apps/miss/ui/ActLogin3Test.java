package com.solvivan.apps.miss.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.solvivan.apps.miss.BackendTest;
import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.network.utils.user.ReloginRequest;
import com.solvivan.apps.miss.views.InputTextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * BackendTest supplies mApp and the register, send, next, back, waitFor and toastAfter helpers
 * used here.
 */
public class ActLogin3Test extends BackendTest {

    private ActLogin3 open() {
        return Robolectric.buildActivity(ActLogin3.class).setup().get();
    }

    private static void type(ActLogin3 login, String mobile, String password) {
        ((InputTextView) login.findViewById(R.id.txtInputAccount)).input1.setText(mobile);
        ((InputTextView) login.findViewById(R.id.txtInputPassword)).input1.setText(password);
    }

    /** The tap logs in: the screen finishes and opens the video home, and the session kept works for the re-login. */
    private void assertTapLogsIn(ActLogin3 login, int button) throws Exception {
        login.findViewById(button).performClick();
        waitFor(login::isFinishing);
        // The video home is ActCommonFragment opened with param_fragment_type 2; -1 shows up if
        // the extra is missing.
        assertEquals(2, next(login, ActCommonFragment.class).getIntent().getIntExtra("param_fragment_type", -1));
        // A re-login with the stored uid returns retcode 0 only if the login left a working
        // session.
        assertEquals(0, send(new ReloginRequest(mApp, mApp.getUid())).mRspHead.retcode);
    }

    /** From the start, a registered user logs in with mobile number and password and reaches the video home. */
    @Test
    public void logsInFromTheStartToVideoHome() throws Exception {
        register("13800000021", "secret1");
        ActSplash3 splash = Robolectric.buildActivity(ActSplash3.class).setup().get();
        // The splash moves on after a delay; idling the main looper for 3 s lets its start of the
        // login screen run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        ActLogin3 login = next(splash, ActLogin3.class);

        // Spaces around the password are trimmed: " secret1 " logs in as secret1.
        type(login, "13800000021", " secret1 ");
        assertTapLogsIn(login, R.id.btnLogin);
        assertEquals("13800000021", mApp.getUserBaseInfo().getMobileno());
    }

    /** Empty fields and a password under 6 characters are refused before anything is sent. */
    @Test
    public void emptyFieldsAndShortPasswordAreRefused() throws Exception {
        ActLogin3 login = open();
        // Checks run in order: mobile present, password present, then a length of 6-16. "   " is
        // empty once trimmed, and " 12345 " trims to 5 characters.
        assertEquals("请输入手机号码", toastAfter(login.findViewById(R.id.btnLogin)::performClick));
        type(login, "13800000022", "   ");
        assertEquals("请输入密码", toastAfter(login.findViewById(R.id.btnLogin)::performClick));
        type(login, "13800000022", " 12345 ");
        assertEquals("请输入6-16位的密码", toastAfter(login.findViewById(R.id.btnLogin)::performClick));
        // No dialog was ever shown, so none of the taps got as far as a request.
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** The server's answers 1021 (wrong password) and 1020 (no such account) are told apart. */
    @Test
    public void wrongPasswordAndUnknownAccountAreShown() throws Exception {
        register("13800000023", "secret1");
        ActLogin3 login = open();
        type(login, "13800000023", "secret2");
        assertEquals("密码错误", toastAfter(login.findViewById(R.id.btnLogin)::performClick));
        type(login, "13900000023", "secret1");
        assertEquals("账号不存在", toastAfter(login.findViewById(R.id.btnLogin)::performClick));
        // The dialog shown during each request is closed again after the error.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(login.isFinishing());
        // Neither failure leaves a login response behind.
        assertNull(mApp.getLoginRsp());
    }

    /** Weibo sign-in registers the Weibo account and logs it in. */
    @Test
    public void weiboSignInLogsIn() throws Exception {
        assertTapLogsIn(open(), R.id.weiboLogin);
        // The backend in these tests names the Weibo account "Local SINA".
        assertEquals("Local SINA", mApp.getUserBaseInfo().getNick());
    }

    /** WeChat sign-in needs WeChat installed; then it registers the WeChat account and logs it in. */
    @Test
    public void weChatSignInNeedsWeChatAndLogsIn() throws Exception {
        ActLogin3 login = open();
        // Without the WeChat package the tap only toasts; the same screen is then reused.
        assertEquals("微信未安装", toastAfter(login.findViewById(R.id.weixinLogin)::performClick));

        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Installing a package with this name in the shadow package manager is what makes WeChat
        // count as installed.
        shadowOf(mApp.getPackageManager()).installPackage(weChat);
        assertTapLogsIn(login, R.id.weixinLogin);
        assertEquals("Local WEIXIN", mApp.getUserBaseInfo().getNick());
    }

    /** Leaving the app: Back on the home screen asks first; Back on the login screen closes every open screen. */
    @Test
    public void backLeavesTheApp() {
        ActCommonFragment home = Robolectric.buildActivity(ActCommonFragment.class,
                new Intent(mApp, ActCommonFragment.class).putExtra("param_fragment_type", 2)).setup().get();
        home.onBackPressed();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("请问您是否要退出应用？", shadowOf(ask).getMessage().toString());
        // Confirming the exit does not finish the home screen by itself.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(home.isFinishing());

        ActLogin3 login = open();
        // Back on the login screen finishes every open screen, including the home screen built
        // above.
        login.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(login.isFinishing());
        assertTrue(home.isFinishing());
    }
}
