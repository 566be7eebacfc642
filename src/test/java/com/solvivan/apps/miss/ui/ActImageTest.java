package com.solvivan.apps.miss.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.solvivan.apps.miss.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class ActImageTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The tapped feed photo is shown full screen, as the comment pages start it. */
    @Test
    public void showsTheTappedPhoto() throws Exception {
        File photo = folder.newFile("feed.png");
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", photo);
        ArrayList<String> images = new ArrayList<String>();
        images.add("file://" + photo.getPath());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActImage.class);
        intent.putExtra("images", images);
        intent.putExtra("position", 0);
        intent.putExtra("locationX", 10);
        intent.putExtra("locationY", 200);
        intent.putExtra("width", 100);
        intent.putExtra("height", 100);
        ActImage viewer = Robolectric.buildActivity(ActImage.class, intent).setup().get();

        ImageView image = (ImageView) viewer.findViewById(R.id.image);
        // Loading is asynchronous. The loop runs at most 300 rounds of a 10 ms sleep plus a looper
        // idle, about 3 s. If nothing loads in that time, the cast below fails with an exception.
        for (int i = 0; i < 300 && !(image.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // 64 is the PNG's own width (its height is 48), which identifies the shown bitmap as the
        // written file.
        assertEquals(64, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
    }
}
