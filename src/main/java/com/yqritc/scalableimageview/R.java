package com.yqritc.scalableimageview;

public final class R {
	public static final class attr {
		public static final int scalableType = 0x7f010142;
	}

	public static final class id {
		public static final int center = 0x7f0c001e;
		public static final int centerBottom = 0x7f0c0038;
		public static final int centerBottomCrop = 0x7f0c0039;
		public static final int centerCrop = 0x7f0c003a;
		public static final int centerInside = 0x7f0c003b;
		public static final int centerTop = 0x7f0c003c;
		public static final int centerTopCrop = 0x7f0c003d;
		public static final int endInside = 0x7f0c003e;
		public static final int fitCenter = 0x7f0c003f;
		public static final int fitEnd = 0x7f0c0040;
		public static final int fitStart = 0x7f0c0041;

		public static final int fitXY = 0x7f0c0042;
		public static final int leftBottom = 0x7f0c0043;
		public static final int leftBottomCrop = 0x7f0c0044;
		public static final int leftCenter = 0x7f0c0045;
		public static final int leftCenterCrop = 0x7f0c0046;
		public static final int leftTop = 0x7f0c0047;
		public static final int leftTopCrop = 0x7f0c0048;

		public static final int none = 0x7f0c0011;
		public static final int rightBottom = 0x7f0c0049;

		public static final int rightBottomCrop = 0x7f0c004a;
		public static final int rightCenter = 0x7f0c004b;
		public static final int rightCenterCrop = 0x7f0c004c;
		public static final int rightTop = 0x7f0c004d;
		public static final int rightTopCrop = 0x7f0c004e;
		public static final int startInside = 0x7f0c004f;
		public static final int widthFitCenter = 0x7f0c0050;
	}

	public static final class styleable {
		public static final int[] scaleStyle;
		public static final int scaleStyle_scalableType = 0;

		static {
			scaleStyle = new int[] { R.attr.scalableType };
		}
	}

}
