// Stand-in for GPUImage's renderer: a filter hands back the picture it is given.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;

public class GPUImage {

	public static Bitmap getBitmapForFilter(Bitmap bitmap, GPUImageFilter filter) {
		// GPUImage instead renders the filter into a new bitmap.
		return bitmap;
	}
}
