/*
 * Checks the invite page with a login response put straight onto MyApp through setLoginRsp2,
 * without logging in. The invite code from the user info must show. Choosing position 1 on the
 * share board must write share/invite.jpg under the app's files directory.
 */
package com.solvivan.apps.miss.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import MiU.nano.Base;
import MiU.nano.User;

import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solvivan.apps.miss.MyApp;
import com.solvivan.apps.miss.R;

import it.sephiroth.android.library.widget.AdapterView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ActInviteFriendsTest {

    /** The profile's invite code shows, and sharing it to WeChat writes the invite picture. */
    @Test
    public void showsAndSharesTheInviteCode() throws Exception {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        User.LoginRsp rsp = new User.LoginRsp().setUid("u1");
        rsp.userinfo = new Base.UserBaseInfo().setUid("u1");
        // The code sits in userinfo.friendcode, and txtContent must show it unchanged: MX82Q.
        rsp.userinfo.friendcode = new Base.InviteCode().setCode("MX82Q");
        app.setLoginRsp2(rsp);
        ActInviteFriends invite = Robolectric.buildActivity(ActInviteFriends.class,
                new Intent(app, ActInviteFriends.class)).setup().get();
        assertEquals("MX82Q", ((TextView) invite.findViewById(R.id.txtContent)).getText().toString());

        invite.findViewById(R.id.btnShare).performClick();
        // The share board is a PopupWindow, found as the application shadow's latest popup.
        PopupWindow board = shadowOf(app).getLatestPopupWindow();
        ((AdapterView<?>) board.getContentView().findViewById(R.id.hMissExample)).performItemClick(null, 1, 1);
        File picture = new File(invite.getFilesDir(), "share/invite.jpg");
        // The picture is written asynchronously. The loop runs at most 500 rounds of 10 ms plus a
        // looper idle, about 5 s. A length of 0 also covers a file not yet created, since
        // File.length returns 0 for it.
        for (int i = 0; i < 500 && picture.length() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(picture.length() > 0);
    }
}
