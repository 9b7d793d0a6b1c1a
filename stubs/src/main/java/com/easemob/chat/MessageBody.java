/*
 * Stub of the chat SDK's message body (com.easemob.chat.MessageBody), written from its callers: the
 * base of the text, image, voice, video and location bodies. toString gives the short form that
 * type/friendListView.getChat shows in the message list: txt:"...", image:..., voice:..., loc:"...", vid:"...".
 */
package com.easemob.chat;

import com.google.gson.JsonObject;

public abstract class MessageBody {
	/** Writes the body's fields; local adds what only this device knows (its file paths). */
	abstract void write(JsonObject o, boolean local);

	static MessageBody read(EMMessage.Type type, JsonObject o) {
		switch (type) {
		case TXT:
			return new TextMessageBody(str(o, "msg"));
		case LOCATION:
			return new LocationMessageBody(str(o, "addr"), o.get("lat").getAsDouble(), o.get("lng").getAsDouble());
		case IMAGE:
			ImageMessageBody image = new ImageMessageBody();
			image.readFile(o);
			image.thumbnailUrl = str(o, "thumb");
			return image;
		case VOICE:
			VoiceMessageBody voice = new VoiceMessageBody();
			voice.readFile(o);
			voice.length = o.has("length") ? o.get("length").getAsInt() : 0;
			return voice;
		case VIDEO:
			VideoMessageBody video = new VideoMessageBody();
			video.readFile(o);
			video.f = str(o, "thumb");
			video.h = str(o, "thumb_secret");
			video.localThumb = str(o, "local_thumb");
			video.length = o.has("length") ? o.get("length").getAsInt() : 0;
			video.fileLength = o.has("size") ? o.get("size").getAsLong() : 0;
			return video;
		default:
			return null;
		}
	}

	static String str(JsonObject o, String k) {
		return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
	}
}
