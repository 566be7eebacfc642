// Stand-in for Umeng social's picture to share: the file it is made from.
package com.umeng.socialize.media;

import android.content.Context;

import java.io.File;

public class UMImage {
	private final File mFile;

	public UMImage(Context context, File file) {
		mFile = file;
	}

	@Override
	public String toString() {
		return mFile.getPath();
	}
}
