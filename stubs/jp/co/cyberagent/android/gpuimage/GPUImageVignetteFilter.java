// Stand-in for GPUImage's vignette filter.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.PointF;

/**
 * Both setters ignore their values; the library's set shader uniforms.
 */
public class GPUImageVignetteFilter extends GPUImageFilter {

	public void setVignetteColor(float[] color) {
	}

	public void setVignetteCenter(PointF center) {
	}
}
