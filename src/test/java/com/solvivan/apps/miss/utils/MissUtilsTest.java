/*
 * Checks readPublishResult2FriendFeedInfo, which turns the result extras of a photo publish into a
 * FriendFeedInfo that can be shown at once in the user's own feed. The login is set on the app
 * first, because the author's name comes from the logged-in user's info and not from the extras.
 */
package com.solvivan.apps.miss.utils;

import static org.junit.Assert.assertEquals;

import MiU.nano.Base;
import MiU.nano.User;

import android.content.Intent;

import com.solvivan.apps.miss.MyApp;
import com.solvivan.apps.miss.pojo.FriendFeedInfo;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MissUtilsTest {

    /** A just published photo shows at once as the user's own feed, blank topics left out. */
    @Test
    public void publishResultBecomesOwnFeed() {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        User.LoginRsp rsp = new User.LoginRsp().setUid("me").setToken("t");
        rsp.userinfo = new Base.UserBaseInfo().setUid("me").setNick("Mia").setIconUrl("i.png");
        // Without this login the feed would have no name to show, since none is among the extras.
        app.setLoginRsp2(rsp);
        // One of the two topic ids is empty, to check that blank topics are dropped.
        Intent data = new Intent().putExtra("resp_feed_id", 42).putExtra("resp_content", "新裙子")
                .putExtra("resp_photo_url", "p.jpg").putExtra("resp_uid", "me")
                .putStringArrayListExtra("resp_topics", new ArrayList<String>(Arrays.asList("t1", "")));

        FriendFeedInfo info = MissUtils.readPublishResult2FriendFeedInfo(app, data);

        assertEquals(42, info.getFeedId());
        assertEquals("新裙子", info.getContent());
        assertEquals("p.jpg", info.getPhotoUrl());
        assertEquals("Mia", info.getUserName());
        // Of the two topics only t1 is kept.
        assertEquals(1, info.getHuatisList().size());
        assertEquals("t1", info.getHuatisList().get(0).getHuatiid());
        assertEquals(1, info.getFeedInfo().getStatus());
    }
}
