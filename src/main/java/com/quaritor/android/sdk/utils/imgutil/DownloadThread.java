/*
 * Downloads one URL into a temporary file beside the target, resuming from startPosition with a
 * Range header, then renames it to the final name. setDownloadInfo must be called first, because
 * it sets the URL, paths and request id and prepares the temporary file. run() reports a result
 * code to the listener and first checks that the file name starts with the content's MD5.
 * download() returns the same code synchronously and skips that check. Both call begindownload(),
 * which leaves its outcome in startPosition and fileSize.
 */
package com.quaritor.android.sdk.utils.imgutil;

import android.util.Log;

import com.quaritor.android.sdk.utils.encrypt.MD5;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;

public class DownloadThread extends Thread {

	private static final String TAG = "Downloader";
	private DownloadOverListener listener;

	/**
	 * Each instance has its own buffer, so downloads running at the same time do not share it.
	 */
	private byte[] buffer = new byte[128 * 1024];
	/**
	 * These are shared by all instances and read on every connection, so changing them affects
	 * later requests everywhere.
	 */
	public static int CONNECT_TIME_OUT = 20 * 1000;
	public static int READ_TIME_OUT = 120 * 1000;

	private File file;

	private String savePath;

	private String fileName;

	private String reqUrl;

	/**
	 * Stays -1 until a 200 or 206 response arrives, is 0 after a 304, and otherwise holds the
	 * expected total length.
	 */
	private long fileSize = -1;

	/**
	 * Holds the bytes already written and the offset of the next write, and is -1 after a 404.
	 */
	private long startPosition = 0;
	
	private long lastModifyTime;

	private int reconnectTimes = 3;

	private int requestID;
	
	private int response = 0;
	
	private boolean needVerify = true;

	public boolean isNeedVerify() {
		return needVerify;
	}

	public void setNeedVerify(boolean needVerify) {
		this.needVerify = needVerify;
	}

	public long getStartPosition() {
		return startPosition;
	}

	public void setStartPosition(int startPosition) {
		this.startPosition = startPosition;
	}

	String lastModify;
	private String temp;

	public void setDownloadInfo(String downPath, String savePath,
			String filename, int reqId, DownloadOverListener _listener) {
		this.reqUrl = downPath;
		this.savePath = savePath;
		this.fileName = filename;
		this.listener = _listener;
		this.requestID = reqId;
		setTmpFilePort(".temp");
	}

	public void setTmpFilePort(String tmp) {
		this.temp = tmp;
		File fileDir = new File(savePath);
		if (!fileDir.exists()) {
			fileDir.mkdirs();
		}
		// The temporary name is the final name plus the suffix, so "abc.jpg" with ".temp" becomes
		// "abc.jpg.temp". Deleting an old one resets the resume offset to 0.
		file = new File(savePath, fileName + tmp);

		if (file.exists()) {

			file.delete();
			startPosition = 0;
		}

	}

	@Override
	public void run() {
		int result = 1;
		begindownload();

		// The checks run in this order on purpose. startPosition -1 marks a 404, and fileSize 0
		// marks a 304. A size mismatch means the transfer ended short.
		if (startPosition == -1) {// may be files exist in the server ,but
									// request return 404 by server
			result = 3;
			if (listener != null)
				listener.onDownloadOver(requestID, result);
			return;
		} else if (fileSize == 0) {// files are exist in the locate, so request
									// return 304
			result = 1;
			if (listener != null)
				listener.onDownloadOver(requestID, result);
			return;

		} else if (fileSize == -1 || fileSize != startPosition) {

			if (reconnectTimes == 5) {
				if (file.exists()) {
					file.delete();
				}
			}
			result = 2;
			if (listener != null)
				listener.onDownloadOver(requestID, result);
			return;
		}

		if (file != null && fileSize == startPosition) {

			if(!file.exists()){
				result = 1;
				if (listener != null)
					listener.onDownloadOver(requestID, result);
				return;
			}
			if(needVerify){
				// MD5.getMD5 returns lowercase hex, so only names beginning with the content's
				// digest pass. A mismatch deletes the temporary file and reports code 3.
				if (!fileName.startsWith(MD5.getMD5(file))) {
					file.delete();
					if(listener!=null)
						listener.onDownloadOver(requestID, 3);
					return;
				}
			}
	
			
			// Any existing final file is removed before the rename, and the server's Last-Modified
			// time is then copied onto the result.
			if (new File(savePath, fileName).exists()) {
				new File(savePath, fileName).delete();
			}

			file.renameTo(new File(savePath, fileName));
			File createdFile = new File(savePath, fileName);
			createdFile.setLastModified(lastModifyTime);
			
		}
		
		if(listener!=null)
			listener.onDownloadOver(requestID, 0);

	}

	/**
	 * Blocking counterpart of run(): it sends last as If-Modified-Since and returns the code the
	 * listener would otherwise receive.
	 */
	public int download(String last) {
		int result = 1;
		this.lastModify = last;
		begindownload();

		if (startPosition == -1) {// may be files exist in the server ,but
									// request return 404 by server
			result = 3;
			return result;
		
		} else if (fileSize == 0) {// files are exist in the locate, so request
									// return 304
			result = 1;
			return result;

		} else if (fileSize == -1 || fileSize != startPosition) {

			if (reconnectTimes == 5) {
				if (file.exists()) {
					file.delete();
				}
			}
			result = 2;
			return result;
		}

		if (file != null && fileSize == startPosition) {

			if(!file.exists()){
				result = 1;
				return result;
			}
			
			if (new File(savePath, fileName).exists()) {
				new File(savePath, fileName).delete();
			}

			file.renameTo(new File(savePath, fileName));
			File createdFile = new File(savePath, fileName);
			createdFile.setLastModified(lastModifyTime);
			
		}
		result = 0;
		
		return result;
	}

	/**
	 * Never set back to true, so after one finished begindownload a later call on the same
	 * instance skips the request loop.
	 */
	boolean retry = true;

	public void begindownload() {
		HttpURLConnection conn = null;

		InputStream inStream = null;
		RandomAccessFile randomAccessFile = null;

		while (retry) {
			Throwable fatal = null;

			try {
				URL url = new URL(reqUrl);
				conn = (HttpURLConnection) url.openConnection();

				if (lastModify != null) {
					conn.setRequestProperty("If-Modified-Since", lastModify);
				}
				setHeader(conn);

				synchronized (this) {
					conn.connect();
				}
				response = conn.getResponseCode();
				// check response code

				if (response == 200 || response == 206) {
					
					 // getLastModified() is 0 when the server sends no Last-Modified header.
					 lastModifyTime = conn.getLastModified();
					 Log.i("DOWNLOADER", fileName +" 's  lastModifyTime is"+lastModifyTime);
					 
					int connectLength = conn.getContentLength();
					// The total expected size is the bytes the server sends plus what is already
					// on disk. If the content length is unknown (-1), it is the bytes on disk once
					// the stream has ended.
					fileSize = connectLength + startPosition;
					inStream = conn.getInputStream();

					// "rwd" writes each chunk's content straight through to storage. Seeking to
					// startPosition continues after the bytes kept from an earlier try.
					randomAccessFile = new RandomAccessFile(file, "rwd");
					randomAccessFile.seek(startPosition);
					// Example: resuming at 1000 with a content length of 500 gives fileSize 1500.
					// After 500 bytes arrive, startPosition is 1500 and the sizes match.
					int readLength = 0;
					while (true) {
						readLength = inStream.read(buffer, 0, buffer.length);

						Log.i("Downloader", "DOWNLOAD READ BUFFER "
								+ readLength);
						if (readLength == -1 || readLength == 0) {
							break;
						} else {
							randomAccessFile.write(buffer, 0, readLength);
							startPosition += readLength;
							try {
								// Sleeps 100 ms after each chunk, so reading never goes faster
								// than one 128 KB buffer per 100 ms.
								Thread.sleep(100);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}

						}
					}
					if (connectLength == -1) {
						fileSize = startPosition;
					}

				} else {
					if (response == 304) { // Not modified
						if (file != null) {
							file.delete();
						}
						fileSize = 0;
					} else if(response == 404){ // Not found
						if (file != null) {
							file.delete();
						}
						startPosition = -1;
					}else if(response == 416){ //RequestedRangeNotSatisfiable
					
						// A 416 means the requested range starts past the data, so the bytes on
						// disk are taken as the whole file.
						fileSize = startPosition;
					}else{
						// A partly downloaded file is kept for resuming and is deleted only if
						// nothing was written.
						if (file != null && startPosition <= 0) {
							file.delete();
						}
					}
				}
				// Any HTTP status ends the loop. reconnectTimes 0 is decremented to -1 below,
				// which takes the branch that closes the streams.
				retry = false;
				reconnectTimes = 0;

			} catch (SocketTimeoutException e) {
				Log.w(TAG, "DOWNLOAD TIME  EXCEPTION");
				e.printStackTrace();
			} catch (IOException e) {
				Log.w(TAG, "DOWNLOAD IO EXCEPTION");
				e.printStackTrace();
			} catch (Throwable e) {
				// Any other throwable is held instead of thrown, so the connection is still closed
				// and the attempt still counts.
				fatal = e;
			}
			if (conn != null) {
				synchronized (this) {

					conn.disconnect();
					conn = null;
				}
			}

			// With the default of 3, failures leave 2, then 1, then 0, which gives three attempts
			// before the loop stops.
			reconnectTimes--;
			if (reconnectTimes <= 0) {
				retry = false;
				if (file != null && startPosition <= 0) {
					file.delete();
				}
				try {
					if (randomAccessFile != null) {
						randomAccessFile.close();
					}
					if (inStream != null) {
						inStream.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}

				// an unexpected failure is only rethrown once no retries are left
				if (fatal != null) {
					throw sneakyThrow(fatal);
				}
			} else {
				Log.w(TAG, "CONTIUNE! reConnectTime ==" + reconnectTimes);
			}

		}

	}

	public int getReconnectTimes() {
		return reconnectTimes;
	}

	public void setReconnectTimes(int reconnectTimes) {
		this.reconnectTimes = reconnectTimes;
	}

	private void setHeader(HttpURLConnection conn) throws IOException {
		conn.setConnectTimeout(CONNECT_TIME_OUT);
		conn.setReadTimeout(READ_TIME_OUT);
		conn.setRequestMethod("GET");
		conn.setRequestProperty("Referer", reqUrl);
		// Asks for the bytes from startPosition to the end, which a server that resumes answers
		// with 206.
		conn.setRequestProperty("Range", "bytes=" + startPosition + "-");
		conn.setRequestProperty("Accept",
				"image/gif, image/jpeg, image/pjpeg,"
						+ " application/x-shockwave-flash,"
						+ " application/xaml+xml, "
						+ "application/vnd.ms-xpsdocument, "
						+ "application/x-ms-xbap, "
						+ "application/x-ms-application, "
						+ "application/vnd.ms-excel, "
						+ "application/vnd.ms-powerpoint, "
						+ "application/msword, "
						+ "*/*");
		conn.setRequestProperty("Accept-Language", "zh-CN");
		conn.setRequestProperty("Connection", "Close");
	}

	/**
	 * The cast to T is erased, so t is rethrown unchanged, even a checked type, with no throws
	 * clause. Returning RuntimeException lets callers write "throw sneakyThrow(...)".
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(
			Throwable t) throws T {
		throw (T) t;
	}

	/**
	 * run() sends 0 when the file is in place, 1 for a 304 or a missing temporary file, 2 for no
	 * usable response or a short transfer, and 3 for a 404 or an MD5 mismatch.
	 */
	public interface DownloadOverListener {
		// param1 is request id param2 is result code 0 :success 1: not modified
		// 2 : exception : 3 : error file
		public void onDownloadOver(int req, int code);
		
		

	}

}
