/*
 * Sets up two accounts on the backend. The first posts a feed and creates a circle; the second
 * comments, likes and applies to join; then the first signs in again. The message fragment is
 * opened through ActCommonFragment's fragment-type extra and must list those three actions as
 * words. Clicking a comment row opens ActComments2 with the feed owner and feed id, and clicking
 * the join request, which names no feed, opens ActUserInfo for the sender.
 */
package com.solvivan.apps.miss.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.solvivan.apps.miss.BackendTest;
import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.pojo.MyUserSimpleInfo;
import com.solvivan.apps.miss.network.utils.feed.AddCommentRequest;
import com.solvivan.apps.miss.network.utils.feed.AddLoveRequest;
import com.solvivan.apps.miss.network.utils.quanzi.ApplyQuanziRequest;
import com.solvivan.apps.miss.network.utils.quanzi.CreateQuanziRequest;
import com.solvivan.apps.miss.ui.ActComments2;
import com.solvivan.apps.miss.ui.ActCommonFragment;
import com.solvivan.apps.miss.ui.ActUserInfo;
import com.solvivan.apps.miss.utils.HttpDataUtil;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;
import org.robolectric.Robolectric;

public class FragmentOperationMessageTest extends BackendTest {

    /**
     * Inflates the row anew with a null convertView, so the read never depends on views the list
     * recycled, and returns the text of one TextView in it.
     */
    private static String text(ListView list, int position, int id) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    /** What others did on my feed and circle shows in 活动 in words; a message opens its feed, or without one its sender. */
    @Test
    public void showsWhatOthersDidOnMyFeeds() throws Exception {
        loggedIn("13800000001", "secret1");
        String me = mApp.getUid();
        // addFeed is called directly and its response's mRsp carries the new feed's id, which the
        // comment and like below target.
        int feedId = HttpDataUtil.addFeed(mApp, 1, "裙子", "/files/a", null, "").mRsp.getFeedId();
        send(new CreateQuanziRequest(mApp, "闺蜜圈"));
        loggedIn("13800000002", "secret1");
        String sender = mApp.getUid();
        send(new AddCommentRequest(mApp, me, me, feedId, "好看", ""));
        send(new AddLoveRequest(mApp, me, feedId));
        send(new ApplyQuanziRequest(mApp, me));
        // Switches back to the first account so the list shows the messages addressed to it.
        login("13800000001", "secret1");

        ActCommonFragment home = Robolectric.buildActivity(ActCommonFragment.class, new Intent(mApp, ActCommonFragment.class)
                .putExtra(ActCommonFragment.PARAM_FRAGMENT_TYPE, ActCommonFragment.FRAGMENT_OPERATION_MESSAGE)).setup().get();
        assertEquals("活动", ((TextView) home.findViewById(R.id.txtTitle)).getText().toString());
        ListView list = (ListView) home.findViewById(R.id.listView);
        waitFor(() -> list.getAdapter().getCount() == 3);
        List<String> rows = Arrays.asList(text(list, 0, R.id.txtContent), text(list, 1, R.id.txtContent),
                text(list, 2, R.id.txtContent));
        // Compared as a sorted set because this test does not fix the rows' display order; TreeSet
        // orders the three strings naturally before toString.
        assertEquals("[收藏, 申请加入圈子, 评论]", new TreeSet<>(rows).toString());

        // rows.indexOf finds each kind's position, since the rows can arrive in any order.
        list.getAdapter().getView(rows.indexOf("评论"), null, list).performClick();
        Intent opened = shadowOf(mApp).getNextStartedActivity();
        assertEquals(ActComments2.class.getName(), opened.getComponent().getClassName());
        assertEquals(me, opened.getStringExtra("param_uid"));
        assertEquals(feedId, opened.getIntExtra("param_feedid", 0));

        // The join-request row carries no feed, so the click opens a profile, and the serialized
        // MyUserSimpleInfo must hold the second account's uid.
        list.getAdapter().getView(rows.indexOf("申请加入圈子"), null, list).performClick();
        opened = shadowOf(mApp).getNextStartedActivity();
        assertEquals(ActUserInfo.class.getName(), opened.getComponent().getClassName());
        assertEquals(sender, ((MyUserSimpleInfo) opened.getSerializableExtra("param_user_info")).uid);
    }
}
