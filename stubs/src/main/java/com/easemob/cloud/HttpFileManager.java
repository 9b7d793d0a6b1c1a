/*
 * Stub of the chat SDK's file transfers (com.easemob.cloud.HttpFileManager), written from its callers:
 * uploads to and downloads from the stub server's chat module (easemob/upload, easemob/download),
 * synchronously on the caller's thread, telling the callback the progress and the outcome.
 */
package com.easemob.cloud;

import android.content.Context;

import com.easemob.chat.core.ChatServer;
import com.easemob.util.EMLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class HttpFileManager {
	private final Context context;
	private long totalSize;

	public HttpFileManager(Context context) {
		this.context = context;
	}

	/** The size of the file being uploaded. */
	public static long a(HttpFileManager manager) {
		return manager.totalSize;
	}

	/**
	 * Uploads the file; onSuccess gets the server's answer as JSON text,
	 * {"entities":[{"uuid":...,"share-secret":...}]}; its remote url is HttpClientConfig.getFileDirRemoteUrl() + uuid.
	 */
	public void uploadFile(String localFilePath, String appKey, Map<String, String> headers, final CloudOperationCallback callback) {
		File file = new File(localFilePath);
		if (!file.exists()) {
			callback.onError("file doesn't exist: " + localFilePath);
			return;
		}
		totalSize = file.length();
		Map<String, String> params = new HashMap<String, String>();
		if (headers != null) {
			params.putAll(headers);
		}
		params.put("app_key", appKey);
		try {
			String answer = ChatServer.upload("upload", params, file, new ChatServer.Progress() {
				public void onProgress(int percent) {
					if (percent < 100) {
						callback.onProgress(percent);
					}
				}
			}).toString();
			callback.onProgress(100);
			callback.onSuccess(answer);
		} catch (Exception e) {
			EMLog.e("HttpFileManager", "upload failed: " + e);
			callback.onError(String.valueOf(e.getMessage()));
		}
	}

	/** Downloads remoteUrl (sending headers as request headers) into localFilePath; onSuccess gets that path. */
	public void downloadFile(String remoteUrl, String localFilePath, String appKey, Map<String, String> headers, CloudOperationCallback callback) {
		File file = new File(localFilePath);
		try {
			HttpURLConnection c = (HttpURLConnection) new URL(remoteUrl).openConnection();
			if (headers != null) {
				for (Map.Entry<String, String> h : headers.entrySet()) {
					c.setRequestProperty(h.getKey(), h.getValue());
				}
			}
			String type = c.getContentType();
			if (c.getResponseCode() != 200 || type == null || type.startsWith("application/json")) {
				callback.onError("can't download " + remoteUrl);
				return;
			}
			long total = c.getContentLength();
			if (file.getParentFile() != null) {
				file.getParentFile().mkdirs();
			}
			InputStream in = c.getInputStream();
			OutputStream out = new FileOutputStream(file);
			byte[] buf = new byte[8192];
			long done = 0;
			int n;
			while ((n = in.read(buf)) > 0) {
				out.write(buf, 0, n);
				done += n;
				if (total > 0) {
					callback.onProgress((int) (done * 100 / total));
				}
			}
			out.close();
			in.close();
			callback.onSuccess(localFilePath);
		} catch (Exception e) {
			EMLog.e("HttpFileManager", "download failed: " + e);
			file.delete();
			callback.onError(String.valueOf(e.getMessage()));
		}
	}
}
