/*
 * Tests MyApp's session state. The first test covers the followed-user list kept in the user info.
 * The second covers the re-login that refreshes the profile from the backend, both at start and on
 * a five-minute timer while a task of the app is in front.
 */
package com.solvivan.apps.miss;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import MiU.nano.Base;
import MiU.nano.User;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Looper;

import com.solvivan.apps.miss.configs.UserDataTest;
import com.solvivan.apps.miss.network.utils.user.UserModifyRequest;
import com.solvivan.apps.miss.ui.ActSplash3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MyAppTest extends BackendTest {

    /** Followed users are kept once each, never oneself, and unfollowing keeps the rest of the profile. */
    @Test
    public void friendListKeepsEachFriendOnceAndTheProfile() {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        User.LoginRsp rsp = new User.LoginRsp().setUid("me").setToken("skey1");
        rsp.userinfo = new Base.UserBaseInfo().setUid("me").setNick("Mia").setSex(0);
        rsp.userinfo.friendcode = new Base.InviteCode().setCode("c1");
        // The session comes straight from a hand-built login response, and this test sends no
        // request.
        app.setLoginRsp2(rsp);

        app.addFriends("f1");
        app.addFriends("f2");
        // Adding f1 a second time, and adding one's own uid, leave the list at two entries in
        // first-added order.
        app.addFriends("f1");
        app.addFriends("me");
        assertArrayEquals(new String[] {"f1", "f2"}, app.getUserBaseInfo().lookuid);
        // isMyFriend is true for one's own uid even though that uid is not in the list.
        assertTrue(app.isMyFriend("me"));

        app.removeFriend("f1");
        assertFalse(app.isMyFriend("f1"));
        assertTrue(app.isMyFriend("f2"));
        // The info is fetched again after the removal to show that the nick and the invite code
        // were kept.
        Base.UserBaseInfo info = app.getUserBaseInfo();
        assertEquals("Mia", info.getNick());
        assertEquals("c1", info.friendcode.getCode());
        assertEquals("me", app.getLoginRsp().getUid());
    }

    /** A saved session logs in again when the app starts, and again every five minutes while the app is in front. */
    @Test
    public void savedSessionLogsInAgainAtStartAndEveryFiveMinutes() throws Exception {
        loggedIn("13800000051", "secret1");
        ActivityManager.RunningTaskInfo front = new ActivityManager.RunningTaskInfo();
        front.topActivity = front.baseActivity = new ComponentName(mApp, ActSplash3.class);
        // The faked running task puts the app in front, which the periodic re-login depends on.
        shadowOf((ActivityManager) mApp.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Arrays.asList(front));

        // The nick changes only on the backend, so the app's copy shows Mia only after it logs in
        // again.
        send(new UserModifyRequest(mApp, new Base.UserBaseInfo().setNick("Mia")));
        MyApp app = UserDataTest.restart(mApp);
        // onCreate is called explicitly on the restarted app, and that starts the re-login the
        // wait below observes.
        app.onCreate();
        waitFor(() -> "Mia".equals(app.getUserBaseInfo().getNick()));

        send(new UserModifyRequest(mApp, new Base.UserBaseInfo().setNick("Lily")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4));
        // Four minutes of clock are not enough, so the later change to Lily has not been fetched
        // yet.
        assertEquals("Mia", app.getUserBaseInfo().getNick());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        // The fifth minute reaches the interval, and waitFor lets the re-login's answer arrive on
        // the worker thread.
        waitFor(() -> "Lily".equals(app.getUserBaseInfo().getNick()));
    }
}
