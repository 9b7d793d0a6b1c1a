/*
 * Stub of the chat SDK's image body (com.easemob.chat.ImageMessageBody), written from its callers. The
 * stub server keeps one copy of an image, so its thumbnail url is the image's url; a received image's
 * thumbnail is fetched into "th" + its file name beside its local path (as utils/ImageUtils names it),
 * the image itself when the app asks (ShowBigImage through HttpFileManager).
 */
package com.easemob.chat;

import com.google.gson.JsonObject;

import java.io.File;

public class ImageMessageBody extends FileMessageBody {
	String thumbnailUrl;

	ImageMessageBody() {
	}

	public ImageMessageBody(File file) {
		localUrl = file.getAbsolutePath();
		fileName = file.getName();
	}

	public String getThumbnailUrl() {
		return thumbnailUrl;
	}

	void write(JsonObject o, boolean local) {
		super.write(o, local);
		o.addProperty("thumb", thumbnailUrl);
	}

	public String toString() {
		return "image:" + fileName;
	}
}
