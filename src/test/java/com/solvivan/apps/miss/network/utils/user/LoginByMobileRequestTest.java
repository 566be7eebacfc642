package com.solvivan.apps.miss.network.utils.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.quaritor.smartdevice.utils.NetworkPoster;
import com.solvivan.apps.miss.MyApp;
import com.solvivan.apps.miss.network.utils.BaseMissNetworkRequestListener;
import com.solvivan.apps.miss.network.utils.GetCodeRequest;
import com.solvivan.apps.miss.network.utils.MissRespBean;
import com.solvivan.backend.MissBackend;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The app's own requests against the backend stand-in, reached through the miss.host setting. */
@RunWith(RobolectricTestRunner.class)
public class LoginByMobileRequestTest {
    private HttpServer mServer;
    private MyApp mApp;

    @Before
    public void startBackend() throws Exception {
        mServer = MissBackend.start(0, MissBackend.DATA);
        System.setProperty("miss.host", "http://127.0.0.1:" + mServer.getAddress().getPort());
        mApp = (MyApp) RuntimeEnvironment.getApplication();
    }

    @After
    public void stopBackend() {
        System.clearProperty("miss.host");
        mServer.stop(0);
    }

    /** Sends the request and waits for its listener; the bean comes back on success and on failure. */
    public static <T extends MissRespBean<?>> T send(NetworkPoster request) throws InterruptedException {
        final List<T> done = new ArrayList<T>();
        request.sendRequest(new BaseMissNetworkRequestListener<T>() {
            @Override
            public void onUiNetworkSuccess(T resp) {
                done.add(resp);
            }

            @Override
            public void onUiNetworkExceptions(T resp) {
                done.add(resp);
            }
        });
        for (int i = 0; i < 1000 && done.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return done.get(0);
    }

    /** Registers the mobile number with the check code that the backend prints, as the user would type it. */
    private NewRegisterRequest.NewRegisterResp register(String mobile, String password) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream console = new ByteArrayOutputStream();
        System.setOut(new PrintStream(console, true));
        try {
            assertEquals(0, send(new GetCodeRequest(mApp, mobile, 3)).mRspHead.retcode);
        } finally {
            System.setOut(out);
        }
        Matcher code = Pattern.compile(mobile + ": (\\d+)").matcher(console.toString());
        assertTrue(code.find());
        return send(new NewRegisterRequest(mApp, mobile, code.group(1), password));
    }

    @Test
    public void registeredUserLogsInAndLaterLogsInAgainWithTheToken() throws Exception {
        NewRegisterRequest.NewRegisterResp registered = register("13800000001", "secret");
        assertEquals(0, registered.mRspHead.retcode);

        LoginRequest.LoginResp login = send(new LoginByMobileRequest(mApp, "13800000001", "secret"));
        assertEquals(0, login.mRspHead.retcode);
        assertEquals(registered.mRsp.userinfo.getUid(), login.mRsp.getUid());
        assertFalse(login.mRsp.userinfo.friendcode.getCode().isEmpty());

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
