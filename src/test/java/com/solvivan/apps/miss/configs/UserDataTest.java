package com.solvivan.apps.miss.configs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import MiU.nano.Base;

import android.content.Context;
import android.content.ContextWrapper;

import com.solvivan.apps.miss.MyApp;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class UserDataTest {

    /** A new MyApp on the same storage, as after the process was killed. */
    public static MyApp restart(MyApp app) {
        MyApp restarted = new MyApp();
        ReflectionHelpers.callInstanceMethod(ContextWrapper.class, restarted, "attachBaseContext",
                ReflectionHelpers.ClassParameter.from(Context.class, app.getBaseContext()));
        return restarted;
    }

    /** The login survives a restart until the user logs out in Settings. */
    @Test
    public void loginOutlivesRestartUntilLogout() {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        Base.UserBaseInfo user = new Base.UserBaseInfo();
        user.setUid("u1");
        user.setNick("Mia");
        user.friendcode = new Base.InviteCode();
        user.friendcode.setCode("c1");
        app.setLoginInfo(user, "skey1");

        MyApp next = restart(app);
        assertEquals("u1", next.getLoginRsp().getUid());
        assertEquals("Mia", next.getUserBaseInfo().getNick());
        assertEquals("skey1", next.getSkey());

        // what ActSettings' log-out row does
        UserData.saveUserProfile(app, null);
        app.setLoginRsp(null);
        app.setSkey(null);
        next = restart(app);
        assertNull(next.getLoginRsp());
        assertNull(next.getSkey());
    }

    /** Topics added on the topic screen come back, once each and in order, on its next visit. */
    @Test
    public void recentTopicsAreKeptOnceEach() {
        Context ctx = RuntimeEnvironment.getApplication();
        UserData.addRecentTopic(ctx, "穿搭");
        UserData.addRecentTopic(ctx, "旅行");
        // The repeat leaves a single entry, and 穿搭 still comes before 旅行.
        UserData.addRecentTopic(ctx, "穿搭");
        List<String> topics = UserData.getRecentTopic(ctx);
        assertEquals(Arrays.asList("穿搭", "旅行"), topics);
        // removeAll must not throw, so getRecentTopic has to return a modifiable list; a
        // fixed-size one throws UnsupportedOperationException here.
        topics.removeAll(Arrays.asList("穿搭"));
    }
}
