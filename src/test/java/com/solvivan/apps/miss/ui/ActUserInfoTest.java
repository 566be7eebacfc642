package com.solvivan.apps.miss.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import MiU.nano.Base;

import android.app.Activity;
import android.widget.TextView;

import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.fragment.FragmentMyPhotos;
import com.solvivan.apps.miss.utils.MissUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActUserInfoTest {

    /** A tapped user's profile opens with what the tap knew of them, over that user's photos. */
    @Test
    public void opensTheTappedUsersProfile() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MissUtils.startUserInfoActivity(host, new Base.UsrSimpleInfo().setUid("u2").setName("Lily"));
        ActUserInfo profile = Robolectric.buildActivity(ActUserInfo.class, shadowOf(host).getNextStartedActivity())
                .setup().get();
        assertEquals("Lily", ((TextView) profile.findViewById(R.id.txtNick)).getText().toString());
        FragmentMyPhotos photos = (FragmentMyPhotos) profile.getSupportFragmentManager()
                .findFragmentById(R.id.container);
        assertNotNull(photos);
        assertEquals("u2", photos.getArguments().getString("param_uid"));
    }
}
