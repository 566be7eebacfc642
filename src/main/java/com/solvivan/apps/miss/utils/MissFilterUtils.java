/*
 * Builds GPUImage filters for a selective blur and a dark corner vignette, either rendering them
 * straight to a new bitmap or returning the filter for the caller to apply later. Each blur
 * variant first renders a Gaussian-blurred copy of the input. It then gives that copy to a
 * GPUImageSelectiveFilter as its second image, so the input is rendered twice. No state is shared,
 * and each call builds fresh filters.
 */
package com.solvivan.apps.miss.utils;

import android.graphics.Bitmap;
import android.graphics.PointF;

import com.solvivan.apps.miss.GPUImageSelectiveFilter;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageGaussianBlurFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageVignetteFilter;

/**
* 类说明：滤镜工具集合
* 
*/
public class MissFilterUtils {

	public static final float DEFAULT_RADIUS = 0.4f; //中间位置（正常尺寸的时候）半径
	public static final float DEFAULT_POINT = 0.5f; //中间位置，X,Y 的坐标

	public static final float DARK_ANGLE_RADIUS = 0.5f; //角落黑影，半径

	/**
	 * Renders a selective-blur effect on the input bitmap and returns a new bitmap; a blurred
	 * copy of the input is passed as the filter's source image.
	 */
	public static Bitmap applyVirtualizeFilter(Bitmap bitmap)
	{
		// The blur pass must finish before the selective filter is built, because setBitmap takes
		// the rendered bitmap, not a filter.
		GPUImageGaussianBlurFilter gpuImageGaussianBlurFilter = new GPUImageGaussianBlurFilter(3);
		gpuImageGaussianBlurFilter.setBlurSize(5);
		Bitmap temp = GPUImage.getBitmapForFilter(bitmap, gpuImageGaussianBlurFilter);

		GPUImageSelectiveFilter selector = new GPUImageSelectiveFilter();
		selector.setBitmap(temp);
		selector.setAspectRatio(1f);
		selector.setExcludeBlurSize(10f);
		return GPUImage.getBitmapForFilter(bitmap, selector);
	}

	/**
	 * Uses the same two-pass scheme as applyVirtualizeFilter, but with a lighter blur and a fixed
	 * exclusion circle of radius 0.3. The selective filter is wrapped in a one-member
	 * GPUImageFilterGroup before rendering.
	 */
	public static Bitmap applyVirtualizeFilter2(Bitmap bitmap)
	{
		GPUImageGaussianBlurFilter gpuImageGaussianBlurFilter = new GPUImageGaussianBlurFilter(1);
		gpuImageGaussianBlurFilter.setBlurSize(3);
		Bitmap temp2 = GPUImage.getBitmapForFilter(bitmap, gpuImageGaussianBlurFilter);

		GPUImageSelectiveFilter selector = new GPUImageSelectiveFilter();
		selector.setExcludeCircleRadius(0.3f);
		selector.setBitmap(temp2);

		GPUImageFilterGroup filters = new GPUImageFilterGroup();
		filters.addFilter(selector);

		return GPUImage.getBitmapForFilter(bitmap, filters);
	}

	/**
	 * Returns the filter instead of a bitmap, but the blurred copy is still rendered here from the
	 * given bitmap and baked into the filter. The radius and centerX/centerY go straight to the
	 * exclusion circle; DEFAULT_RADIUS 0.4 and DEFAULT_POINT 0.5 are the centred values.
	 */
	public static GPUImageFilter getVirtualizeFilter2(Bitmap bitmap, float radius, float centerX, float centerY)
	{
		GPUImageGaussianBlurFilter gpuImageGaussianBlurFilter = new GPUImageGaussianBlurFilter(1);
		gpuImageGaussianBlurFilter.setBlurSize(3);
		Bitmap temp2 = GPUImage.getBitmapForFilter(bitmap, gpuImageGaussianBlurFilter);

		GPUImageSelectiveFilter selector = new GPUImageSelectiveFilter();
		selector.setExcludeCircleRadius(radius);
		selector.setExcludeCirclePoint(new PointF(centerX, centerY));
		selector.setBitmap(temp2);

		GPUImageFilterGroup filters = new GPUImageFilterGroup();
		filters.addFilter(selector);

		return filters;
	}
	
	/**
	 * Renders a vignette centred at (0.5, 0.5) in dark grey, 0.2 on each RGB channel.
	 * getDarkAngleFilter builds the identical filter without rendering it.
	 */
	public static Bitmap applyDarkAngleFilter(Bitmap bitmap)
	{
		GPUImageVignetteFilter gpuImageVignetteFilter = new GPUImageVignetteFilter ();
		float ff[] = {0.2f, 0.2f, 0.2f};
		gpuImageVignetteFilter.setVignetteColor(ff);
		gpuImageVignetteFilter.setVignetteCenter(new PointF(0.5f, 0.5f));

		Bitmap temp = GPUImage.getBitmapForFilter(bitmap, gpuImageVignetteFilter);
		return temp;
	}

	public static GPUImageFilter getDarkAngleFilter()
	{
		GPUImageVignetteFilter gpuImageVignetteFilter = new GPUImageVignetteFilter ();
		float ff[] = {0.2f, 0.2f, 0.2f};
		gpuImageVignetteFilter.setVignetteColor(ff);
		gpuImageVignetteFilter.setVignetteCenter(new PointF(0.5f, 0.5f));
		return gpuImageVignetteFilter;
	}

	
}
