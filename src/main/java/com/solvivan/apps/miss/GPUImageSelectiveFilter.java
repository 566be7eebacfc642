/*
 * Two-input GPUImage filter: the first texture is the sharp image, the second the blurred one, and
 * the fragment shader picks between them per pixel by distance from a point. The Java fields
 * mirror the shader uniforms; each setter stores the value and pushes it to the program, and
 * onInit re-sends the stored values once the program exists.
 */
package com.solvivan.apps.miss;

import android.graphics.PointF;
import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.GPUImageTwoInputFilter;

/**
 * Blends a sharp and a blurred input, keeping a circular region around
 * excludeCirclePoint sharp and fading to blurred outside of it.
 */
public class GPUImageSelectiveFilter extends GPUImageTwoInputFilter {
	/**
	 * The y coordinate is scaled about 0.5 by aspectRatio so the circle stays round on non-square
	 * frames; with ratio 2, y 0 maps to -0.5 and y 1 to 1.5. smoothstep gives 0 (sharp) closer
	 * than radius minus blur size and 1 (blurred) beyond the radius: with the defaults 0.1875 and
	 * 0.09375, a pixel 0.14 away gets weight about 0.49.
	 */
	public static final String FRAGMENT_SHADER = "" + "varying highp vec2 textureCoordinate;\n"
			+ " varying highp vec2 textureCoordinate2;\n"
			+ " uniform sampler2D inputImageTexture;\n"
			+ " uniform sampler2D inputImageTexture2;\n"
			+ " uniform lowp float excludeCircleRadius;\n" + "uniform lowp vec2 excludeCirclePoint;\n"
			+ "uniform lowp float excludeBlurSize;\n"
			+ " uniform highp float aspectRatio;\n"
			+ "void main()\n" + "{\n" + "lowp vec4 sharpImageColor = texture2D(inputImageTexture, textureCoordinate);\n"
			+ "lowp vec4 blurredImageColor = texture2D(inputImageTexture2, textureCoordinate2);\n"
			+ " highp vec2 textureCoordinateToUse = vec2(textureCoordinate2.x, (textureCoordinate2.y * aspectRatio + 0.5 - 0.5 * aspectRatio));\n"
			+ "highp float distanceFromCenter = distance(excludeCirclePoint, textureCoordinateToUse);\n"
			+ "  gl_FragColor = mix(sharpImageColor, blurredImageColor, smoothstep(excludeCircleRadius - excludeBlurSize, excludeCircleRadius, distanceFromCenter));\n" + "}";

	/**
	 * Same math as FRAGMENT_SHADER, but its local variables take the shader's default precision
	 * instead of lowp and highp.
	 */
	public static final String FRAGMENT_SHADER2 = "varying highp vec2 textureCoordinate;\n"
			+ " varying highp vec2 textureCoordinate2;\n"
			+ " uniform sampler2D inputImageTexture;\n"
			+ " uniform sampler2D inputImageTexture2;\n"
			+ " uniform lowp float excludeCircleRadius;\n"
			+ "uniform lowp vec2 excludeCirclePoint;\n"
			+ "uniform lowp float excludeBlurSize;\n"
			+ " uniform highp float aspectRatio;\n"
			+ "void main()\n"
			+ "{\n"
			+ "vec4 sharpImageColor = texture2D(inputImageTexture, textureCoordinate);\n"
			+ "vec4 blurredImageColor = texture2D(inputImageTexture2, textureCoordinate2);\n"
			+ "vec2 textureCoordinateToUse = vec2(textureCoordinate2.x, (textureCoordinate2.y * aspectRatio + 0.5 - 0.5 * aspectRatio));\n"
			+ "float distanceFromCenter = distance(excludeCirclePoint, textureCoordinateToUse);\n"
			+ "gl_FragColor = mix(sharpImageColor, blurredImageColor, smoothstep(excludeCircleRadius - excludeBlurSize, excludeCircleRadius, distanceFromCenter));\n"
			+ "}";

	/**
	 * Defaults in normalised texture units: circle at the centre, radius 0.1875, and a fade band
	 * half as wide as the radius.
	 */
	public float excludeCircleRadius = 0.1875f;
	public PointF excludeCirclePoint = new PointF(0.5f, 0.5f);
	public float excludeBlurSize = 0.09375f;
	boolean hasOverriddenAspectRatio;
	public float blurRadiusInPixels = 5.0f;
	public float aspectRatio = 1.0f;

	public GPUImageSelectiveFilter() {
		super(FRAGMENT_SHADER);
	}

	@Override
	public void onInit() {
		super.onInit();

		hasOverriddenAspectRatio = false;

		setExcludeCirclePoint(excludeCirclePoint);
		setExcludeCircleRadius(excludeCircleRadius);
		setExcludeBlurSize(excludeBlurSize);
		// The aspect ratio is reset to 1.0 here rather than taken from the field, so a ratio set
		// before init is replaced; this call also leaves hasOverriddenAspectRatio true.
		setAspectRatio(1.0f);
	}

	public float getExcludeCircleRadius() {
		return excludeCircleRadius;
	}

	public void setExcludeCircleRadius(float excludeCircleRadius) {
		this.excludeCircleRadius = excludeCircleRadius;
		setFloat(GLES20.glGetUniformLocation(getProgram(), "excludeCircleRadius"), excludeCircleRadius);
	}

	public PointF getExcludeCirclePoint() {
		return excludeCirclePoint;
	}

	public void setExcludeCirclePoint(PointF excludeCirclePoint) {
		this.excludeCirclePoint = excludeCirclePoint;
		setPoint(GLES20.glGetUniformLocation(getProgram(), "excludeCirclePoint"), excludeCirclePoint);
	}

	public float getExcludeBlurSize() {
		return excludeBlurSize;
	}

	public void setExcludeBlurSize(float excludeBlurSize) {
		this.excludeBlurSize = excludeBlurSize;
		setFloat(GLES20.glGetUniformLocation(getProgram(), "excludeBlurSize"), excludeBlurSize);
	}

	public float getAspectRatio() {
		return aspectRatio;
	}

	public void setAspectRatio(float aspectRatio) {
		this.aspectRatio = aspectRatio;
		hasOverriddenAspectRatio = true;
		setFloat(GLES20.glGetUniformLocation(getProgram(), "aspectRatio"), aspectRatio);
	}

}
