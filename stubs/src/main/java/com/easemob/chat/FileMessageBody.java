/*
 * Part of the chat SDK stand-in: the file of an image, voice or video message: its path on this device,
 * its url on the stub server (field c) and the secret the server gave it (field d). c and d are the
 * names that the SDK's own upload code (unnamed.VideoUploadCallback) sets.
 */
package com.easemob.chat;

import com.google.gson.JsonObject;

public abstract class FileMessageBody extends MessageBody {
	String localUrl;
	String fileName;
	/** The remote url. */
	public String c;
	/** The share secret of the remote file. */
	public String d;

	public String getLocalUrl() {
		return localUrl;
	}

	public String getRemoteUrl() {
		return c;
	}

	public String getSecret() {
		return d;
	}

	void write(JsonObject o, boolean local) {
		o.addProperty("url", c);
		o.addProperty("secret", d);
		o.addProperty("filename", fileName);
		if (local) {
			o.addProperty("local", localUrl);
		}
	}

	void readFile(JsonObject o) {
		c = str(o, "url");
		d = str(o, "secret");
		fileName = str(o, "filename");
		localUrl = str(o, "local");
	}
}
