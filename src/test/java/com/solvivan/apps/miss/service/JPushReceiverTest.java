/*
 * Checks how JPushReceiver turns a push into a screen. Each case broadcasts a Gson-serialized
 * PushInfo under EXTRA_PUSH_INFO, idles the main looper so the receiver runs, and reads the next
 * activity the app started. Opened notifications route by type to the comments, user, video, topic
 * and web screens, with the push's fields as extras. Some pushes start nothing, and a plain
 * received push is kept in the app's push list instead. The feed case also builds the opened
 * comments screen and waits for its comment count to load.
 */
package com.solvivan.apps.miss.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.Gson;
import com.solvivan.apps.miss.BackendTest;
import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.network.utils.feed.AddCommentRequest;
import com.solvivan.apps.miss.pojo.MyUserSimpleInfo;
import com.solvivan.apps.miss.pojo.PushInfo;
import com.solvivan.apps.miss.pojo.TagItem;
import com.solvivan.apps.miss.pojo.VideoInfo;
import com.solvivan.apps.miss.ui.ActComments2;
import com.solvivan.apps.miss.ui.ActTagDetail;
import com.solvivan.apps.miss.ui.ActUserInfo;
import com.solvivan.apps.miss.ui.ActVideoDetail;
import com.solvivan.apps.miss.ui.ActWebView;
import com.solvivan.apps.miss.utils.HttpDataUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

public class JPushReceiverTest extends BackendTest {

    /**
     * Only the type is set; each test fills in the fields its type reads.
     */
    private static PushInfo push(int type) {
        PushInfo push = new PushInfo();
        push.type = type;
        return push;
    }

    /** Broadcasts the push as the push service does, and returns the screen the app starts for it. */
    private Intent pushed(String action, PushInfo push) {
        mApp.sendBroadcast(new Intent(action).putExtra(JPushReceiver.EXTRA_PUSH_INFO, new Gson().toJson(push)));
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity returns null when nothing was started, which the null assertions
        // below rely on.
        return shadowOf(mApp).getNextStartedActivity();
    }

    private Intent opens(PushInfo push, Class<?> screen) {
        Intent opened = pushed(PushReceiver.ACTION_OPEN_NOTIFICATION, push);
        assertEquals(screen.getName(), opened.getComponent().getClassName());
        return opened;
    }

    /** An opened notification about a feed shows the feed with its comments. */
    @Test
    public void openedNotificationShowsThePushedFeed() throws Exception {
        loggedIn("13800000001", "secret1");
        int feedId = HttpDataUtil.addFeed(mApp, 1, "裙子", "/files/a", null, "").mRsp.getFeedId();
        // One comment on the user's own feed, so the opened page should show a count of (1).
        send(new AddCommentRequest(mApp, mApp.getUid(), mApp.getUid(), feedId, "好看", ""));
        PushInfo push = push(PushInfo.TYPE_OPEN_FEED_INFO);
        push.uid = mApp.getUid();
        push.feed_id = feedId;

        // The comments screen is built from the Intent the receiver produced, so its extras alone
        // must be enough to load the feed and its comments.
        ActComments2 page = Robolectric.buildActivity(ActComments2.class, opens(push, ActComments2.class)).setup().get();
        TextView count = (TextView) page.findViewById(R.id.txtCommentCount);
        waitFor(() -> "(1)".equals(count.getText().toString()));
    }

    /** Each push type opens its screen with what the push names; an unknown type opens none, nor does a received push. */
    @Test
    public void routesEachPushTypeToItsScreen() {
        PushInfo user = push(PushInfo.TYPE_OPEN_USER_INFO);
        user.uid = "u9";
        assertEquals("u9", ((MyUserSimpleInfo) opens(user, ActUserInfo.class).getSerializableExtra("param_user_info")).uid);
        PushInfo video = push(PushInfo.TYPE_OPEN_VIDEO_DETAIL);
        video.title = "新品";
        assertEquals("新品", opens(video, ActVideoDetail.class).<VideoInfo>getParcelableArrayListExtra("param_video_list")
                .get(0).title);
        PushInfo brand = push(PushInfo.TYPE_OPEN_TOPIC_DETAIL);
        brand.brand_id = "b1";
        assertEquals("b1", ((TagItem) opens(brand, ActTagDetail.class).getSerializableExtra("tag")).mBrandId);
        PushInfo web = push(PushInfo.TYPE_OPEN_WEB);
        web.url = "http://h5.example/act";
        assertEquals(web.url, opens(web, ActWebView.class).getStringExtra("param_url"));

        // An opened notification of this type starts no screen.
        assertNull(pushed(PushReceiver.ACTION_OPEN_NOTIFICATION, push(PushInfo.TYPE_OPEN_VIDEO_DETAIL_WITH_ID)));
        // PushReceiver.ACTION is the plain received push: it starts no screen, but the web push
        // then appears first in getPushInfos.
        assertNull(pushed(PushReceiver.ACTION, web));
        assertEquals(web.url, mApp.getPushInfos().get(0).url);
    }
}
