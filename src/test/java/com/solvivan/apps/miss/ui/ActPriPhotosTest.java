/*
 * Builds ActPriPhotos from a parcelable list of XPriPhotoInfo and a title, then checks its grid.
 * Tapping a cell starts ActComments2 for that photo's owner. Delete-feed broadcasts from MissUtils
 * remove matching cells until the empty view shows. Both photos share id 1, so a removal that
 * leaves one cell shows that cells are matched by owner and id together.
 */
package com.solvivan.apps.miss.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.pojo.XPriPhotoInfo;
import com.solvivan.apps.miss.utils.MissUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ActPriPhotosTest {

    /**
     * uid and id are the fields the checks below use. The url only fills the cell.
     */
    private static XPriPhotoInfo photo(String uid, int id) {
        XPriPhotoInfo photo = new XPriPhotoInfo();
        photo.uid = uid;
        photo.id = id;
        photo.url = "http://127.0.0.1/files/" + id;
        return photo;
    }

    /** The given photos show under their name, a photo opens its feed, and a deleted feed leaves the grid. */
    @Test
    public void showsThePhotosAndDropsADeletedOne() {
        ArrayList<XPriPhotoInfo> photos = new ArrayList<XPriPhotoInfo>();
        photos.add(photo("u1", 1));
        photos.add(photo("u2", 1));
        ActPriPhotos page = Robolectric.buildActivity(ActPriPhotos.class,
                new Intent(RuntimeEnvironment.getApplication(), ActPriPhotos.class)
                        .putParcelableArrayListExtra(ActPriPhotos.PARAM_PRI_PHOTOS, photos)
                        .putExtra(ActPriPhotos.PARAM_PRI_NAME, "口红")).setup().get();
        assertEquals("口红", ((TextView) page.findViewById(R.id.txtTitle)).getText().toString());
        GridView grid = (GridView) page.findViewById(R.id.grid);
        // getView is called on the adapter directly, so the cell at position 1 (owner u2) is built
        // without a layout pass.
        grid.getAdapter().getView(1, null, grid).findViewById(R.id.icon).performClick();
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(ActComments2.class.getName(), opened.getComponent().getClassName());
        assertEquals("u2", opened.getStringExtra("param_uid"));

        // The broadcast is handled on the main looper, hence the idle before each check.
        MissUtils.broadcastDeleteFeeds(page, "u2", 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, grid.getAdapter().getCount());
        assertEquals(View.GONE, page.findViewById(R.id.emptyView).getVisibility());
        // After u2's photo only u1's is left. Removing it empties the list, and emptyView turns
        // visible.
        MissUtils.broadcastDeleteFeeds(page, "u1", 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, page.findViewById(R.id.emptyView).getVisibility());
    }
}
