/*
 * Wraps one shared Qiniu UploadManager held in static state, built lazily by init with a
 * FileRecorder under the app's files directory, and passes uploads to it. Both uploadFile
 * overloads call init first, so callers do not need to set it up. The long overload hands the
 * caller's completion, progress and cancellation handlers to the manager. The short one logs
 * completion and progress, and stops the upload when the shared isCancelled flag is true.
 */
package com.solvivan.apps.miss.utils;

import android.content.Context;
import android.util.Log;

import com.qiniu.android.common.Zone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCancellationSignal;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.qiniu.android.storage.persistent.FileRecorder;
import com.zb.utils.UIUtils;

import java.io.File;
import java.io.IOException;

import org.json.JSONObject;

public class UploadUtils {
	private static UploadManager mUploadManager;
	private static boolean mIsInited;
	/**
	 * Marked volatile so a write made on one thread is seen by the cancellation signal polled
	 * while the upload runs.
	 */
	private static volatile boolean isCancelled = false;
	private static Context mContext;

	/**
	 * The flag is set only once the manager is built, so a setup that failed is tried again on
	 * the next call.
	 */
	public static synchronized void init(Context context) {
		// Only the first context is kept, as its application context. The files directory below is
		// still taken from the context passed to each call.
		if (mContext == null) {
			mContext = UIUtils.getAppliationContext(context);
		}
		if (!mIsInited) {
			String dirPath = context.getFilesDir().getAbsolutePath()
					+ File.separator + "upload";
			File f = new File(dirPath);
			// This creates only the parent, the files directory; the upload directory itself is
			// handed to FileRecorder by path.
			f.getParentFile().mkdirs();
			try {
				FileRecorder fileRecorder = new FileRecorder(dirPath);
				// With these settings, files above 512*1024 = 524,288 bytes are uploaded in chunks
				// of 512*512 = 262,144 bytes.
				Configuration config = new Configuration.Builder()
						.chunkSize(512 * 512) // 分片上传时，每片的大小
						.putThreshhold(512 * 1024) // 启用分片上传阀值
						.connectTimeout(10) // 链接超时（秒）
						.responseTimeout(60) // 服务器响应超时（秒）
						.recorder(fileRecorder) // 分片上传时，已上传片记录器
						.zone(Zone.zone0) // 设置区域
						.build();
				// 重用uploadManager。一般地，只需要创建一个uploadManager对象
				mUploadManager = new UploadManager(config);
				mIsInited = true;
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 上传文件
	 * 
	 * @param context
	 * @param filePathName
	 * @param qiniuToken
	 */
	public static void uploadFile(Context context, String filePathName,
			String qiniuToken, UpCompletionHandler UpCompletionHandler,
			UpProgressHandler progressHandler,
			UpCancellationSignal UpCancellationSignal) {
		init(context);

		// If init's setup threw, mUploadManager is still null and this call throws
		// NullPointerException.
		mUploadManager.put(filePathName, null, qiniuToken, UpCompletionHandler,
				new UploadOptions(null, null, false, progressHandler,
						UpCancellationSignal));

	}

	public static void uploadFile(Context context, String filePathName,
			String qiniuToken) {
		init(context);
		mUploadManager.put(filePathName, null, qiniuToken,
			new UpCompletionHandler() {
				@Override
				public void complete(String key, ResponseInfo info, 
						JSONObject res) {
					Log.i("qiniu", key + ",\r\n " + info + ",\r\n " + res);
				}
			}, new UploadOptions(null, null, false,
				new UpProgressHandler() {
					public void progress(String key, double percent) {
						Log.i("qiniu", key + ": " + percent);
					}
				}, new UpCancellationSignal() {
					public boolean isCancelled() {
						return isCancelled;
					}
				}));
	}

	private static void cancell() {
		isCancelled = true;
	}
}
