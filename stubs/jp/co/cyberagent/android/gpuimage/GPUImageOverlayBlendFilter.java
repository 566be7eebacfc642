// Stand-in for GPUImage's Overlay blend filter.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageOverlayBlendFilter extends GPUImageTwoInputFilter {

	public GPUImageOverlayBlendFilter() {
		super(null);
	}
}
