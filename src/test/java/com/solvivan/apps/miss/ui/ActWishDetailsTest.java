/*
 * Exercises ActWishDetails, the chat about a wished feed, against the test backend. chat builds
 * the screen from an intent naming the feed owner, feed id, channel and title and returns its
 * controller so a test can destroy it, while open returns just the activity. Messages are seeded
 * and read back with SendChatRequest and PullLvChatsRequest, and rows are read by inflating them
 * from the list's adapter. The cases cover history and sending, polling that stops on destroy,
 * refused messages, and closing when the channel or feed is missing.
 */
package com.solvivan.apps.miss.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.solvivan.apps.miss.BackendTest;
import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.network.utils.feed.PullLvChatsRequest;
import com.solvivan.apps.miss.network.utils.feed.SendChatRequest;
import com.solvivan.apps.miss.utils.HttpDataUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;


public class ActWishDetailsTest extends BackendTest {

    /**
     * setup() runs the lifecycle through resume, so the screen is live when this returns.
     */
    private ActivityController<ActWishDetails> chat(String owner, int feedId, String channel) {
        return Robolectric.buildActivity(ActWishDetails.class, new Intent(mApp, ActWishDetails.class)
                .putExtra(ActWishDetails.PARAM_FROM_UID, owner).putExtra(ActWishDetails.PARAM_FEEDID, feedId)
                .putExtra(ActWishDetails.PARAM_CHANNLE_ID, channel).putExtra(ActWishDetails.PARAM_TITLE, "心愿单详情"))
                .setup();
    }

    private ActWishDetails open(String owner, int feedId, String channel) {
        return chat(owner, feedId, channel).get();
    }

    /**
     * Types into the comment box and presses send, so the text goes through the same checks a
     * user's message would.
     */
    private static void say(ActWishDetails chat, String text) {
        ((EditText) chat.findViewById(R.id.txtWriteComment)).setText(text);
        chat.findViewById(R.id.btnSendComment).performClick();
    }

    private static String row(ListView list, int position) {
        // Each row is inflated fresh from the adapter, with no recycled view, so rows off screen
        // can be read too.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.txtTitle)).getText().toString();
    }

    /** The chat on a wished feed shows what was said before, and a message sent is shown and kept. */
    @Test
    public void chatsAboutAWishedFeed() throws Exception {
        loggedIn("13800000001", "secret1");
        String owner = mApp.getUid();
        int feedId = HttpDataUtil.addFeed(mApp, 1, "裙子", "/files/a", null, "").mRsp.getFeedId();
        send(new SendChatRequest(mApp, owner, feedId, "c1", "在吗"));
        ActWishDetails chat = open(owner, feedId, "c1");
        ListView list = (ListView) chat.findViewById(R.id.listView);
        // Two rows appear once the one seeded message arrives, with that message at position 1.
        waitFor(() -> list.getAdapter().getCount() == 2);
        assertEquals("在吗", row(list, 1));

        say(chat, "想要");
        waitFor(() -> list.getAdapter().getCount() == 3);
        assertEquals("想要", row(list, 2));
        // Reading the channel back from the server shows the message was stored and not only added
        // to the list; it is the second message, after 在吗.
        PullLvChatsRequest.PullLvChatsResp kept = send(new PullLvChatsRequest(mApp, owner, feedId, "c1"));
        assertEquals("想要", kept.mRsp.channel.msgs[1].getContent());
    }

    /** The chat polls for new messages while it lives, and no more once it is destroyed (as on a rotation). */
    @Test
    public void pollsUntilDestroyed() throws Exception {
        loggedIn("13800000001", "secret1");
        String owner = mApp.getUid();
        int feedId = HttpDataUtil.addFeed(mApp, 1, "裙子", "/files/a", null, "").mRsp.getFeedId();
        ActivityController<ActWishDetails> chat = chat(owner, feedId, "c1");
        // The list is taken before the message is sent, so its growth to two rows can only come
        // from the screen polling.
        ListView list = (ListView) chat.get().findViewById(R.id.listView);
        send(new SendChatRequest(mApp, owner, feedId, "c1", "在吗"));
        waitFor(() -> list.getAdapter().getCount() == 2);

        // After destroy, a message sent to the same channel must never reach this list.
        chat.destroy();
        send(new SendChatRequest(mApp, owner, feedId, "c1", "还在吗"));
        // Thirty one-second steps of the main looper's clock, each with a short real sleep so
        // background replies can land, give any leftover poll every chance to add a row.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(20);
        }
        assertEquals(2, list.getAdapter().getCount());
    }

    /** An empty message is refused, and one the server refuses (no session) is reported. */
    @Test
    public void refusesEmptyAndUnsentMessages() throws Exception {
        loggedIn("13800000001", "secret1");
        int feedId = HttpDataUtil.addFeed(mApp, 1, "裙子", "/files/a", null, "").mRsp.getFeedId();
        String owner = mApp.getUid();
        // Clearing the session key after the feed exists makes the later send fail on the server
        // side.
        mApp.setSkey("");
        // A single space is refused like an empty message.
        say(open(owner, feedId, "c1"), " ");
        assertEquals("请输入消息", ShadowToast.getTextOfLatestToast());
        say(open(owner, feedId, "c1"), "想要");
        // The failure is only known once the server answers, so the test waits for the toast
        // instead of reading it at once.
        waitFor(() -> "消息发送失败，请重试！".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Without a channel the screen closes at once; on a deleted feed it says so and closes. */
    @Test
    public void closesWithoutAChannelOrAFeed() throws Exception {
        loggedIn("13800000001", "secret1");
        assertTrue(open(mApp.getUid(), 1, null).isFinishing());
        // No feed with id 99 was made here, so the screen's fetch finds it deleted and shows a
        // dialog.
        ActWishDetails chat = open(mApp.getUid(), 99, "c1");
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("该动态已经被用户删除", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog click is dispatched through the main looper, so it is idled before checking
        // that the screen finished.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(chat.isFinishing());
    }
}
