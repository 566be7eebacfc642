// Stand-in for GPUImage's two-input filter: the second picture is not used.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;

public class GPUImageTwoInputFilter extends GPUImageFilter {

	public GPUImageTwoInputFilter(String fragmentShader) {
	}

	public void setBitmap(Bitmap bitmap) {
	}
}
