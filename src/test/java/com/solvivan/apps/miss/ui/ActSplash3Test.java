/*
 * Checks the splash screen's three start paths with Robolectric's paused main looper. With no
 * saved session it goes to login after a fixed delay, and a saved session silently logs in again
 * and lands on the video home. A session the backend rejects shows a failure dialog, and its OK
 * button leads to login. The delay is pinned by advancing the looper clock in two steps around the
 * three-second mark.
 */
package com.solvivan.apps.miss.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import MiU.nano.User;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import com.solvivan.apps.miss.BackendTest;
import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.configs.UserData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

public class ActSplash3Test extends BackendTest {

    /** A first start shows the splash for 3 s, then the login screen. */
    @Test
    public void withoutSessionGoesToLoginAfterThreeSeconds() {
        ActSplash3 splash = Robolectric.buildActivity(ActSplash3.class).setup().get();
        // At 2.9 s nothing has been started yet; the next 100 ms must bring the switch, so the
        // delay lies above 2900 ms and at most 3000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(splash.isFinishing());
        next(splash, ActLogin3.class);
    }

    /** A saved session logs in again silently and opens the video home screen. */
    @Test
    public void withSessionReLogsInToVideoHome() throws Exception {
        loggedIn("13800000011", "secret");
        ActCommonFragment home = home();
        // The home is started with fragment type 2, and its title confirms it shows the video
        // list.
        assertEquals(2, home.getIntent().getIntExtra("param_fragment_type", -1));
        assertEquals("视频", ((TextView) home.findViewById(R.id.txtTitle)).getText().toString());
    }

    /** A session the server no longer knows: the failure dialog's OK leads to the login screen. */
    @Test
    public void failedReLoginLeadsToLogin() throws Exception {
        // A profile and skey are stored directly with a token the backend never issued, so the
        // silent re-login fails.
        UserData.saveUserProfile(mApp, new User.LoginRsp().setUid("100001").setToken("stale"));
        UserData.setSkey(mApp, "stale");

        ActSplash3 splash = Robolectric.buildActivity(ActSplash3.class).setup().get();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("登录失败!!", shadowOf(dialog).getMessage().toString());
        // The splash stays open while the dialog waits for the user.
        assertFalse(splash.isFinishing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The click's follow-up runs on the main looper, so the looper is drained before checking
        // that the splash finished.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        next(splash, ActLogin3.class);
    }
}
