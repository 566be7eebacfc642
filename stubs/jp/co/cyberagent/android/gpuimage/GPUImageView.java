// Stand-in for GPUImage's view (a GL surface): a plain view that draws nothing.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class GPUImageView extends View {

	public GPUImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setFilter(GPUImageFilter filter) {
	}

	public void requestRender() {
		invalidate();
	}
}
