/*
 * Tests the clock-in page ActDaka, opened from the home screen or launched directly. Before
 * clocking in, the page shows a slide bar and keeps the share bar invisible; after, it shows the
 * share bar. slideUp drives the slider with a down, move and up touch sequence. The tests check
 * the server's records, the retry and leave dialogs on failed loads, and the share board's two
 * WeChat targets logged under UMSocialService.
 */
package com.solvivan.apps.miss.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.solvivan.apps.miss.BackendTest;
import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.configs.MissFileUtils;
import com.solvivan.apps.miss.network.utils.clockin.ClockInRequest;
import com.solvivan.apps.miss.network.utils.clockin.GetClockInRecordsRequest;
import com.solvivan.apps.miss.network.utils.clockin.UploadClockInHistoryRequest;

import it.sephiroth.android.library.widget.HListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Collections;

public class ActDakaTest extends BackendTest {

    private static ActDaka open(ActCommonFragment home) {
        home.findViewById(R.id.daka).performClick();
        return next(home, ActDaka.class);
    }

    private ActDaka launch() {
        return Robolectric.buildActivity(ActDaka.class, new Intent(mApp, ActDaka.class)).setup().get();
    }

    private static void waitVisible(ActDaka daka, int id) throws Exception {
        waitFor(() -> daka.findViewById(id).getVisibility() == View.VISIBLE);
    }

    /** The finger takes the slider's handle from the bottom to the top. */
    private static void slideUp(ActDaka daka) {
        View slider = daka.findViewById(R.id.slideBar);
        View handle = slider.findViewById(R.id.dragView);
        // The touch starts at the handle's centre, worked out from its left and top.
        float x = handle.getLeft() + handle.getWidth() / 2f;
        float y = handle.getTop() + handle.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Move and up both land at y 0, and all three events share one timestamp.
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, 0, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, 0, 0));
    }

    /**
     * Yesterday's clock-in leaves today open: the slider clocks in, the server keeps it, and the page opened
     * again shows today as done.
     */
    @Test
    public void clocksInForToday() throws Exception {
        loggedIn("13800000001", "secret1");
        ActCommonFragment home = home();
        // Yesterday is worked out in seconds, the unit the history upload takes.
        long yesterday = System.currentTimeMillis() / 1000 - 86400;
        answer(new UploadClockInHistoryRequest(mApp, Collections.singletonList(yesterday)));
        ActDaka daka = open(home);
        waitVisible(daka, R.id.slideBar);
        // Before clocking in, the share bar stays invisible.
        assertEquals(View.INVISIBLE, daka.findViewById(R.id.shareBar).getVisibility());

        slideUp(daka);
        assertEquals("打卡成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, daka.findViewById(R.id.shareBar).getVisibility());
        // Two records means yesterday plus today; the type witness tells the static answer which
        // response to return.
        waitFor(() -> BackendTest.<GetClockInRecordsRequest.GetClockInHistoryResp>answer(
                new GetClockInRecordsRequest(mApp)).mRsp.clockInTimestamps.length == 2);

        // Opened again, the page hides the slide bar entirely (GONE) and shows the share bar.
        ActDaka again = open(home);
        waitVisible(again, R.id.shareBar);
        assertEquals(View.GONE, again.findViewById(R.id.slideBar).getVisibility());
    }

    /** Records that can't be had offer a retry, which loads the page; content that can't be had offers to leave. */
    @Test
    public void failedLoadsOfferRetryOrLeave() throws Exception {
        // Launched with no session, the page shows the records failure dialog.
        ActDaka daka = launch();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("获取打卡信息失败，请重试！", shadowOf(dialog).getMessage().toString());
        loggedIn("13800000001", "secret1");
        // Logging in first and then pressing the positive button retries the load, which then
        // brings up the slide bar.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitVisible(daka, R.id.slideBar);

        restartBackend("{}");
        ActDaka empty = launch();
        // The wait is for a newer dialog than the first, since the first one is still the latest
        // until then.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != dialog);
        AlertDialog leave = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("获取打卡内容失败，请重试！", shadowOf(leave).getMessage().toString());
        leave.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling the main looper lets the work posted by the negative button run, so the page is
        // finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(empty.isFinishing());
    }

    /** Clocked in, the share board hands the card's picture to Moments or to WeChat. */
    @Test
    public void sharesTheClockInCard() throws Exception {
        loggedIn("13800000001", "secret1");
        ActCommonFragment home = home();
        // Clocking in before the page opens makes the share bar show at once.
        answer(new ClockInRequest(mApp));
        ActDaka daka = open(home);
        waitVisible(daka, R.id.shareBar);
        String card = MissFileUtils.getDakaShareImagePath(daka);
        String[] targets = {"WEIXIN_CIRCLE", "WEIXIN"};
        // Board items 0 and 1 map to WEIXIN_CIRCLE and WEIXIN, each logged with the card's path.
        for (int item = 0; item < 2; item++) {
            daka.findViewById(R.id.btnShare).performClick();
            PopupWindow board = shadowOf(mApp).getLatestPopupWindow();
            ((HListView) board.getContentView().findViewById(R.id.hMissExample)).performItemClick(null, item, item);
            // shared is a fixed copy of the expected log count for the lambda: 1 after the first
            // item, 2 after the second.
            int shared = item + 1;
            waitFor(() -> ShadowLog.getLogsForTag("UMSocialService").size() == shared);
            assertEquals(targets[item] + " " + card, ShadowLog.getLogsForTag("UMSocialService").get(item).msg);
        }
        // The card picture must have been written to disk, not just named.
        assertTrue(new File(card).length() > 0);
    }
}
