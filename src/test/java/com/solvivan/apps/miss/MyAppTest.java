package com.solvivan.apps.miss;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import MiU.nano.Base;
import MiU.nano.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyAppTest {

    /** Followed users are kept once each, never oneself, and unfollowing keeps the rest of the profile. */
    @Test
    public void friendListKeepsEachFriendOnceAndTheProfile() {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        User.LoginRsp rsp = new User.LoginRsp().setUid("me").setToken("skey1");
        rsp.userinfo = new Base.UserBaseInfo().setUid("me").setNick("Mia").setSex(0);
        rsp.userinfo.friendcode = new Base.InviteCode().setCode("c1");
        app.setLoginRsp2(rsp);

        app.addFriends("f1");
        app.addFriends("f2");
        app.addFriends("f1");
        app.addFriends("me");
        assertArrayEquals(new String[] {"f1", "f2"}, app.getUserBaseInfo().lookuid);
        assertTrue(app.isMyFriend("me"));

        app.removeFriend("f1");
        assertFalse(app.isMyFriend("f1"));
        assertTrue(app.isMyFriend("f2"));
        Base.UserBaseInfo info = app.getUserBaseInfo();
        assertEquals("Mia", info.getNick());
        assertEquals("c1", info.friendcode.getCode());
        assertEquals("me", app.getLoginRsp().getUid());
    }
}
