package com.solvivan.apps.miss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.quaritor.smartdevice.utils.NetworkPoster;
import com.solvivan.apps.miss.network.utils.BaseMissNetworkRequestListener;
import com.solvivan.apps.miss.network.utils.GetCodeRequest;
import com.solvivan.apps.miss.network.utils.MissRespBean;
import com.solvivan.apps.miss.network.utils.user.LoginByMobileRequest;
import com.solvivan.apps.miss.network.utils.user.LoginRequest;
import com.solvivan.apps.miss.network.utils.user.NewRegisterRequest;
import com.solvivan.backend.MissBackend;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** A test against the backend stand-in, started for each test, with the miss.host setting pointing at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTest {
    protected HttpServer mServer;
    protected MyApp mApp;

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

    /** Lets the main looper and the clock run, while the app's worker threads answer, until done holds (10 s at most). */
    public static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (done.call()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("timed out");
    }

    /** Sends the request and waits for its listener; the bean comes back on success and on failure. */
    public static <T extends MissRespBean<?>> T send(NetworkPoster request) throws Exception {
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
        waitFor(() -> !done.isEmpty());
        return done.get(0);
    }

    /** Runs the action and returns the check code that the backend printed for the mobile number meanwhile. */
    public static String checkCode(String mobile, Callable<?> action) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream console = new ByteArrayOutputStream();
        System.setOut(new PrintStream(console, true));
        try {
            action.call();
        } finally {
            System.setOut(out);
        }
        Matcher code = Pattern.compile(mobile + ": (\\d+)").matcher(console.toString());
        assertTrue(code.find());
        return code.group(1);
    }

    /** Registers the mobile number with the check code the backend prints, as the user would type it. */
    protected NewRegisterRequest.NewRegisterResp register(String mobile, String password) throws Exception {
        String code = checkCode(mobile, () -> send(new GetCodeRequest(mApp, mobile, 3)));
        return send(new NewRegisterRequest(mApp, mobile, code, password));
    }

    /** A registered user logged in, the session kept as the login screen keeps it. */
    protected LoginRequest.LoginResp loggedIn(String mobile, String password) throws Exception {
        assertEquals(0, register(mobile, password).mRspHead.retcode);
        LoginRequest.LoginResp login = send(new LoginByMobileRequest(mApp, mobile, password));
        mApp.setLoginRsp(login.mRsp);
        mApp.setSkey(login.mRsp.getToken());
        return login;
    }
}
