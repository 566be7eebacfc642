// Stand-in for GPUImage's SoftLight blend filter.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageSoftLightBlendFilter extends GPUImageTwoInputFilter {

	public GPUImageSoftLightBlendFilter() {
		super(null);
	}
}
