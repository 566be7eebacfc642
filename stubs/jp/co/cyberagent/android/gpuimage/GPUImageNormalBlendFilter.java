// Stand-in for GPUImage's Normal blend filter.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageNormalBlendFilter extends GPUImageTwoInputFilter {

	public GPUImageNormalBlendFilter() {
		super(null);
	}
}
