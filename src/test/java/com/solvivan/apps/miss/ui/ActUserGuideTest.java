/*
 * Checks the guide overlay activity without the backend. Each start helper writes a shown flag
 * into the UserGuide preferences, and a touch closes the guide. shown() builds the guide from the
 * intent the host just started, so each start call is followed by shown().
 */
package com.solvivan.apps.miss.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.solvivan.apps.miss.configs.UserGuide;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.TreeMap;

@RunWith(RobolectricTestRunner.class)
public class ActUserGuideTest {

    /**
     * Building from the started intent lets the guide read the type that the start helper put into
     * it.
     */
    private static ActUserGuide shown(Activity host) {
        return Robolectric.buildActivity(ActUserGuide.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    /** A guide records that it was shown under its own flag (an unknown type under none), and a touch closes it. */
    @Test
    public void guideRecordsItsFlagAndATouchClosesIt() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SharedPreferences flags = host.getSharedPreferences(UserGuide.PREFERENCE_NAME, Context.MODE_PRIVATE);
        ActUserGuide.startGuideActivity(host, 7);
        shown(host);
        // Type 7 matches no guide type, so no flag is written.
        assertTrue(flags.getAll().isEmpty());
        ActUserGuide.startGuideActivity(host, ActUserGuide.TYPE_FRIEND_CIRCLE);
        shown(host);
        ActUserGuide.startSquareGuideActivity(host);
        ActUserGuide guide = shown(host);
        // A TreeMap sorts the keys, so the string comparison doesn't depend on the preference
        // map's order.
        assertEquals("{friend_circle=true, square=true}", new TreeMap<>(flags.getAll()).toString());

        long now = SystemClock.uptimeMillis();
        // A single ACTION_DOWN at (10, 10) is enough to close the guide.
        guide.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertTrue(guide.isFinishing());
    }
}
