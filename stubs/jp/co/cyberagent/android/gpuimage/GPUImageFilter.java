// Stand-in for GPUImage's filter base (a GL renderer): no program and no effect.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.PointF;

public class GPUImageFilter {

	public void onInit() {
	}

	public int getProgram() {
		// GPUImage gives the filter's GL program handle here once it is set up.
		return 0;
	}

	protected void setFloat(int location, float value) {
	}

	protected void setPoint(int location, PointF point) {
	}
}
