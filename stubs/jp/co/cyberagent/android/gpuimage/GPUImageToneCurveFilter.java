// Stand-in for GPUImage's tone curve filter: the curve file is not applied.
package jp.co.cyberagent.android.gpuimage;

import java.io.InputStream;

public class GPUImageToneCurveFilter extends GPUImageFilter {

	public void setFromCurveFileInputStream(InputStream input) {
	}
}
