// Stand-in for Qiniu's upload client: posts the file to the app's backend instead of Qiniu's hosts.
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;
import com.quaritor.android.core.util.AndroidHttpUtils;
import com.solvivan.apps.miss.network.utils.UrlConfigs;

import org.apache.commons.io.IOUtils;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * put sends the whole file as the body of POST QiniuModule.cgi?token=..[&key=..], on the host that
 * AndroidHttpUtils.mapUrl gives. The reply is a JSON object with the stored "key". The handler is
 * called on the upload's own thread.
 */
public class UploadManager {
	private static final int NETWORK_ERROR = -1;
	private static final int CANCELLED = -2;
	private final Configuration mConfig;

	public UploadManager(Configuration config) {
		mConfig = config;
	}

	public void put(final String filePath, final String key, final String token,
			final UpCompletionHandler handler, final UploadOptions options) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				upload(new File(filePath), key, token, handler, options);
			}
		}).start();
	}

	private void upload(File file, String key, String token, UpCompletionHandler handler, UploadOptions options) {
		ResponseInfo info;
		JSONObject response = null;
		HttpURLConnection conn = null;
		try {
			String url = AndroidHttpUtils.mapUrl(UrlConfigs.QINIU_MODULE) + "?token=" + URLEncoder.encode(token, "UTF-8")
					+ (key == null ? "" : "&key=" + URLEncoder.encode(key, "UTF-8"));
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(mConfig.connectTimeout * 1000);
			conn.setReadTimeout(mConfig.responseTimeout * 1000);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "application/octet-stream");
			conn.setDoOutput(true);
			conn.setFixedLengthStreamingMode(file.length());
			long sent = 0;
			InputStream in = new FileInputStream(file);
			try {
				OutputStream out = conn.getOutputStream();
				byte[] buffer = new byte[8192];
				for (int n; !isCancelled(options) && (n = in.read(buffer)) > 0;) {
					out.write(buffer, 0, n);
					sent += n;
					if (options != null && options.progressHandler != null) {
						options.progressHandler.progress(key, (double) sent / file.length());
					}
				}
			} finally {
				in.close();
			}
			// An empty file is posted like any other here, while Qiniu's own client answers it
			// with code -6 without sending.
			int status = sent < file.length() ? CANCELLED : conn.getResponseCode();
			if (status == HttpURLConnection.HTTP_OK) {
				response = new JSONObject(IOUtils.toString(conn.getInputStream(), "UTF-8"));
				info = new ResponseInfo(status, null);
			} else if (status == CANCELLED) {
				info = new ResponseInfo(status, "cancelled");
			} else {
				InputStream err = conn.getErrorStream();
				info = new ResponseInfo(status, err == null ? null : IOUtils.toString(err, "UTF-8"));
			}
		} catch (Exception e) {
			info = new ResponseInfo(NETWORK_ERROR, e.toString());
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
		handler.complete(response == null ? key : response.optString("key", key), info, response);
	}

	private static boolean isCancelled(UploadOptions options) {
		return options != null && options.cancellationSignal != null && options.cancellationSignal.isCancelled();
	}
}
