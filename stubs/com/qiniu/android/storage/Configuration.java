// Stand-in for Qiniu's upload configuration: the timeouts are kept; chunks, recorder and zone do not apply.
package com.qiniu.android.storage;

import com.qiniu.android.common.Zone;
import com.qiniu.android.storage.persistent.FileRecorder;

public class Configuration {
	/** In seconds. */
	final int connectTimeout;
	final int responseTimeout;

	private Configuration(Builder builder) {
		connectTimeout = builder.connectTimeout;
		responseTimeout = builder.responseTimeout;
	}

	public static class Builder {
		private int connectTimeout;
		private int responseTimeout;

		/**
		 * Ignored in this stub, as are putThreshhold, recorder and zone, which Qiniu's own builder
		 * applies to uploads.
		 */
		public Builder chunkSize(int size) {
			return this;
		}

		public Builder putThreshhold(int size) {
			return this;
		}

		public Builder connectTimeout(int seconds) {
			connectTimeout = seconds;
			return this;
		}

		public Builder responseTimeout(int seconds) {
			responseTimeout = seconds;
			return this;
		}

		public Builder recorder(FileRecorder recorder) {
			return this;
		}

		public Builder zone(Zone zone) {
			return this;
		}

		public Configuration build() {
			return new Configuration(this);
		}
	}
}
