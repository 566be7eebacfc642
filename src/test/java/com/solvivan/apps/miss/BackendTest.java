package com.solvivan.apps.miss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import MiU.nano.FeedCache;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.provider.MediaStore;

import com.quaritor.android.sdk.beans.print.ResponseNetworkBean;
import com.quaritor.smartdevice.utils.NetworkPoster;
import com.solvivan.apps.miss.network.utils.BaseMissNetworkRequestListener;
import com.solvivan.apps.miss.network.utils.GetCodeRequest;
import com.solvivan.apps.miss.network.utils.MissRespBean;
import com.solvivan.apps.miss.network.utils.feed.AddFeedRequest;
import com.solvivan.apps.miss.network.utils.feed.AddLoveRequest;
import com.solvivan.apps.miss.network.utils.user.LoginByMobileRequest;
import com.solvivan.apps.miss.network.utils.user.LoginRequest;
import com.solvivan.apps.miss.network.utils.user.NewRegisterRequest;
import com.solvivan.apps.miss.network.utils.user.UserModifyRequest;
import com.solvivan.apps.miss.ui.ActCommonFragment;
import com.solvivan.apps.miss.ui.ActSplash3;
import com.solvivan.backend.MissBackend;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/** A test against the backend stand-in, started for each test, with the miss.host setting pointing at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTest {
    protected HttpServer mServer;
    protected MyApp mApp;

    @Before
    public void startBackend() throws Exception {
        // Port 0 lets the system pick a free port, so tests cannot clash; the port chosen is read
        // back below.
        mServer = MissBackend.start(0, MissBackend.DATA);
        System.setProperty("miss.host", "http://127.0.0.1:" + mServer.getAddress().getPort());
        mApp = (MyApp) RuntimeEnvironment.getApplication();
        // the upload servers that the app keeps for good (MissDataCache) were those of an earlier test's backend
        mApp.setServerInfo(null);
    }

    @After
    public void stopBackend() {
        // Cleared so nothing after this test reaches the stopped server's address.
        System.clearProperty("miss.host");
        mServer.stop(0);
    }

    /** Lets the main looper and the clock run, while the app's worker threads answer, until done holds (10 s at most). */
    public static void waitFor(Callable<Boolean> done) throws Exception {
        // 1000 rounds of 10 ms of looper clock give 10 s; the real 10 ms sleep gives worker
        // threads time to answer.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (done.call()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("timed out");
    }

    /** Waits for the app's alert, checks its message and presses its positive button. */
    public static void pressOk(String message) throws Exception {
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(message, shadowOf(alert).getMessage().toString());
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs what the click posted to the main looper before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the action (a click) and returns the text of the toast that it leads to, once the app shows one. */
    public static String toastAfter(Runnable action) throws Exception {
        // Reset so a toast shown before the action is not taken for its result.
        ShadowToast.reset();
        action.run();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Sends the request and waits for its listener; the bean comes back on success and on failure. */
    public static <T extends MissRespBean<?>> T send(NetworkPoster request) throws Exception {
        return answer(request);
    }

    /** As send, for a request whose bean is of another kind (the clock-in requests answer MissRespBean2). */
    public static <T extends ResponseNetworkBean> T answer(NetworkPoster request) throws Exception {
        // The list gives the listener something final to fill; the first answer that arrives is
        // returned.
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
        // T is inferred at the call site, so a bean of another class fails there with
        // ClassCastException.
        return done.get(0);
    }

    /** Runs the action and returns the check code that the backend prints for the mobile number meanwhile. */
    public static String checkCode(String mobile, Callable<?> action) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream console = new ByteArrayOutputStream();
        // Console output is captured while the action runs; autoflush lets the pattern see each
        // line as it is printed.
        System.setOut(new PrintStream(console, true));
        // The number is used as regex text; a number made only of digits matches just itself.
        Pattern printed = Pattern.compile(mobile + ": (\\d+)");
        try {
            action.call();
            waitFor(() -> printed.matcher(console.toString()).find());
        } finally {
            // Restored even on a timeout, so the rest of the run prints to the console again.
            System.setOut(out);
        }
        // Matched again on the whole capture, so the first code printed for the number is
        // returned.
        Matcher code = printed.matcher(console.toString());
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
        // Registration must answer retcode 0 before the login is tried.
        assertEquals(0, register(mobile, password).mRspHead.retcode);
        return login(mobile, password);
    }

    /** A registered user logged in again, the session kept as the login screen keeps it. */
    protected LoginRequest.LoginResp login(String mobile, String password) throws Exception {
        LoginRequest.LoginResp login = send(new LoginByMobileRequest(mApp, mobile, password));
        mApp.setLoginRsp(login.mRsp);
        mApp.setSkey(login.mRsp.getToken());
        return login;
    }

    /** The backend started again, empty, on this data file content instead of data.json. */
    protected void restartBackend(String data) throws Exception {
        // Written to a temporary file, because MissBackend.start takes a path.
        File file = File.createTempFile("data", ".json");
        Files.write(file.toPath(), data.getBytes(StandardCharsets.UTF_8));
        // The old server stops first; the new one gets another free port, so miss.host is set
        // again.
        mServer.stop(0);
        mServer = MissBackend.start(0, file.getPath());
        System.setProperty("miss.host", "http://127.0.0.1:" + mServer.getAddress().getPort());
    }

    /** The app started by its launcher with the saved session: the home screen that the splash opens. */
    public static ActCommonFragment home() throws Exception {
        ActSplash3 splash = Robolectric.buildActivity(ActSplash3.class).setup().get();
        // the splash shows for 3 s of the clock after the re-login answers: a second a step
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // Peek leaves the intent in place for next() to take.
            return shadowOf(splash).peekNextStartedActivity() != null;
        });
        return next(splash, ActCommonFragment.class);
    }

    /** The activity that from started last, of class cls, started and set up as the system would. */
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        // getNextStartedActivity consumes the intent, so a second call sees the start after it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Hands the result of the finished activity back to the one that started it for a result. */
    public static void back(Activity to, Activity finished) {
        // The finished activity must have called finish before its result is handed back.
        assertTrue(finished.isFinishing());
        ShadowActivity shadow = shadowOf(finished);
        // The finished activity's own intent serves as the request; the result code and data are
        // what it set.
        shadowOf(to).receiveResult(finished.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
    }

    /** A picture in the device's gallery (Robolectric's MediaStore), under DCIM or Pictures, which names its album. */
    public static File galleryPicture(String folder) throws Exception {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues row = new ContentValues();
        row.put(MediaStore.Images.Media.DISPLAY_NAME, "picture.png");
        row.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        row.put(MediaStore.Images.Media.RELATIVE_PATH, folder + "/");
        // The id comes from the folder name's hashCode, so pictures in one folder share an album.
        row.put(MediaStore.Images.Media.BUCKET_ID, folder.hashCode());
        Cursor c = resolver.query(resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row),
                new String[] {MediaStore.Images.Media.DATA}, null, null, null);
        // The query asks for one column, DATA, which holds the file path MediaStore gave the row.
        c.moveToFirst();
        File picture = new File(c.getString(0));
        c.close();
        // The folders may not exist on disk yet, and the file has to be written before the picture
        // can be read.
        picture.getParentFile().mkdirs();
        // A black 300 by 200 PNG, since a new TYPE_INT_RGB image is all zero pixels.
        ImageIO.write(new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB), "png", picture);
        return picture;
    }

    /** A feed of the logged-in user, posted with AddFeedRequest under the topic and the brand (null: none). */
    protected int publish(String content, String topic, String brand) throws Exception {
        // Null gives an empty list, not a list that holds null.
        List<FeedCache.HuatisModel> topics = topic == null ? Collections.<FeedCache.HuatisModel>emptyList()
                : Collections.singletonList(new FeedCache.HuatisModel().setHuatiid(topic));
        List<FeedCache.LabelModel> labels = brand == null ? Collections.<FeedCache.LabelModel>emptyList()
                : Collections.singletonList(new FeedCache.LabelModel().setBrandid(brand));
        AddFeedRequest.AddFeedResp added = send(new AddFeedRequest(mApp, 1, content,
                System.getProperty("miss.host") + "/files/cover.png", labels, "", topics));
        return added.mRsp.getFeedId();
    }

    /** A photo published under the topic and the brand (null: none) and wished by Bob, who stays logged in; its author. */
    protected String wishedPhoto(String topic, String brand) throws Exception {
        loggedIn("13800000001", "secret1");
        // Read before the second login replaces the app's uid.
        String author = mApp.getUid();
        int feedId = publish("wished", topic, brand);
        // From here on the app holds Bob's session, which the caller keeps.
        loggedIn("13800000002", "secret2");
        send(new UserModifyRequest(mApp, mApp.getLoginRsp().userinfo.setNick("Bob")));
        send(new AddLoveRequest(mApp, author, feedId));
        return author;
    }
}
