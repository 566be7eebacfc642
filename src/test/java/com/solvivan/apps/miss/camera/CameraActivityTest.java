/*
 * Drives CameraActivity under Robolectric. On start it must launch the image-capture intent. An OK
 * capture carrying a bitmap in the "data" extra must come back as a Uri to a non-empty saved file,
 * and a cancel must pass through as RESULT_CANCELED.
 */
package com.solvivan.apps.miss.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {

    /**
     * Builds the activity through setup(), so its create-start-resume run has already fired the
     * capture request that getNextStartedActivityForResult reads. Each call gives a fresh activity
     * with its own pending request.
     */
    private ShadowActivity openCamera() {
        return shadowOf(Robolectric.buildActivity(CameraActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CameraActivity.class)).setup().get());
    }

    /**
     * The camera app's picture comes back saved, as the file Uri whose path the callers crop; a
     * cancelled shot is not OK, since callers read an OK result's data unchecked.
     */
    @Test
    public void shotHandsBackThePictureFileAndCancelIsNotOk() {
        ShadowActivity shot = openCamera();
        Intent capture = shot.getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The 160x120 ARGB_8888 bitmap plays the camera's "data" extra. The activity has to write
        // it out, which is why the result file's length must be above zero.
        shot.receiveResult(capture, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888)));
        assertEquals(Activity.RESULT_OK, shot.getResultCode());
        assertTrue(new File(shot.getResultIntent().getData().getPath()).length() > 0);

        ShadowActivity cancelled = openCamera();
        // The cancel arrives with a null data Intent, and the result code must still be
        // RESULT_CANCELED.
        cancelled.receiveResult(cancelled.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals(Activity.RESULT_CANCELED, cancelled.getResultCode());
    }
}
