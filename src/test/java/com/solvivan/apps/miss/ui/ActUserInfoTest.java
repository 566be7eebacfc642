/*
 * Checks that the user profile screen opens on the right person in two ways. The first is direct:
 * MissUtils starts the profile from a bare host activity, and the captured intent is built into a
 * real ActUserInfo whose nickname and embedded photo fragment are read. The second is end to end
 * against the test backend: one account sets its nick and signature and clocks in, another account
 * opens the clock-in screen and taps the only tag in its cloud, and the profile must then show the
 * signature that only the server holds.
 */
package com.solvivan.apps.miss.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import MiU.nano.Base;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvivan.apps.miss.BackendTest;
import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.fragment.FragmentMyPhotos;
import com.solvivan.apps.miss.network.utils.BaseMissNetworkRequestListener;
import com.solvivan.apps.miss.network.utils.clockin.ClockInRequest;
import com.solvivan.apps.miss.network.utils.user.UserModifyRequest;
import com.solvivan.apps.miss.utils.MissUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ActUserInfoTest extends BackendTest {

    /** A tapped user's profile opens with what the tap knew of them, over that user's photos. */
    @Test
    public void opensTheTappedUsersProfile() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The helper's start is recorded by Robolectric's shadow rather than launched, so the next
        // line builds that recorded intent into an activity by hand.
        MissUtils.startUserInfoActivity(host, new Base.UsrSimpleInfo().setUid("u2").setName("Lily"));
        ActUserInfo profile = Robolectric.buildActivity(ActUserInfo.class, shadowOf(host).getNextStartedActivity())
                .setup().get();
        assertEquals("Lily", ((TextView) profile.findViewById(R.id.txtNick)).getText().toString());
        FragmentMyPhotos photos = (FragmentMyPhotos) profile.getSupportFragmentManager()
                .findFragmentById(R.id.container);
        assertNotNull(photos);
        // The fragment is keyed by the tapped uid, so it lists that user's photos and not the
        // logged-in user's.
        assertEquals("u2", photos.getArguments().getString("param_uid"));
    }

    /** On the clock-in screen, a tap on someone who clocked in opens her profile as the server has it. */
    @Test
    public void opensAClockedInUsersProfile() throws Exception {
        loggedIn("13800000002", "secret2");
        // The second account's nick and signature are stored on the server before she clocks in,
        // so the profile later has something only a server fetch could supply.
        send(new UserModifyRequest(mApp, mApp.getUserBaseInfo().setNick("Lily").setIshow("爱旅行")));
        // A one-element array lets the anonymous listener set the flag, since a captured local
        // must be effectively final.
        final boolean[] clockedIn = {false};
        new ClockInRequest(mApp).sendRequest(new BaseMissNetworkRequestListener<ClockInRequest.ClockInResp>() {
            @Override
            public void onUiNetworkSuccess(ClockInRequest.ClockInResp resp) {
                clockedIn[0] = true;
            }

            @Override
            public void onUiNetworkExceptions(ClockInRequest.ClockInResp resp) {
            }
        });
        // Clocking in answers asynchronously; switching accounts before the success callback could
        // leave no clocked-in user to tap.
        waitFor(() -> clockedIn[0]);
        loggedIn("13800000001", "secret1");
        Activity home = home();
        home.findViewById(R.id.daka).performClick();
        ActDaka daka = next(home, ActDaka.class);
        ViewGroup cloud = (ViewGroup) daka.findViewById(R.id.cloudTagManager);
        // Exactly one user clocked in, so the cloud should hold a single tag, and index 0 is her.
        waitFor(() -> cloud.getChildCount() == 1);
        cloud.getChildAt(0).performClick();

        ActUserInfo profile = next(daka, ActUserInfo.class);
        TextView signature = (TextView) profile.findViewById(R.id.txtContent);
        // The signature is waited for because it can only come from the server, which shows the
        // profile fetched her info rather than just echoing the tap's data.
        waitFor(() -> "爱旅行".equals(signature.getText().toString()));
        assertEquals("Lily", ((TextView) profile.findViewById(R.id.txtNick)).getText().toString());
    }
}
