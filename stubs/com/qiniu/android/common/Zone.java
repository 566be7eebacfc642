// Stand-in for Qiniu's upload zones: uploads go to the app's backend, so a zone names no host.
package com.qiniu.android.common;

public class Zone {
	public static final Zone zone0 = new Zone();
}
