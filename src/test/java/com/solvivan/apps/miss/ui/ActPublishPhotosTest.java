/*
 * Tests the photo publish page ActPublishPhotos. open() passes three extras: an image path,
 * whether the category row is shown, and an optional fixed category name. Success cases publish,
 * then read the feed back with GetPhotoRequest under the category name and match it by id and
 * text. Failure cases check the toast, that the page stays open, and that nothing was listed.
 */
package com.solvivan.apps.miss.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solvivan.apps.miss.BackendTest;
import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.network.utils.feed.GetPhotoRequest;
import com.solvivan.apps.miss.pojo.FriendFeedInfo;
import com.solvivan.apps.miss.utils.SimpleDiskCacheUtils;

import org.apache.commons.io.FileUtils;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

public class ActPublishPhotosTest extends BackendTest {

    private ActPublishPhotos open(boolean withCategory, String category) throws Exception {
        File photo = new File(mApp.getCacheDir(), "photo.jpg");
        // The file only needs to exist. Three bytes are not an image, yet the publish case
        // succeeds with them, while deleting the file makes publishing fail.
        FileUtils.writeByteArrayToFile(photo, new byte[] {1, 2, 3});
        return Robolectric.buildActivity(ActPublishPhotos.class, new Intent(mApp, ActPublishPhotos.class)
                .putExtra(ActPublishPhotos.PARAM_IMAGE_PATH, photo.getPath())
                .putExtra(ActPublishPhotos.PARAM_PUBLISH_CATEGORY, withCategory)
                .putExtra(ActPublishPhotos.PARAM_CATEGORY_NAME, category)).setup().get();
    }

    /**
     * The category shown is txtTitle2 inside rel0, the same row that opens the category picker
     * when tapped.
     */
    private static String category(Activity page) {
        return ((TextView) page.findViewById(R.id.rel0).findViewById(R.id.txtTitle2)).getText().toString();
    }

    /** A photo with a text and a category picked from the list is published and listed under that category. */
    @Test
    public void publishesAPhotoUnderThePickedCategory() throws Exception {
        loggedIn("13800000001", "secret1");
        ActPublishPhotos page = open(true, null);
        page.findViewById(R.id.rel0).performClick();
        // The picker must be ActCategory. Its answer is injected as resp_name instead of running
        // the picker.
        Intent picker = shadowOf(page).getNextStartedActivity();
        assertEquals(ActCategory.class.getName(), picker.getComponent().getClassName());
        shadowOf(page).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("resp_name", "口红"));
        ((EditText) page.findViewById(R.id.editText)).setText("新口红");
        page.findViewById(R.id.imageSetting).performClick();
        // Publishing is asynchronous, and the page finishing marks success.
        waitFor(page::isFinishing);

        int feedId = shadowOf(page).getResultIntent().getIntExtra(ActPublishPhotos.RESP_FEEDID, 0);
        // The newest feed for this user under 口红 must carry the id returned in RESP_FEEDID and the
        // typed text.
        GetPhotoRequest.GetPhotoResp listed = send(new GetPhotoRequest(mApp, mApp.getUid(), 3, 0, 10,
                System.currentTimeMillis() / 1000, "口红"));
        FriendFeedInfo feed = listed.mFriendFeedInfos.get(0);
        assertEquals(feedId, feed.getFeedId());
        assertEquals("新口红", feed.getContent());
    }

    /** The category is the caller's (then fixed), else the last picked one, else 其他; it shows only when asked for. */
    @Test
    public void categoryComesFromTheCallerTheRecentOnesOrDefaults() throws Exception {
        loggedIn("13800000001", "secret1");
        assertEquals("其他", category(open(true, null)));
        assertEquals(View.GONE, open(false, null).findViewById(R.id.categoryArea).getVisibility());
        // The recent list is stored per user as a JSON array, and its first entry, 包包, becomes the
        // default.
        SimpleDiskCacheUtils.writeRecentCategoryCache(mApp, mApp.getUid(), "[\"包包\",\"口红\"]");
        assertEquals("包包", category(open(true, null)));
        // A caller's category wins over the recent list and locks the row, so tapping it starts no
        // picker.
        ActPublishPhotos fixed = open(true, "香水");
        assertEquals("香水", category(fixed));
        fixed.findViewById(R.id.rel0).performClick();
        assertNull(shadowOf(fixed).getNextStartedActivity());
    }

    /** A photo that can't be uploaded (gone before the upload) posts no feed: the error shows and the form stays open. */
    @Test
    public void failedUploadPostsNoFeed() throws Exception {
        loggedIn("13800000001", "secret1");
        ActPublishPhotos page = open(true, null);
        // Deleting the image after the page opened leaves the path pointing at nothing when
        // publish is tapped.
        new File(page.getIntent().getStringExtra(ActPublishPhotos.PARAM_IMAGE_PATH)).delete();
        assertEquals("网络异常，请稍后再试!!", toastAfter(() -> page.findViewById(R.id.imageSetting).performClick()));
        assertFalse(page.isFinishing());
        // Listing under 其他, the category used when none is picked, shows that no feed was posted.
        GetPhotoRequest.GetPhotoResp listed = send(new GetPhotoRequest(mApp, mApp.getUid(), 3, 0, 10,
                System.currentTimeMillis() / 1000, "其他"));
        assertEquals(0, listed.mFriendFeedInfos.size());
    }

    /** Without a session the upload is refused: the error shows and the form stays open. */
    @Test
    public void failedPublishKeepsTheForm() throws Exception {
        // No loggedIn call here, so the upload runs without a session.
        ActPublishPhotos page = open(true, null);
        page.findViewById(R.id.imageSetting).performClick();
        // The failure arrives asynchronously, so the test waits for any toast before reading it.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("网络异常，请稍后再试!!", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
    }
}
