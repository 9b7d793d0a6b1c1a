/* Stub of the chat SDK's text body (com.easemob.chat.TextMessageBody), written from its callers. */
package com.easemob.chat;

import android.os.Parcel;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class TextMessageBody extends MessageBody {
	String message;

	public TextMessageBody(String message) {
		this.message = message;
	}

	/** Reads the body from a parcel holding its JSON text (unnamed.TextMessageBodyCreator). */
	public TextMessageBody(Parcel in, byte unused) {
		this(str(JsonParser.parseString(in.readString()).getAsJsonObject(), "msg"));
	}

	public String getMessage() {
		return message;
	}

	void write(JsonObject o, boolean local) {
		o.addProperty("msg", message);
	}

	public String toString() {
		return "txt:\"" + message + "\"";
	}
}
