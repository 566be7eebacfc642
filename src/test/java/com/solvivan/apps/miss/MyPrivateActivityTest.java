/*
 * Checks the private album screen against the test backend. Two photos are posted under different
 * album names, and the screen opened for one name lists only that photo. Tapping the photo opens
 * the comments screen for its feed, and a photo list request for the author made by another
 * logged-in user returns none.
 */
package com.solvivan.apps.miss;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.solvivan.apps.miss.ui.ActComments2;
import com.solvivan.apps.miss.utils.HttpDataUtil;

import org.junit.Test;
import org.robolectric.Robolectric;


public class MyPrivateActivityTest extends BackendTest {

    /** The album shows the user's photos of its kind only, a photo opens its feed, and no other user gets them. */
    @Test
    public void showsTheAlbumsPhotosAndOpensOne() throws Exception {
        loggedIn("13800000001", "secret1");
        int lipstick = HttpDataUtil.addFeed(mApp, 2, "a", "/files/a", null, "口红").mRsp.getFeedId();
        HttpDataUtil.addFeed(mApp, 2, "b", "/files/b", null, "包包");

        MyPrivateActivity album = Robolectric.buildActivity(MyPrivateActivity.class, new Intent(mApp, MyPrivateActivity.class)
                .putExtra(MyPrivateActivity.PARAM_UID, mApp.getUid())
                .putExtra(MyPrivateActivity.PARAM_MY_PRIVATE_NAME, "口红")).setup().get();
        assertEquals("口红", ((TextView) album.findViewById(R.id.txtTitle)).getText().toString());
        GridView grid = (GridView) album.findViewById(R.id.grid);
        ListAdapter photos = grid.getAdapter();
        // The grid fills only after the backend answers, so the count is awaited before it is
        // checked to be exactly 1.
        waitFor(() -> photos.getCount() > 0);
        assertEquals(1, photos.getCount());

        // A row view is built directly from the adapter and its icon is clicked. The intent
        // started from it must carry the author's uid and the first photo's feed id.
        photos.getView(0, null, grid).findViewById(R.id.icon).performClick();
        Intent opened = shadowOf(mApp).getNextStartedActivity();
        assertEquals(ActComments2.class.getName(), opened.getComponent().getClassName());
        assertEquals(mApp.getUid(), opened.getStringExtra("param_uid"));
        assertEquals(lipstick, opened.getIntExtra("param_feedid", 0));

        String author = mApp.getUid();
        loggedIn("13800000002", "secret2");
        // The same listing request, made while the second user is logged in, comes back with no
        // feeds.
        assertEquals(0, HttpDataUtil.getPhotoList(mApp, author, 3, 0, 100, System.currentTimeMillis() / 1000, "")
                .mRsp.feeds.length);
    }
}
