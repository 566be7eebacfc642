// Stand-in for GPUImage's Gaussian blur filter.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageGaussianBlurFilter extends GPUImageFilter {

	public GPUImageGaussianBlurFilter(float blurSize) {
	}

	public void setBlurSize(float blurSize) {
	}
}
