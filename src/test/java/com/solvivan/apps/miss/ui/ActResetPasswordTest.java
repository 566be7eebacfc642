package com.solvivan.apps.miss.ui;

import static com.solvivan.apps.miss.ui.ActSetPasswordTest.fill;
import static com.solvivan.apps.miss.ui.ActSetPasswordTest.getCode;
import static com.solvivan.apps.miss.ui.ActSetPasswordTest.submit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solvivan.apps.miss.BackendTest;
import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.network.utils.user.LoginByMobileRequest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ActResetPasswordTest extends BackendTest {

    /** From the login screen a user who forgot the password sets a new one with an SMS code, and logs in with it. */
    @Test
    public void resetsFromLoginAndLogsInWithTheNewPassword() throws Exception {
        register("13800000041", "secret1");
        ActLogin3 login = Robolectric.buildActivity(ActLogin3.class).setup().get();
        login.findViewById(R.id.txtForgetPassword).performClick();
        // The forgotten-password link leads to ActResetPassword.
        ActResetPassword reset = next(login, ActResetPassword.class);

        // The code is the one the backend sent for this number; the reset needs it.
        String code = getCode(reset, "13800000041");
        fill(reset, "13800000041", code, "secret2", "secret2");
        assertEquals("重置密码成功", submit(reset));
        assertTrue(reset.isFinishing());
        // After the reset the old password fails with 1021 and the new one logs in.
        assertEquals(1021, send(new LoginByMobileRequest(mApp, "13800000041", "secret1")).mRspHead.retcode);
        assertEquals(0, send(new LoginByMobileRequest(mApp, "13800000041", "secret2")).mRspHead.retcode);
    }

    /** A wrong check code (1006) asks the user to check the number and the code, and keeps the old password. */
    @Test
    public void wrongCodeIsRefused() throws Exception {
        register("13800000042", "secret1");
        ActResetPassword reset = Robolectric.buildActivity(ActResetPassword.class).setup().get();
        String code = getCode(reset, "13800000042");
        // Any code other than the one sent is wrong: use 000000 unless that happens to be the real
        // code.
        fill(reset, "13800000042", code.equals("000000") ? "111111" : "000000", "secret2", "secret2");
        assertEquals("请检查您的手机号码和验证码后重试", submit(reset));
        assertFalse(reset.isFinishing());
        // The refused reset leaves the old password working.
        assertEquals(0, send(new LoginByMobileRequest(mApp, "13800000042", "secret1")).mRspHead.retcode);
    }
}
