/*
 * Tests the registration screen ActSetPassword and provides the static helpers that
 * ActResetPasswordTest reuses on its own screen. type() fills one field, fill() sets all four,
 * getCode() taps "get code" after typing the number, and submit() taps next and returns the toast.
 * The tests go from the login screen to registration and back, check validation order, and check
 * the server's refusals for a wrong code and a number taken meanwhile.
 */
package com.solvivan.apps.miss.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.solvivan.apps.miss.BackendTest;
import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.network.utils.user.LoginByMobileRequest;
import com.solvivan.apps.miss.views.InputTextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

public class ActSetPasswordTest extends BackendTest {

    /**
     * Each field is an InputTextView, and the text goes into its inner input1.
     */
    static void type(Activity screen, int field, String text) {
        ((InputTextView) screen.findViewById(field)).input1.setText(text);
    }

    /**
     * Every field is set on each call, so a call fully replaces the last input. An empty string
     * leaves that field blank.
     */
    static void fill(Activity screen, String mobile, String code, String p0, String p1) {
        type(screen, R.id.inputPhoneNum, mobile);
        type(screen, R.id.editCode, code);
        type(screen, R.id.inputPassword0, p0);
        type(screen, R.id.inputPassword1, p1);
    }

    /** Taps "get code" and returns the check code that the server sends. */
    static String getCode(Activity screen, String mobile) throws Exception {
        type(screen, R.id.inputPhoneNum, mobile);
        // The number is typed first because the get-code tap validates the phone field.
        return checkCode(mobile, screen.findViewById(R.id.txtGetCode)::performClick);
    }

    static String submit(Activity screen) throws Exception {
        // Returns the text of the toast that the tap shows, so a caller can compare messages
        // directly.
        return toastAfter(screen.findViewById(R.id.btnNext)::performClick);
    }

    /** From the login screen a new user registers with mobile number, SMS code and password, and is logged in. */
    @Test
    public void registersFromLoginAndReachesVideoHome() throws Exception {
        ActLogin3 login = Robolectric.buildActivity(ActLogin3.class).setup().get();
        login.findViewById(R.id.btnRegister).performClick();
        ActSetPassword register = next(login, ActSetPassword.class);

        String code = getCode(register, "13800000031");
        fill(register, "13800000031", code, "secret1", "secret1");
        // Tapped directly rather than through submit(), because success is judged by the screen
        // finishing with RESULT_OK, not by a toast.
        register.findViewById(R.id.btnNext).performClick();
        waitFor(() -> register.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());
        assertEquals("13800000031", mApp.getUserBaseInfo().getMobileno());
        assertEquals(0, send(new LoginByMobileRequest(mApp, "13800000031", "secret1")).mRspHead.retcode);

        // Once back() returns to login after a successful registration, login finishes and opens
        // the home screen with fragment type 2.
        back(login, register);
        assertTrue(login.isFinishing());
        assertEquals(2, next(login, ActCommonFragment.class).getIntent().getIntExtra("param_fragment_type", -1));
    }

    /** Backing out of registration returns to the login screen, still logged out. */
    @Test
    public void backingOutStaysOnLogin() {
        ActLogin3 login = Robolectric.buildActivity(ActLogin3.class).setup().get();
        login.findViewById(R.id.btnRegister).performClick();
        ActSetPassword register = next(login, ActSetPassword.class);
        // Backing out gives login nothing to act on: it stays open and starts no screen.
        register.onBackPressed();
        back(login, register);
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).peekNextStartedActivity());
    }

    /** Each field is checked in turn before a code is asked for or the registration sent. */
    @Test
    public void fieldsAreCheckedInTurn() throws Exception {
        ActSetPassword screen = Robolectric.buildActivity(ActSetPassword.class).setup().get();
        assertEquals("请输入手机号码", toastAfter(screen.findViewById(R.id.txtGetCode)::performClick));
        type(screen, R.id.inputPhoneNum, "12800000032");
        // 12800000032 is refused as an invalid number, while 13800000032 passes the check in the
        // cases below.
        assertEquals("请输入合法的手机号码", toastAfter(screen.findViewById(R.id.txtGetCode)::performClick));

        // Each fill differs from a valid form in one field, so the toasts show the check order:
        // number, code, password, length, then match.
        fill(screen, "", "123456", "secret1", "secret1");
        assertEquals("请输入手机号码", submit(screen));
        fill(screen, "13800000032", "", "secret1", "secret1");
        assertEquals("请输入验证码", submit(screen));
        // Only the confirmation is empty, yet the toast asks for the password, so a blank in
        // either password field gets this message.
        fill(screen, "13800000032", "123456", "secret1", "");
        assertEquals("请输入密码", submit(screen));
        // Five characters fall below the allowed 6 to 16.
        fill(screen, "13800000032", "123456", "12345", "12345");
        assertEquals("请输入6到16位密码", submit(screen));
        fill(screen, "13800000032", "123456", "secret1", "secret2");
        assertEquals("密码不一致，请检查您前后两次输入的密码", submit(screen));
        assertFalse(screen.isFinishing());
    }

    /** A wrong check code (1006) is refused; a number registered meanwhile (1022) is told, at "get code" and at register. */
    @Test
    public void wrongCodeAndExistingNumberAreRefused() throws Exception {
        ActSetPassword screen = Robolectric.buildActivity(ActSetPassword.class).setup().get();
        String code = getCode(screen, "13800000033");
        // Picks a code certain to differ from the one sent: 111111 if the sent code is 000000,
        // else 000000.
        fill(screen, "13800000033", code.equals("000000") ? "111111" : "000000", "secret1", "secret1");
        // On this screen a wrong code shows the generic network text, unlike the reset screen's
        // own message.
        assertEquals("网络异常，请稍后再试", submit(screen));

        // The number is registered from outside after the code went out, so the next submit meets
        // the server's refusal for a taken number.
        register("13800000033", "other1");
        fill(screen, "13800000033", code, "secret1", "secret1");
        assertEquals("该手机号码已经存在", submit(screen));
        // Three minutes of virtual time lets any wait on "get code" run out, so the button is
        // enabled again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
        View button = screen.findViewById(R.id.txtGetCode);
        assertTrue(button.isEnabled());
        // The get-code refusal text differs by one character from the submit one (号 vs 号码), so
        // each is checked on its own.
        assertEquals("该手机号已经存在", toastAfter(button::performClick));
        assertFalse(screen.isFinishing());
        // Neither refusal logs in, and no login response is held.
        assertNull(mApp.getLoginRsp());
    }
}
