/* Stub of the chat SDK's callback (com.easemob.EMCallBack), written from its callers: the SDK calls it from its own worker thread. */
package com.easemob;

public interface EMCallBack {
	void onSuccess();

	void onError(int code, String message);

	void onProgress(int progress, String status);
}
