/*
 * Stub of the chat SDK's video body (com.easemob.chat.VideoMessageBody), written from its callers. Fields
 * f (thumbnail url) and h (thumbnail secret) are the names the SDK's own upload code
 * (unnamed.VideoUploadCallback) sets. A received video's thumbnail is fetched on arrival into
 * "th" + its file name in the video folder (getLocalThumb), the video when the app asks (ShowVideoActivity).
 */
package com.easemob.chat;

import android.os.Parcel;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;

public class VideoMessageBody extends FileMessageBody {
	/** The thumbnail's remote url. */
	public String f;
	/** The thumbnail's share secret. */
	public String h;
	String localThumb;
	int length;
	long fileLength;

	VideoMessageBody() {
	}

	/** length: seconds; fileLength: bytes. */
	public VideoMessageBody(File videoFile, String thumbPath, int length, long fileLength) {
		localUrl = videoFile.getAbsolutePath();
		fileName = videoFile.getName();
		localThumb = thumbPath;
		this.length = length;
		this.fileLength = fileLength;
	}

	/** Reads the body from a parcel holding its JSON text (unnamed.VideoMessageBodyCreator). */
	public VideoMessageBody(Parcel in, byte unused) {
		VideoMessageBody b = (VideoMessageBody) read(EMMessage.Type.VIDEO, JsonParser.parseString(in.readString()).getAsJsonObject());
		localUrl = b.localUrl;
		fileName = b.fileName;
		c = b.c;
		d = b.d;
		f = b.f;
		h = b.h;
		localThumb = b.localThumb;
		length = b.length;
		fileLength = b.fileLength;
	}

	public String getLocalThumb() {
		return localThumb;
	}

	public String getThumbnailUrl() {
		return f;
	}

	public int getLength() {
		return length;
	}

	void write(JsonObject o, boolean local) {
		super.write(o, local);
		o.addProperty("thumb", f);
		o.addProperty("thumb_secret", h);
		o.addProperty("length", length);
		o.addProperty("size", fileLength);
		if (local) {
			o.addProperty("local_thumb", localThumb);
		}
	}

	public String toString() {
		return "vid:\"" + fileName + "\"";
	}
}
