/* Stub of the chat SDK's file transfer callback (com.easemob.cloud.CloudOperationCallback), written from its callers; called on the transfer's thread. */
package com.easemob.cloud;

public interface CloudOperationCallback {
	void onSuccess(String result);

	void onError(String message);

	void onProgress(int progress);
}
