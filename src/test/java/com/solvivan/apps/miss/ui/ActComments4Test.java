/*
 * Drives the swipeable feed pager ActComments4 against the test backend. A list of feeds is
 * fetched with GetFeedRequest and handed to MissUtils.startCommentActivity2 with a start index.
 * The tests then work on the CommentsView page the pager shows. They cover view counting, comments
 * and replies, likes, the wish list, sharing, and the delete-or-report item on the share board.
 * The fields ann and feedId are set by annsFeed and read by the tests that call it; two tests
 * declare locals of the same names instead.
 */
package com.solvivan.apps.miss.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import MiU.nano.FeedCache;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.solvivan.apps.miss.BackendTest;
import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.network.utils.feed.AddCommentRequest;
import com.solvivan.apps.miss.network.utils.feed.GetFeedRequest;
import com.solvivan.apps.miss.network.utils.user.UserModifyRequest;
import com.solvivan.apps.miss.pojo.FriendFeedInfo;
import com.solvivan.apps.miss.utils.MissPBUtils;
import com.solvivan.apps.miss.utils.MissUtils;
import com.solvivan.apps.miss.views.CommentsView;

import it.sephiroth.android.library.widget.HListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class ActComments4Test extends BackendTest {

    /** The page shown first. */
    static CommentsView page(ActComments3 pager) {
        // page takes an ActComments3, and the ActComments4 returned by open is accepted as one.
        return (CommentsView) ((ViewPager) pager.findViewById(R.id.pager)).getChildAt(0);
    }

    /** The share board that the page's share button opens. */
    static HListView shareBoard(CommentsView page) {
        // Clicking share opens a popup, and the latest popup's content holds the board.
        page.findViewById(R.id.shareArea).performClick();
        return (HListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.hMissExample);
    }

    private String ann;
    private int feedId;

    /** The page of Ann's feed, seen by Ann or by another user. */
    private CommentsView annsFeed(boolean byAnother) throws Exception {
        loggedIn("13800000001", "secret1");
        ann = mApp.getUid();
        feedId = publish("first", null, null);
        // With a second user logged in, likes and wishes come from someone who is not the owner.
        if (byAnother) {
            loggedIn("13800000002", "secret2");
        }
        // The list holds the one feed, so index 0 opens it.
        return page(open(feeds(ann, feedId), 0));
    }

    private String named(String mobile, String nick) throws Exception {
        // Every user made here gets the password secret1; the nick is set on the server before the
        // uid is returned.
        loggedIn(mobile, "secret1");
        send(new UserModifyRequest(mApp, mApp.getLoginRsp().userinfo.setNick(nick)));
        return mApp.getUid();
    }

    private List<FriendFeedInfo> feeds(String uid, int... ids) throws Exception {
        List<FriendFeedInfo> feeds = new ArrayList<FriendFeedInfo>();
        // Each id is a separate lookup with time 0, and results are appended in id order; an id
        // with no feed adds nothing, so the list can be shorter than ids.
        for (int id : ids) {
            GetFeedRequest.GetFeedResp feed = send(new GetFeedRequest(mApp, 0, uid, id));
            feeds.addAll(feed.mFriendFeedInfos);
        }
        return feeds;
    }

    private static ActComments4 open(List<FriendFeedInfo> feeds, int index) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The last argument is false, as in ActComments2Test's open.
        MissUtils.startCommentActivity2(host, index, feeds, false);
        return next(host, ActComments4.class);
    }

    private static String text(CommentsView page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static void write(CommentsView page, String comment) {
        ((EditText) page.findViewById(R.id.txtWriteComment)).setText(comment);
        page.findViewById(R.id.btnSendComment).performClick();
    }

    /** The pager opens at the tapped feed; each feed it shows counts as viewed once a day; the photo opens big. */
    @Test
    public void swipesThroughTheFeedsAndCountsEachViewOnce() throws Exception {
        loggedIn("13800000001", "secret1");
        String ann = mApp.getUid();
        List<FriendFeedInfo> feeds = feeds(ann, publish("first", null, null), publish("second", null, null),
                publish("third", null, null));
        // Opening at index 2 makes the third feed the current pager item.
        ActComments4 pager = open(feeds, 2);
        ViewPager swipe = (ViewPager) pager.findViewById(R.id.pager);
        assertEquals(2, swipe.getCurrentItem());
        assertEquals("third", text(page(pager), R.id.txtContent));
        // The literal ids 1, 2 and 3 go straight to the feed lookup, so these checks depend on the
        // ids that publish hands out.
        waitFor(() -> feeds(ann, 2).get(0).viewCount == 1);
        assertEquals(0, feeds(ann, 1).get(0).viewCount);
        swipe.setCurrentItem(1);
        waitFor(() -> feeds(ann, 1).get(0).viewCount == 1);
        // Opening the same list again and waiting 300 ms gives any repeat view time to reach the
        // server; every feed must still read 1.
        open(feeds, 1);
        Thread.sleep(300);
        for (FriendFeedInfo feed : feeds(ann, 1, 2, 3)) {
            assertEquals(1, feed.viewCount);
        }

        // Tapping the photo starts ActImage, whose images extra lists the shown feed's photo URL
        // first.
        page(pager).findViewById(R.id.photoArea).performClick();
        Intent image = shadowOf(pager).getNextStartedActivity();
        assertEquals(ActImage.class.getName(), image.getComponent().getClassName());
        assertEquals(feeds.get(2).getPhotoUrl(), ((List<?>) image.getSerializableExtra("images")).get(0));
    }

    /** A comment needs text; once sent it shows at once and the count follows. */
    @Test
    public void commentsOnAFeed() throws Exception {
        CommentsView page = annsFeed(false);

        // Text of only spaces is refused with a toast, and no comment is sent.
        write(page, "  ");
        assertEquals("请输入评论信息", ShadowToast.getTextOfLatestToast());
        write(page, "nice");
        // After the success toast, the count reads "(1)" and the input is empty.
        waitFor(() -> "评论成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("(1)", text(page, R.id.txtCommentCount));
        assertEquals("", text(page, R.id.txtWriteComment));
        // The server keeps the content as bytes, which MissPBUtils.getString turns back into text.
        FeedCache.CommentModel sent = feeds(ann, feedId).get(0).getFeedBody().comment[0];
        assertEquals("nice", MissPBUtils.getString(sent.getContent()));
    }

    /** Tapping a comment makes its author the reply target, until the comment button is tapped. */
    @Test
    public void repliesToTheAuthorOfAComment() throws Exception {
        String ann = named("13800000001", "Ann");
        int feedId = publish("first", null, null);
        send(new AddCommentRequest(mApp, ann, "", feedId, "nice", ""));
        named("13800000002", "Bob");
        CommentsView page = page(open(feeds(ann, feedId), 0));
        ListView list = (ListView) page.findViewById(R.id.listView);

        // Position 1 is the first comment; the row loop below also starts at 1 and skips row 0.
        list.performItemClick(null, 1, 0);
        assertEquals("回复 Ann: ", ((EditText) page.findViewById(R.id.txtWriteComment)).getHint().toString());
        write(page, "thanks");
        waitFor(() -> "(2)".equals(text(page, R.id.txtCommentCount)));
        FeedCache.CommentModel reply = feeds(ann, feedId).get(0).getFeedBody().comment[1];
        assertEquals(ann, reply.getTouid());
        // The reply is stored addressed to Ann, with her nick wrapped in {nick}…{/nick} ahead of
        // the text; the reopened list renders it as "回复 Ann: thanks".
        assertEquals("{nick}Ann{/nick}thanks", MissPBUtils.getString(reply.getContent()));
        CommentsView reopened = page(open(feeds(ann, feedId), 0));
        ListView rows = (ListView) reopened.findViewById(R.id.listView);
        List<String> texts = new ArrayList<String>();
        for (int i = 1; i < rows.getAdapter().getCount(); i++) {
            View row = rows.getAdapter().getView(i, null, rows);
            texts.add(((TextView) row.findViewById(R.id.txtContent)).getText().toString());
        }
        assertTrue(texts.toString(), texts.contains("回复 Ann: thanks") && texts.contains("nice"));

        // Tapping the comment area drops the reply target, and the hint goes back to 写评论.
        page.findViewById(R.id.commentArea).performClick();
        assertEquals("写评论", ((EditText) page.findViewById(R.id.txtWriteComment)).getHint().toString());
    }

    /** Like, then unlike: the count and the server follow each tap. */
    @Test
    public void likesAndUnlikes() throws Exception {
        CommentsView page = annsFeed(true);

        // The first tap takes the count to 1 and the second back to 0, and the server's zanNum
        // must match after each tap.
        for (String count : new String[] {"1", "0"}) {
            page.findViewById(R.id.praiseArea).performClick();
            waitFor(() -> count.equals(text(page, R.id.zanNum)));
            assertEquals(Integer.parseInt(count), feeds(ann, feedId).get(0).zanNum);
        }
    }

    /** The wish button adds the feed to my wish list and a second tap takes it off. */
    @Test
    public void addsToAndRemovesFromTheWishList() throws Exception {
        CommentsView page = annsFeed(true);

        page.findViewById(R.id.addApplauder).performClick();
        waitFor(() -> "已经加入心愿单".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(page.findViewById(R.id.addApplauder).isSelected());
        assertTrue(feeds(ann, feedId).get(0).isApplauder(mApp.getUid()));
        // As in ActComments2Test, a second of main-looper time passes between the two wish taps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        page.findViewById(R.id.addApplauder).performClick();
        waitFor(() -> "已经从心愿单中移除".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(page.findViewById(R.id.addApplauder).isSelected());
        assertFalse(feeds(ann, feedId).get(0).isApplauder(mApp.getUid()));
    }

    /** Sharing to WeChat saves the feed's picture with the share strip for the share. */
    @Test
    public void sharesTheFeedsPicture() throws Exception {
        CommentsView page = annsFeed(false);

        // Board item 1 is WeChat; the picture is saved in the files dir as share plus the owner's
        // uid plus .jpg.
        shareBoard(page).performItemClick(null, 1, 0);
        File shared = new File(mApp.getFilesDir(), "share" + ann + ".jpg");
        // The share is observed through the log tag UMSocialService, whose first entry is the
        // target followed by the saved file's path.
        waitFor(() -> !ShadowLog.getLogsForTag("UMSocialService").isEmpty());
        assertEquals("WEIXIN " + shared, ShadowLog.getLogsForTag("UMSocialService").get(0).msg);
        assertTrue(shared.isFile());
    }

    /** Another user's feed offers a report instead of the delete that my own feed offers; a report only thanks. */
    @Test
    public void deleteIsOfferedOnlyOnMyOwnFeed() throws Exception {
        loggedIn("13800000001", "secret1");
        String ann = mApp.getUid();
        int feedId = publish("first", null, null);
        // On her own feed Ann sees 删除 at board position 2; the same position reads 举报 for the
        // second user.
        assertEquals("删除", label(shareBoard(page(open(feeds(ann, feedId), 0))), 2));
        loggedIn("13800000002", "secret2");
        HListView board = shareBoard(page(open(feeds(ann, feedId), 0)));

        assertEquals("举报", label(board, 2));
        board.performItemClick(null, 2, 0);
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
        // Reporting only thanks the user: the server still returns the feed.
        assertEquals(1, feeds(ann, feedId).size());
    }

    private static String label(HListView board, int position) {
        // getChildAt counts the board's laid-out children, so position matches the item only while
        // every item is on screen.
        return ((TextView) board.getChildAt(position).findViewById(R.id.name)).getText().toString();
    }
}
