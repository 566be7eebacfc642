// Stand-in for GPUImage's filter group: keeps its filters, nested groups flattened.
package jp.co.cyberagent.android.gpuimage;

import java.util.ArrayList;
import java.util.List;

public class GPUImageFilterGroup extends GPUImageFilter {
	private final List<GPUImageFilter> mFilters = new ArrayList<GPUImageFilter>();

	public void addFilter(GPUImageFilter filter) {
		mFilters.add(filter);
	}

	/**
	 * Built anew on each call, unlike the library's one list kept current.
	 */
	public List<GPUImageFilter> getMergedFilters() {
		List<GPUImageFilter> merged = new ArrayList<GPUImageFilter>();
		for (GPUImageFilter filter : mFilters) {
			if (filter instanceof GPUImageFilterGroup) {
				merged.addAll(((GPUImageFilterGroup) filter).getMergedFilters());
			} else {
				merged.add(filter);
			}
		}
		return merged;
	}
}
