/* Stub of the chat SDK's voice body (com.easemob.chat.VoiceMessageBody), written from its callers; a received voice file is fetched into the voice folder on arrival. */
package com.easemob.chat;

import android.os.Parcel;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;

public class VoiceMessageBody extends FileMessageBody {
	int length;

	VoiceMessageBody() {
	}

	/** length: seconds. */
	public VoiceMessageBody(File file, int length) {
		localUrl = file.getAbsolutePath();
		fileName = file.getName();
		this.length = length;
	}

	/** Reads the body from a parcel holding its JSON text (unnamed.VoiceMessageBodyCreator). */
	public VoiceMessageBody(Parcel in, byte unused) {
		VoiceMessageBody b = (VoiceMessageBody) read(EMMessage.Type.VOICE, JsonParser.parseString(in.readString()).getAsJsonObject());
		localUrl = b.localUrl;
		fileName = b.fileName;
		c = b.c;
		d = b.d;
		length = b.length;
	}

	public int getLength() {
		return length;
	}

	void write(JsonObject o, boolean local) {
		super.write(o, local);
		o.addProperty("length", length);
	}

	public String toString() {
		return "voice:" + fileName;
	}
}
