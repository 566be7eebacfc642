/*
 * Launches the camera app on first creation and waits for its answer in onActivityResult, which
 * saves the returned bitmap to a file in the "camera" cache folder and then finishes. Any path
 * that does not reach setResult leaves the result RESULT_CANCELED.
 */
package com.solvivan.apps.miss.camera;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import com.solvivan.apps.miss.ui.MissBaseActivity;
import com.solvivan.apps.miss.utils.FileManager;
import com.zb.utils.ImageUtilsEx;

import java.io.File;

/**
 * Takes a picture with the device's camera app, saves the picture it hands back and returns that
 * file's Uri; a cancelled shot returns RESULT_CANCELED.
 */
public class CameraActivity extends MissBaseActivity {

    private static final int REQ_CODE_CAPTURE = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The camera is started only on first creation. A recreated activity is already waiting
        // for the camera's answer, and launching again would open a second capture.
        if (savedInstanceState == null) {
            try {
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQ_CODE_CAPTURE);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, "没有可用的相机", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            // The file is named by the current time in milliseconds, so each shot gets its own
            // file instead of replacing the last.
            File file = new File(FileManager.getCacheDir(this, "camera"), System.currentTimeMillis() + ".jpg");
            try {
                // Without an output Uri, the camera app hands back only a small bitmap in the
                // "data" extra, and that bitmap is what gets saved.
                ImageUtilsEx.savePic((Bitmap) data.getParcelableExtra("data"), file.getPath());
                setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
            } catch (Exception e) {
                e.printStackTrace();
                // No result is set on this path, so the caller sees RESULT_CANCELED, just as for a
                // cancelled shot.
                Toast.makeText(this, "保存照片失败，请重试！", Toast.LENGTH_SHORT).show();
            }
        }
        finish();
    }
}
