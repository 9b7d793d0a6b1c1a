/*
 * Stub of the chat SDK's upload progress listener, written from unnamed.UploadProgressListener, which
 * imports it by its binary name com.easemob.cloud.CustomMultiPartEntity$ProgressListener: so it is a
 * top-level interface of that name.
 */
package com.easemob.cloud;

public interface CustomMultiPartEntity$ProgressListener {
	void transferred(long size);
}
