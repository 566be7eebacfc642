/*
 * Shows the image whose path arrives in the launching intent and tells the CropView where that
 * image sits on screen and how large it is relative to the decoded size. The code takes the screen
 * size and subtracts the action bar and status bar heights. It then decodes the image for that
 * area, scales the width and height in 1% steps to fit, centres the result, and passes the
 * position, a scale and an aspect to the CropView.
 */
package com.quaritor.app.qcry.camera.crop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.widget.ImageView;

import com.solvivan.apps.miss.R;
import com.quaritor.app.qcry.camera.utils.ImageLoader;
import com.zb.utils.DeviceUtils;

public class CropActivity extends Activity {
	public static final String TAG = "crop";

	public static final String PARAM_IMG_PATH = "param_img_path";
	private Context mContext;
	// 截图框
	private CropView mCropView;
	private ImageView mImageView;
	private String mFilePath;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_crop);

		mContext = this;

		Intent param = getIntent();
		mFilePath = param.getStringExtra(PARAM_IMG_PATH);
		// With no path there is nothing to show, so the activity closes before any view is
		// touched.
		if(TextUtils.isEmpty(mFilePath)){
			finish();
			return;
		}

		mCropView = (CropView) findViewById(R.id.crop);
		mImageView = (ImageView) findViewById(R.id.image);

		Point dm = DeviceUtils.getScreenSize(this);
		int screenHeight = dm.y;
		int screenWidth = dm.x;

		TypedValue tv = new TypedValue(); 
		  if (Build.VERSION.SDK_INT >= 11) {
		      // The action bar height is subtracted only when the theme resolves actionBarSize;
		      // otherwise the full height is kept.
		      if (getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) { 
		          screenHeight -= TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics()); 

		      } 
		}
		
		int statusBarHeight = 0;
		// The status bar height is looked up by resource name; when it is not found the height is
		// left unchanged.
		int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
		if (resourceId > 0) {
		    // get status bar height
		    statusBarHeight = getResources().getDimensionPixelSize(resourceId);
		    screenHeight-=statusBarHeight;
		}
		
		int titleHeight = getResources().getDimensionPixelSize(R.dimen.edit_top_height);
		Log.d(TAG, "title height:"+titleHeight);

			float[] imgDetails = new float[3];
			ImageView iv = (ImageView) findViewById(R.id.image);
			iv.setImageBitmap(ImageLoader.decode(mFilePath,
					screenWidth, screenHeight,
					imgDetails));

		
			// The first two entries filled by decode are used as the image width and height.
			float imageViewWidth = imgDetails[0];
			float imageViewHeight = imgDetails[1];
			// scale the image size until it just fits the available area
			if (imageViewWidth > screenWidth || imageViewHeight > (screenHeight)) {
				while (imageViewWidth > screenWidth
						|| imageViewHeight > (screenHeight)) {
					imageViewWidth = imageViewWidth * 0.99f;
					imageViewHeight = imageViewHeight * 0.99f;
				}
			} else {
				while (imageViewWidth < screenWidth
						&& imageViewHeight < (screenHeight)) {
					imageViewWidth = imageViewWidth * 1.01f;
					imageViewHeight = imageViewHeight * 1.01f;
				}
			}
			float blankHeight = (screenHeight)
					- imageViewHeight;
			float blankWidth = screenWidth - imageViewWidth;

			CropView cv = (CropView) findViewById(R.id.crop);
			RectF imagePosition = new RectF();
			// Half of the spare space goes on each side, which centres the image; in the example
			// the left edge is about 1.1.
			imagePosition.left = blankWidth / 2;
			imagePosition.top = blankHeight / 2;
			imagePosition.right = imagePosition.left + imageViewWidth;
			imagePosition.bottom = imagePosition.top + imageViewHeight;
			cv.setImagePosition(imagePosition);

			// Decoded width divided by displayed width, about 1000/717.8 ≈ 1.39 in the example.
			cv.setScale(imgDetails[0] / imagePosition.width());
			cv.setAspect(0.0f);
		}

}
