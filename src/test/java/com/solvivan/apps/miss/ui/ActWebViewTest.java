/*
 * Checks that an operations item opens ActWebView on its content URL: MissUtils starts the page
 * from a bare host activity, the recorded intent is built into the page, and the WebView's shadow
 * reports the last URL it was asked to load. No backend is used, so it runs on the plain
 * Robolectric runner.
 */
package com.solvivan.apps.miss.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import MiU.nano.Admin;

import android.app.Activity;
import android.webkit.WebView;

import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.utils.MissUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActWebViewTest {

    /** An operations item opens its page. */
    @Test
    public void opensTheItemsPage() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MissUtils.startYunYingActivity(host, new Admin.YunyingActItem().setContentUrl("http://h5.example/act"));
        ActWebView page = Robolectric.buildActivity(ActWebView.class, shadowOf(host).getNextStartedActivity())
                .setup().get();
        // The shadow records the load without fetching anything, so the fictional host needs no
        // network.
        assertEquals("http://h5.example/act",
                shadowOf((WebView) page.findViewById(R.id.txtContent)).getLastLoadedUrl());
    }
}
