package com.solvivan.apps.miss.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.utils.MissUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActComments2Test {

    /** A feed opened without the keyboard (as a push or a wish row opens it) shows its comment page. */
    @Test
    public void opensTheFeedsCommentPage() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MissUtils.startCommentActivity(host, "详情", "u3", 7, false);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(ActComments2.class.getName(), started.getComponent().getClassName());
        ActComments2 page = Robolectric.buildActivity(ActComments2.class, started).setup().get();
        assertEquals("详情", ((TextView) page.findViewById(R.id.txtTitle)).getText().toString());
    }
}
