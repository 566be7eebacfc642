/*
 * Opens the category picker for a user whose recent-category cache is seeded, waits for the list
 * to fill and picks a row. The test then checks the list order, the activity result and the
 * rewritten recent cache.
 */
package com.solvivan.apps.miss.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import MiU.nano.User;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.solvivan.apps.miss.BackendTest;
import com.solvivan.apps.miss.MyApp;
import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.utils.SimpleCacheUtils;
import com.solvivan.apps.miss.utils.SimpleDiskCacheUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

public class ActCategoryTest extends BackendTest {

    /** The server's categories follow the recent ones; the pick goes back under resp_name and to the front of the recent. */
    @Test
    public void pickHandsBackTheNameAndRemembersIt() throws Exception {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        app.setLoginRsp2(new User.LoginRsp().setUid("u1"));
        // The cache key u1 must match the uid set on the line above; the two recent names take
        // rows 0 and 1.
        SimpleDiskCacheUtils.writeRecentCategoryCache(app, "u1", "[\"包包\",\"口红\"]");
        ActCategory category = Robolectric.buildActivity(ActCategory.class,
                new Intent(RuntimeEnvironment.getApplication(), ActCategory.class)).setup().get();
        ListView list = (ListView) category.findViewById(R.id.listView);
        // Five rows means the two recent names plus three from the server, so row 2 is the first
        // server category.
        waitFor(() -> list.getAdapter().getCount() == 5);
        assertEquals("鞋子", list.getAdapter().getItem(2));
        // Position 1 is the second recent name, 口红.
        list.performItemClick(null, 1, 1);

        assertEquals(Activity.RESULT_OK, shadowOf(category).getResultCode());
        assertEquals("口红", shadowOf(category).getResultIntent().getStringExtra("resp_name"));
        // The pick moves to the front: [包包, 口红] becomes [口红, 包包], read back through
        // SimpleCacheUtils after being written through SimpleDiskCacheUtils.
        assertEquals(Arrays.asList("口红", "包包"), SimpleCacheUtils.readRecentCategoryCache(app, "u1"));
    }
}
