/*
 * Adapts CropActivity to the extras that go2CropPhoto passes. The image path is copied under the
 * base class's key before the base sets up. The crop aspect is 1 for a square, or width divided by
 * height otherwise. An overlay with a done button is added at the bottom right. The button saves
 * the cropped bitmap as a timestamped JPEG in the "crop" cache folder, returns its file Uri and
 * finishes.
 */
package com.solvivan.apps.miss.ui;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.quaritor.app.qcry.camera.crop.CropActivity;
import com.quaritor.app.qcry.camera.crop.CropView;
import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.utils.FileManager;
import com.zb.utils.ImageUtilsEx;

import java.io.File;

/**
 * CropActivity as MissUtils.go2CropPhoto starts it: the picture at "image_path" under a square
 * frame, or one of param_default_width x param_default_height when param_is_square is false.
 * "完成" saves the framed part and hands back its file Uri.
 */
public class ActCrop extends CropActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Intent param = getIntent();
		// Set before super.onCreate, so the extra is already under PARAM_IMG_PATH while the base
		// activity sets up.
		param.putExtra(PARAM_IMG_PATH, param.getStringExtra("image_path"));
		super.onCreate(savedInstanceState);
		// The base activity may already have finished during its setup. Returning here skips the
		// view lookups below.
		if (isFinishing()) {
			return;
		}
		final CropView cropView = (CropView) findViewById(R.id.crop);
		int height = param.getIntExtra("param_default_height", 0);
		// Square by default. Otherwise width/height, e.g. 4 and 3 give 1.333. A missing or zero
		// height gives an aspect of 0.
		cropView.setAspect(param.getBooleanExtra("param_is_square", true) ? 1f
				: height > 0 ? (float) param.getIntExtra("param_default_width", 0) / height : 0f);

		// Added on top of the base layout rather than replacing it, anchored bottom right.
		addContentView(View.inflate(this, R.layout.act_crop, null), new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
				Gravity.BOTTOM | Gravity.RIGHT));
		findViewById(R.id.imageSetting).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ImageView image = (ImageView) findViewById(R.id.image);
				// The millisecond time in the name keeps each crop in its own file.
				String path = FileManager.getCacheDir(ActCrop.this, "crop") + File.separator
						+ System.currentTimeMillis() + ".jpg";
				try {
					// Assumes the image shows a BitmapDrawable. A failed cast, crop or save lands
					// in the catch below.
					ImageUtilsEx.savePic(cropView.crop(((BitmapDrawable) image.getDrawable()).getBitmap()), path);
					// The result is set only after the file has been saved.
					setResult(RESULT_OK, new Intent().setData(Uri.fromFile(new File(path))));
				} catch (Exception e) {
					e.printStackTrace();
					Toast.makeText(ActCrop.this, "裁剪失败，请重试！", Toast.LENGTH_SHORT).show();
				}
				// Runs after success and failure alike. After a failure no result is set, so the
				// caller sees RESULT_CANCELED.
				finish();
			}
		});
	}
}
