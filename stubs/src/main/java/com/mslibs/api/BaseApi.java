/* Stub of com.mslibs (the app's base library), written from its callers: the base of Api; its handler reads the server's answer through parse() and gives it to the CallBack. */
package com.mslibs.api;

import android.util.Log;

import com.loopj.android.http.AsyncHttpResponseHandler;

import org.json.JSONException;

import java.io.UnsupportedEncodingException;

import cz.msebera.android.httpclient.Header;

public abstract class BaseApi {
	private static final String TAG = "BaseApi";

	protected CallBack callBack;

	// passed to Client.get/post by each request of the subclass
	protected AsyncHttpResponseHandler handler = new AsyncHttpResponseHandler() {
		@Override
		public void onStart() {
			BaseApi.this.onStart();
		}

		@Override
		public void onRetry(int retryNo) {
			BaseApi.this.retry();
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers, byte[] body) {
			BaseApi.this.onSuccess();
			String data;
			try {
				data = parse(text(body));
			} catch (ResponseException e) {
				fail(e.getMessage(), statusCode);
				return;
			} catch (JSONException e) {
				Log.w(TAG, "bad answer", e);
				fail("数据解析失败", statusCode);
				return;
			}
			if (callBack != null) {
				callBack.onSuccess(data);
			}
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, byte[] body, Throwable error) {
			Log.w(TAG, "request failed: " + statusCode, error);
			fail(statusCode == 0 ? "网络连接失败" : "服务器错误(" + statusCode + ")", statusCode);
		}
	};

	public BaseApi() {
	}

	public BaseApi(CallBack callBack) {
		this.callBack = callBack;
	}

	// the answer body in, the data for the CallBack out; a refused answer throws ResponseException
	public abstract String parse(String json) throws ResponseException, JSONException;

	// the request has been sent
	public abstract void onStart();

	// an answer came (before parse)
	public abstract void onSuccess();

	// the request failed or the server refused it
	public abstract void onFailure(String error, int code);

	// kept for the subclass; the handler does not call it
	public abstract void start();

	// the client sends the request again
	public abstract void retry();

	private void fail(String message, int code) {
		onFailure(message, code);
		if (callBack != null) {
			callBack.onFailure(message);
		}
	}

	private String text(byte[] body) {
		if (body == null) {
			return "";
		}
		try {
			return new String(body, handler.getCharset());
		} catch (UnsupportedEncodingException e) {
			return new String(body);
		}
	}
}
