// Stand-in for Qiniu's resumable-upload recorder: it makes its folder; whole-file uploads record nothing there.
package com.qiniu.android.storage.persistent;

import java.io.File;
import java.io.IOException;

public class FileRecorder {

	public FileRecorder(String directory) throws IOException {
		File dir = new File(directory);
		if (!dir.isDirectory() && !dir.mkdirs()) {
			throw new IOException("cannot create " + directory);
		}
	}
}
