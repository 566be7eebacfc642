/*
 * Sends one ReloginRequest to a local JDK HttpServer on a free port and checks both the wire
 * format and the reply path. The server stores the posted body in posted[0] and answers with
 * retcode 0 and a base64 LoginRsp. The anonymous subclass overrides getRequestUrl to aim the
 * request at that server. The test then pumps the main looper until the listener fills got[0],
 * because the success callback is posted to the UI thread.
 */
package com.solvivan.apps.miss.network.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import MiU.nano.User;

import android.os.Looper;
import android.util.Base64;

import com.solvivan.apps.miss.MyApp;
import com.solvivan.apps.miss.network.utils.user.LoginRequest;
import com.solvivan.apps.miss.network.utils.user.ReloginRequest;
import com.solvivan.apps.miss.utils.MissUtils;
import com.sun.net.httpserver.HttpServer;

import org.apache.commons.io.IOUtils;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;

@RunWith(RobolectricTestRunner.class)
public class BaseMissPostRequestTest {

    /**
     * A relogin posts the session's uid and skey, the command and the base64 request as one JSON
     * object, and the reply reaches the screen's listener as a LoginResp.
     */
    @Test
    public void reloginPostsSessionAndCommand() throws Exception {
        // The content field is the base64 of a serialized LoginRsp whose token is t2, which the
        // listener must receive decoded.
        final String reply = "{\"retcode\":0,\"content\":\""
                + MissUtils.base64(new User.LoginRsp().setToken("t2")) + "\"}";
        // One-element arrays let the server thread and the listener write results that the test
        // reads afterwards.
        final String[] posted = new String[1];
        // Port 0 lets the OS pick a free port, which is read back from getAddress to build the
        // url.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            posted[0] = IOUtils.toString(exchange.getRequestBody(), "UTF-8");
            byte[] out = reply.getBytes("UTF-8");
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
        final String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/UserModule.cgi";
        try {
            MyApp app = (MyApp) RuntimeEnvironment.getApplication();
            // The uid and skey set here are what the request must copy into the JSON envelope.
            app.setLoginRsp2(new User.LoginRsp().setUid("u1"));
            app.setSkey("k1");
            final LoginRequest.LoginResp[] got = new LoginRequest.LoginResp[1];
            new ReloginRequest(app, "u1") {
                @Override
                public String getRequestUrl() {
                    return url;
                }
            }.sendRequest(new BaseMissNetworkRequestListener<LoginRequest.LoginResp>() {
                @Override
                public void onUiNetworkSuccess(LoginRequest.LoginResp resp) {
                    got[0] = resp;
                }

                @Override
                public void onUiNetworkExceptions(LoginRequest.LoginResp resp) {
                    fail("relogin failed");
                }
            });
            // Polls up to 500 times at 10 ms, about five seconds, idling the main looper each
            // round so the posted callback can run. If no reply comes, got[0] stays null and the
            // final token check fails.
            for (int i = 0; i < 500 && got[0] == null; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            JSONObject json = new JSONObject(posted[0]);
            assertEquals("u1", json.getString("uid"));
            assertEquals("k1", json.getString("skey"));
            assertEquals("login", json.getString("command"));
            // body is base64 of the serialized LoginReq; it is decoded with Base64.DEFAULT and
            // parsed back to check its uid.
            byte[] body = Base64.decode(json.getString("body"), Base64.DEFAULT);
            assertEquals("u1", User.LoginReq.parseFrom(body).getUid());
            assertEquals("t2", got[0].mRsp.getToken());
        } finally {
            // Stopping the server in finally frees the port even when an assertion fails.
            server.stop(0);
        }
    }
}
