/* Stub of com.mslibs (the app's base library), written from its callers: the answer of one server call, given by BaseApi's handler. */
package com.mslibs.api;

import android.util.Log;

public abstract class CallBack {
	private static final String TAG = "CallBack";

	// what the caller hangs on the callback, e.g. the picked Bitmap of an upload
	private Object extra;

	public CallBack() {
	}

	// data is what Api.parse returned (the "data" of the answer)
	public abstract void onSuccess(String data);

	// message is the server's message, or a short one for a network error
	public void onFailure(String message) {
		Log.w(TAG, "onFailure: " + message);
	}

	public Object getExtra() {
		return extra;
	}

	public void setExtra(Object extra) {
		this.extra = extra;
	}
}
