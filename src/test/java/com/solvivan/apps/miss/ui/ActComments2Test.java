/*
 * Drives the single-feed detail page ActComments2 against the test backend. Each test logs in and
 * publishes a feed, may switch to a second user, then opens the page through
 * MissUtils.startCommentActivity from a throwaway host activity. It taps the page's controls and
 * checks both the views and the server's copy of the feed, fetched with GetFeedRequest.
 */
package com.solvivan.apps.miss.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.solvivan.apps.miss.BackendTest;
import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.network.utils.feed.AddCommentRequest;
import com.solvivan.apps.miss.network.utils.feed.DelFeedRequest;
import com.solvivan.apps.miss.network.utils.feed.GetFeedRequest;
import com.solvivan.apps.miss.network.utils.user.UserModifyRequest;
import com.solvivan.apps.miss.utils.MissUtils;

import it.sephiroth.android.library.widget.HListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class ActComments2Test extends BackendTest {

    /** A feed opened by its owner and id, without the keyboard, as a wish row or a push opens it. */
    private static ActComments2 open(String uid, int feedId) {
        // The blank host only exists to start the page; next returns the ActComments2 it started.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MissUtils.startCommentActivity(host, "详情", uid, feedId, false);
        return next(host, ActComments2.class);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * A time argument of 0 is passed for every lookup in this class.
     */
    private GetFeedRequest.GetFeedResp feed(String uid, int feedId) throws Exception {
        return send(new GetFeedRequest(mApp, 0, uid, feedId));
    }

    /** The page loads the feed with its comments, counts the view and takes a new comment. */
    @Test
    public void showsTheFeedWithItsComments() throws Exception {
        // Ann publishes and comments on her own feed, so the page shows one comment before anyone
        // else acts.
        loggedIn("13800000001", "secret1");
        String ann = mApp.getUid();
        send(new UserModifyRequest(mApp, mApp.getLoginRsp().userinfo.setNick("Ann")));
        int feedId = publish("first", null, null);
        send(new AddCommentRequest(mApp, ann, "", feedId, "nice", ""));
        // The page is opened by a second user, and this visit is what raises the view count
        // checked below to 1.
        loggedIn("13800000002", "secret2");
        ActComments2 page = open(ann, feedId);

        waitFor(() -> "first".equals(text(page, R.id.txtContent)));
        assertEquals("Ann", text(page, R.id.txtTitle));
        // The "(1)" is the comment Ann added above.
        assertEquals("(1)", text(page, R.id.txtCommentCount));
        assertEquals(1, feed(ann, feedId).mFriendFeedInfos.get(0).viewCount);
        ((EditText) page.findViewById(R.id.txtWriteComment)).setText("great");
        page.findViewById(R.id.btnSendComment).performClick();
        // Sending takes the count from "(1)" to "(2)", and the server then holds both comments.
        waitFor(() -> "(2)".equals(text(page, R.id.txtCommentCount)));
        assertEquals(2, feed(ann, feedId).mFriendFeedInfos.get(0).comments.size());
    }

    /** Like and wish toggle on this page too, each on the server. */
    @Test
    public void likesAndWishesToggle() throws Exception {
        loggedIn("13800000001", "secret1");
        String ann = mApp.getUid();
        int feedId = publish("first", null, null);
        loggedIn("13800000002", "secret2");
        ActComments2 page = open(ann, feedId);
        waitFor(() -> "first".equals(text(page, R.id.txtContent)));

        // Two taps on the praise area take the like count from 0 to 1 and back to 0.
        page.findViewById(R.id.praiseArea).performClick();
        waitFor(() -> "1".equals(text(page, R.id.zanNum)));
        page.findViewById(R.id.praiseArea).performClick();
        waitFor(() -> "0".equals(text(page, R.id.zanNum)));
        page.findViewById(R.id.addApplauder).performClick();
        waitFor(() -> "已经加入心愿单".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(feed(ann, feedId).mFriendFeedInfos.get(0).isApplauder(mApp.getUid()));
        // A second of main-looper time passes between the two wish taps, so work the first tap
        // posted has run before the second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        page.findViewById(R.id.addApplauder).performClick();
        waitFor(() -> "已经从心愿单中移除".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Deleting my own feed here closes the page with its id and tells the lists. */
    @Test
    public void deletesMyOwnFeed() throws Exception {
        loggedIn("13800000001", "secret1");
        String ann = mApp.getUid();
        int feedId = publish("first", null, null);
        ActComments2 page = open(ann, feedId);
        waitFor(() -> "first".equals(text(page, R.id.txtContent)));

        // The share area opens a popup board, and on one's own feed item 2 of that board is
        // delete.
        page.findViewById(R.id.shareArea).performClick();
        ((HListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.hMissExample)).performItemClick(null, 2, 0);
        waitFor(page::isFinishing);
        // The page finishes with the deleted id in its result under feed_id and broadcasts
        // ACTION_DELETE_FEED carrying the same id under FEEDID.
        assertEquals(feedId, shadowOf(page).getResultIntent().getIntExtra("feed_id", 0));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(sent -> MissUtils.ACTION_DELETE_FEED.equals(sent.getAction())
                        && sent.getIntExtra(MissUtils.FEEDID, 0) == feedId));
        // Once the feed is deleted, the server returns no feed for its id.
        assertTrue(feed(ann, feedId).mFriendFeedInfos.isEmpty());
    }

    /** A feed that is gone is reported as deleted and the page closes. */
    @Test
    public void aDeletedFeedClosesThePage() throws Exception {
        loggedIn("13800000001", "secret1");
        int feedId = publish("first", null, null);
        // The feed is deleted before the page opens, so the page's load finds nothing.
        send(new DelFeedRequest(mApp, feedId));
        ActComments2 page = open(mApp.getUid(), feedId);

        // The page shows a message that the feed was deleted; pressing OK on it leaves the page
        // finishing.
        pressOk("该动态已经被删除");
        assertTrue(page.isFinishing());
    }
}
