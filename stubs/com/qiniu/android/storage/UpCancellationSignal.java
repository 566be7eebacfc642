// Stand-in for Qiniu's upload cancellation signal.
package com.qiniu.android.storage;

public interface UpCancellationSignal {
	boolean isCancelled();
}
