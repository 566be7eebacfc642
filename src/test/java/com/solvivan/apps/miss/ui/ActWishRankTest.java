/*
 * Builds a small wish history on the test backend and checks the wish ranking screen. Three feeds
 * by one author are wished so their counts come out 1, 2 and 0; the screen should list only the
 * two wished feeds, most wished first with "N人想要" under each, and a tap on a row should start
 * ActComments2 on that feed with its owner and id.
 */
package com.solvivan.apps.miss.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.solvivan.apps.miss.BackendTest;
import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.network.utils.feed.AddLoveRequest;
import com.solvivan.apps.miss.utils.HttpDataUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ActWishRankTest extends BackendTest {

    /** The most wished feeds come first with their wish counts, unwished ones not at all; a row opens its feed. */
    @Test
    public void ranksFeedsByWishesAndOpensOne() throws Exception {
        loggedIn("13800000001", "secret1");
        String author = mApp.getUid();
        int[] feeds = new int[3];
        for (int i = 0; i < feeds.length; i++) {
            // All three feeds belong to the first account, which is the author every wish names.
            feeds[i] = HttpDataUtil.addFeed(mApp, 1, "feed" + i, "/files/" + i, null, "").mRsp.getFeedId();
        }
        // Tally: feeds[1] gets one wish from each account for 2, feeds[0] gets 1, feeds[2] none,
        // so feeds[1] must rank first.
        send(new AddLoveRequest(mApp, author, feeds[1]));
        loggedIn("13800000002", "secret1");
        send(new AddLoveRequest(mApp, author, feeds[0]));
        send(new AddLoveRequest(mApp, author, feeds[1]));

        ActWishRank rank = Robolectric.buildActivity(ActWishRank.class, new Intent(mApp, ActWishRank.class)).setup().get();
        assertEquals("心愿单排行", ((TextView) rank.findViewById(R.id.txtTitle)).getText().toString());
        ListView list = (ListView) rank.findViewById(R.id.listView);
        // The first load is waited for, then the exact count is checked so the unwished feed is
        // shown to be left out.
        waitFor(() -> list.getAdapter().getCount() > 0);
        assertEquals(2, list.getAdapter().getCount());
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("2人想要", ((TextView) first.findViewById(R.id.txtContent)).getText().toString());
        assertEquals("1人想要", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.txtContent))
                .getText().toString());

        first.performClick();
        // The opened feed must be the first row's, feeds[1], with the author as its owner.
        Intent opened = shadowOf(mApp).getNextStartedActivity();
        assertEquals(ActComments2.class.getName(), opened.getComponent().getClassName());
        assertEquals(author, opened.getStringExtra("param_uid"));
        assertEquals(feeds[1], opened.getIntExtra("param_feedid", 0));
    }
}
