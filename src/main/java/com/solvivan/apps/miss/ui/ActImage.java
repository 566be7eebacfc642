package com.solvivan.apps.miss.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import com.solvivan.apps.miss.R;
import com.solvivan.apps.miss.adapter.BaseViewHolder;
import com.zb.utils.imageloader.UILUtils;

import java.util.List;

/**
 * A feed photo full screen: images[position], grown from the thumbnail's place and size on the
 * screen (locationX/Y, width, height). A tap closes it.
 */
public class ActImage extends MissBaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_image);

		Intent param = getIntent();
		List<String> images = (List<String>) param.getSerializableExtra("images");
		ImageView image = (ImageView) findViewById(R.id.image);
		new BaseViewHolder().displayColorImage2(images.get(param.getIntExtra("position", 0)), image,
				UILUtils.getImageLoader(this));
		image.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		DisplayMetrics dm = getResources().getDisplayMetrics();
		// The start scale is the thumbnail size over the screen size. A missing width or height
		// gives 1, so there is no zoom on that axis.
		float scaleX = (float) param.getIntExtra("width", dm.widthPixels) / dm.widthPixels;
		float scaleY = (float) param.getIntExtra("height", dm.heightPixels) / dm.heightPixels;
		ScaleAnimation zoom = new ScaleAnimation(scaleX, 1f, scaleY, 1f,
				pivot(param.getIntExtra("locationX", 0), scaleX), pivot(param.getIntExtra("locationY", 0), scaleY));
		zoom.setDuration(300);
		image.startAnimation(zoom);
	}

	/** the fixed point of a zoom that starts at this scale with its edge at "at" */
	private static float pivot(int at, float scale) {
		// The pivot is chosen so the edge at 0 starts at "at", from pivot x (1 - scale) = at.
		// Example: a 360 px thumbnail at x 180 on a 1080 px screen gives scale 1/3 and pivot 270.
		// A scale of 1 or more gives 0, so there is no division by zero.
		return scale < 1 ? at / (1 - scale) : 0;
	}
}
