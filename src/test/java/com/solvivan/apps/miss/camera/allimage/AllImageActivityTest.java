/*
 * Exercises the picture-picker grid, whose adapter holds one more cell than there are pictures
 * because cell 0 launches CameraActivity. The camera's returned Uri becomes the picker's own OK
 * result, and the picker finishes. The album test seeds pictures in two folders with
 * galleryPicture and opens the album menu from the title. It then checks that choosing a folder
 * narrows both the grid and the title. Each test rebuilds the activity through open, which stores
 * the activity and grid in fields the test body reads afterwards.
 */
package com.solvivan.apps.miss.camera.allimage;

import static com.solvivan.apps.miss.BackendTest.galleryPicture;
import static com.solvivan.apps.miss.BackendTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.camera.CameraActivity;
import com.zb.utils.ImageUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AllImageActivityTest {

    private AllImageActivity gallery;
    private GridView grid;

    /**
     * Waits for pictures + 1 cells, since the camera cell sits ahead of the pictures; with open(0)
     * the grid holds just that cell.
     */
    private void open(int pictures) throws Exception {
        gallery = Robolectric.buildActivity(AllImageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AllImageActivity.class)).setup().get();
        grid = (GridView) gallery.findViewById(R.id.grid);
        waitFor(() -> grid.getAdapter().getCount() == pictures + 1);
    }

    /** The first cell takes a picture with the camera, and that picture is the one picked. */
    @Test
    public void firstCellTakesThePicture() throws Exception {
        open(0);
        grid.performItemClick(null, 0, 0);
        ShadowActivity shadow = shadowOf(gallery);
        Intent camera = shadow.getNextStartedActivityForResult().intent;
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        // The path need not exist, because the picker only has to hand the camera's Uri back
        // unchanged and then finish.
        Uri shot = Uri.fromFile(new File("/sdcard/shot.jpg"));
        shadow.receiveResult(camera, Activity.RESULT_OK, new Intent().setData(shot));
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(shot, shadow.getResultIntent().getData());
        assertTrue(gallery.isFinishing());
    }

    /** The title opens the album list (全部 first); an album keeps the grid to its own pictures. */
    @Test
    public void albumShowsOnlyItsPictures() throws Exception {
        galleryPicture("DCIM");
        File screenshot = galleryPicture("Pictures");
        open(2);
        gallery.findViewById(R.id.albumTitle).performClick();
        View menu = gallery.findViewById(R.id.menu);
        assertEquals(View.VISIBLE, menu.getVisibility());
        ListView albums = (ListView) gallery.findViewById(R.id.list);
        // Three rows: the all-pictures row first, then one row for each of the two seeded folders.
        waitFor(() -> albums.getAdapter().getCount() == 3);
        assertEquals("全部", ((ImageUtils.BucketItem) albums.getAdapter().getItem(0)).name);

        // The test does not fix the order of the folder rows after the first, so the Pictures row
        // is looked up at index 1 or 2.
        int index = ((ImageUtils.BucketItem) albums.getAdapter().getItem(1)).name.equals("Pictures") ? 1 : 2;
        albums.performItemClick(null, index, index);
        // After the pick the menu hides and the grid drops to 2 cells: the camera cell plus the
        // one Pictures image. That is why item 1, not item 0, holds the screenshot's path.
        waitFor(() -> menu.getVisibility() == View.GONE && grid.getAdapter().getCount() == 2);
        assertEquals("Pictures", ((TextView) gallery.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals(screenshot.getPath(), ((ImageUtils.ImageInfo) grid.getAdapter().getItem(1)).mPath);
    }
}
