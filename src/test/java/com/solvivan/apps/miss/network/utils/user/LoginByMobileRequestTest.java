/*
 * Registers accounts on the local backend through BackendTest and drives the real login requests.
 * A mobile login must return the registered uid and a non-empty friend code. A relogin sent with
 * that uid and its token as skey must return the same token. Bad credentials come back as retcodes
 * rather than exceptions: 1021 for a wrong password and 1020 for an unknown number.
 */
package com.solvivan.apps.miss.network.utils.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.solvivan.apps.miss.BackendTest;

import org.junit.Test;

/** The app's own requests against the backend stand-in, reached through the miss.host setting. */
public class LoginByMobileRequestTest extends BackendTest {

    @Test
    public void registeredUserLogsInAndLaterLogsInAgainWithTheToken() throws Exception {
        NewRegisterRequest.NewRegisterResp registered = register("13800000001", "secret");
        assertEquals(0, registered.mRspHead.retcode);

        LoginRequest.LoginResp login = send(new LoginByMobileRequest(mApp, "13800000001", "secret"));
        assertEquals(0, login.mRspHead.retcode);
        assertEquals(registered.mRsp.userinfo.getUid(), login.mRsp.getUid());
        assertFalse(login.mRsp.userinfo.friendcode.getCode().isEmpty());

        // The relogin takes its session from mApp, so the login reply, and its token as skey, are
        // stored first.
        mApp.setLoginRsp(login.mRsp);
        mApp.setSkey(login.mRsp.getToken());
        LoginRequest.LoginResp relogin = send(new ReloginRequest(mApp, login.mRsp.getUid()));
        assertEquals(0, relogin.mRspHead.retcode);
        assertEquals(login.mRsp.getToken(), relogin.mRsp.getToken());
    }

    @Test
    public void wrongPasswordGets1021AndUnknownNumber1020() throws Exception {
        register("13800000002", "secret");

        assertEquals(1021, send(new LoginByMobileRequest(mApp, "13800000002", "guess")).mRspHead.retcode);
        assertEquals(1020, send(new LoginByMobileRequest(mApp, "13900000000", "secret")).mRspHead.retcode);
    }
}
