/*
 * Part of the chat SDK stand-in (com.easemob): its calls to the stub server's chat module, at the address
 * of the setting easemob.server (StubServer.ensureStarted sets it to http://127.0.0.1:PORT/easemob/).
 * Answers are {"success":1,"data":...} or {"success":0,"message":...}.
 */
package com.easemob.chat.core;

import com.easemob.exceptions.EaseMobException;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

public class ChatServer {
	/** Receives the percent of an upload done. */
	public interface Progress {
		void onProgress(int percent);
	}

	public static String url(String path) {
		String base = System.getProperty("easemob.server", "http://127.0.0.1:8080/easemob/");
		return (base.endsWith("/") ? base : base + "/") + path;
	}

	/** Posts the form to path; returns the answer's data, or throws its message. */
	public static JsonElement post(String path, Map<String, String> params) throws EaseMobException {
		try {
			return postRaw(path, params);
		} catch (IOException e) {
			throw new EaseMobException("无法连接服务器: " + e);
		}
	}

	/** As post, but a failed connection is an IOException. */
	public static JsonElement postRaw(String path, Map<String, String> params) throws IOException, EaseMobException {
		StringBuilder form = new StringBuilder();
		for (Map.Entry<String, String> e : params.entrySet()) {
			if (e.getValue() == null) {
				continue;
			}
			if (form.length() > 0) {
				form.append('&');
			}
			form.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
		}
		HttpURLConnection c = (HttpURLConnection) new URL(url(path)).openConnection();
		c.setRequestMethod("POST");
		c.setDoOutput(true);
		c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
		OutputStream out = c.getOutputStream();
		out.write(form.toString().getBytes("UTF-8"));
		out.close();
		return answer(c);
	}

	/** Posts the file as the multipart field "file" (with the form fields) to path; returns the answer's data. */
	public static JsonElement upload(String path, Map<String, String> params, File file, Progress progress) throws IOException, EaseMobException {
		String boundary = "----easemob" + System.currentTimeMillis();
		HttpURLConnection c = (HttpURLConnection) new URL(url(path)).openConnection();
		c.setRequestMethod("POST");
		c.setDoOutput(true);
		c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
		ByteArrayOutputStream head = new ByteArrayOutputStream();
		for (Map.Entry<String, String> e : params.entrySet()) {
			if (e.getValue() != null) {
				head.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey() + "\"\r\n\r\n" + e.getValue() + "\r\n").getBytes("UTF-8"));
			}
		}
		head.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + file.getName()
				+ "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
		byte[] tail = ("\r\n--" + boundary + "--\r\n").getBytes("UTF-8");
		long total = file.length();
		c.setFixedLengthStreamingMode((int) (head.size() + total + tail.length));
		OutputStream out = c.getOutputStream();
		out.write(head.toByteArray());
		InputStream in = new FileInputStream(file);
		byte[] buf = new byte[8192];
		long sent = 0;
		int n;
		while ((n = in.read(buf)) > 0) {
			out.write(buf, 0, n);
			sent += n;
			if (progress != null && total > 0) {
				progress.onProgress((int) (sent * 100 / total));
			}
		}
		in.close();
		out.write(tail);
		out.close();
		return answer(c);
	}

	private static JsonElement answer(HttpURLConnection c) throws IOException, EaseMobException {
		InputStream in = c.getResponseCode() >= 400 ? c.getErrorStream() : c.getInputStream();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		int n;
		while (in != null && (n = in.read(buf)) > 0) {
			body.write(buf, 0, n);
		}
		if (in != null) {
			in.close();
		}
		JsonObject o;
		try {
			o = JsonParser.parseString(body.toString("UTF-8")).getAsJsonObject();
		} catch (RuntimeException e) {
			throw new IOException("bad answer from " + c.getURL());
		}
		if (!o.has("success") || o.get("success").getAsInt() != 1) {
			throw new EaseMobException(o.has("message") && !o.get("message").isJsonNull() ? o.get("message").getAsString() : "refused");
		}
		return o.get("data");
	}
}
