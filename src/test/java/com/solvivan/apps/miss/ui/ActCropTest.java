/*
 * Starts the crop screen through MissUtils.go2CropPhoto on a wide picture and confirms the crop.
 * It checks that the result is a file holding a square picture and that the screen finishes. This
 * test runs on plain Robolectric with no backend, writing the source picture to a temporary
 * folder.
 */
package com.solvivan.apps.miss.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.utils.MissUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class ActCropTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** A picked picture comes back as the file of its square part, as the avatar upload reads it. */
    @Test
    public void cropHandsBackTheSquarePartAsAFile() throws Exception {
        File picture = folder.newFile("picked.png");
        // The picture is 400 by 200, so its square part is 200 by 200.
        ImageIO.write(new BufferedImage(400, 200, BufferedImage.TYPE_INT_RGB), "png", picture);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The crop activity is reached only through the intent this call starts, with request code
        // 107.
        MissUtils.go2CropPhoto(host, picture.getPath(), 107);
        Intent started = shadowOf(host).getNextStartedActivity();

        ActCrop crop = Robolectric.buildActivity(ActCrop.class, started).setup().get();
        // The imageSetting button confirms the crop.
        crop.findViewById(R.id.imageSetting).performClick();

        ShadowActivity shadow = shadowOf(crop);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The result intent's data URI carries the path of the cropped file.
        File result = new File(shadow.getResultIntent().getData().getPath());
        assertTrue(result.exists());
        Bitmap cropped = BitmapFactory.decodeFile(result.getPath());
        // Width and height may differ by one pixel to allow for rounding.
        assertTrue(Math.abs(cropped.getWidth() - cropped.getHeight()) <= 1);
        assertTrue(crop.isFinishing());
    }
}
