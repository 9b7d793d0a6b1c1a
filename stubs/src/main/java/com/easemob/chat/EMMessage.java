/*
 * Stub of the chat SDK's message (com.easemob.chat.EMMessage), written from its callers: type, chat type,
 * direction, status, one body and typed attributes (String, int, boolean). It travels to the stub
 * server as the JSON object toJson(false) makes.
 */
package com.easemob.chat;

import android.os.Parcel;

import com.easemob.exceptions.EaseMobException;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class EMMessage {
	public enum Type {
		TXT, IMAGE, VIDEO, LOCATION, VOICE, FILE, CMD
	}

	public enum ChatType {
		Chat, GroupChat
	}

	public enum Direct {
		SEND, RECEIVE
	}

	public enum Status {
		SUCCESS, FAIL, INPROGRESS, CREATE
	}

	public Direct direct;
	public Status status = Status.CREATE;
	/** Read by the other side (set by its read receipt, or here when this side reads it). */
	public boolean isAcked;
	/** Percent of the file uploaded while sending. */
	public int progress;

	Type type;
	ChatType chatType = ChatType.Chat;
	String msgId;
	String from;
	String to;
	long msgTime;
	MessageBody body;
	final Map<String, Object> attributes = new LinkedHashMap<String, Object>();

	EMMessage(Type type) {
		this.type = type;
	}

	/** Reads the message from a parcel holding its JSON text (unnamed.EMMessageCreator). */
	public EMMessage(Parcel in, byte unused) {
		this(Type.TXT);
		copy(fromJson(JsonParser.parseString(in.readString()).getAsJsonObject()));
	}

	/** A new message from the signed-in user, to be given a body and a receipt, then sent. */
	public static EMMessage createSendMessage(Type type) {
		EMMessage m = new EMMessage(type);
		m.direct = Direct.SEND;
		m.msgId = UUID.randomUUID().toString();
		m.from = EMChatManager.getInstance().getCurrentUser();
		m.msgTime = System.currentTimeMillis();
		return m;
	}

	public Type getType() {
		return type;
	}

	public ChatType getChatType() {
		return chatType;
	}

	public void setChatType(ChatType chatType) {
		this.chatType = chatType;
	}

	public MessageBody getBody() {
		return body;
	}

	public void addBody(MessageBody body) {
		this.body = body;
	}

	/** The user, or the group, the message goes to. */
	public void setReceipt(String to) {
		this.to = to;
	}

	public String getTo() {
		return to;
	}

	public String getFrom() {
		return from;
	}

	public String getMsgId() {
		return msgId;
	}

	public long getMsgTime() {
		return msgTime;
	}

	/** A null value removes the attribute. */
	public void setAttribute(String name, String value) {
		put(name, value);
	}

	public void setAttribute(String name, int value) {
		put(name, value);
	}

	public void setAttribute(String name, boolean value) {
		put(name, value);
	}

	public String getStringAttribute(String name) throws EaseMobException {
		Object v = attribute(name);
		if (!(v instanceof String)) {
			throw new EaseMobException("attribute " + name + " is not a string");
		}
		return (String) v;
	}

	public int getIntAttribute(String name) throws EaseMobException {
		Object v = attribute(name);
		if (!(v instanceof Integer)) {
			throw new EaseMobException("attribute " + name + " is not an int");
		}
		return (Integer) v;
	}

	private void put(String name, Object value) {
		if (value == null) {
			attributes.remove(name);
		} else {
			attributes.put(name, value);
		}
	}

	private Object attribute(String name) throws EaseMobException {
		Object v = attributes.get(name);
		if (v == null) {
			throw new EaseMobException("attribute " + name + " not found");
		}
		return v;
	}

	/** The key of the message's conversation on this side: the group, or the other user. */
	String conversationId() {
		if (chatType == ChatType.GroupChat || direct == Direct.SEND) {
			return to;
		}
		return from;
	}

	/** The message as JSON; local adds what only this side keeps (direction, status, read, file paths). */
	JsonObject toJson(boolean local) {
		JsonObject o = new JsonObject();
		o.addProperty("msg_id", msgId);
		o.addProperty("from", from);
		o.addProperty("to", to);
		o.addProperty("chat_type", chatType == ChatType.GroupChat ? "groupchat" : "chat");
		o.addProperty("type", type.name().toLowerCase());
		o.addProperty("time", msgTime);
		JsonObject b = new JsonObject();
		if (body != null) {
			body.write(b, local);
		}
		o.add("body", b);
		JsonObject attrs = new JsonObject();
		for (Map.Entry<String, Object> e : attributes.entrySet()) {
			Object v = e.getValue();
			attrs.add(e.getKey(), v instanceof Integer ? new JsonPrimitive((Integer) v) : v instanceof Boolean ? new JsonPrimitive((Boolean) v) : new JsonPrimitive(String.valueOf(v)));
		}
		o.add("attrs", attrs);
		if (local) {
			o.addProperty("direct", direct.name());
			o.addProperty("status", status.name());
			o.addProperty("acked", isAcked);
		}
		return o;
	}

	/** A message read from JSON; without a direction it is one received here. */
	static EMMessage fromJson(JsonObject o) {
		EMMessage m = new EMMessage(Type.valueOf(o.get("type").getAsString().toUpperCase()));
		m.msgId = o.get("msg_id").getAsString();
		m.from = MessageBody.str(o, "from");
		m.to = MessageBody.str(o, "to");
		m.chatType = "groupchat".equals(MessageBody.str(o, "chat_type")) ? ChatType.GroupChat : ChatType.Chat;
		m.msgTime = o.has("time") ? o.get("time").getAsLong() : System.currentTimeMillis();
		m.body = MessageBody.read(m.type, o.getAsJsonObject("body"));
		if (o.has("attrs")) {
			for (Map.Entry<String, JsonElement> e : o.getAsJsonObject("attrs").entrySet()) {
				JsonPrimitive p = e.getValue().getAsJsonPrimitive();
				m.attributes.put(e.getKey(), p.isBoolean() ? (Object) p.getAsBoolean() : p.isNumber() ? (Object) p.getAsInt() : p.getAsString());
			}
		}
		if (o.has("direct")) {
			m.direct = Direct.valueOf(o.get("direct").getAsString());
			m.status = Status.valueOf(o.get("status").getAsString());
			m.isAcked = o.get("acked").getAsBoolean();
		} else {
			m.direct = Direct.RECEIVE;
			m.status = Status.SUCCESS;
		}
		return m;
	}

	private void copy(EMMessage m) {
		type = m.type;
		direct = m.direct;
		status = m.status;
		isAcked = m.isAcked;
		chatType = m.chatType;
		msgId = m.msgId;
		from = m.from;
		to = m.to;
		msgTime = m.msgTime;
		body = m.body;
		attributes.putAll(m.attributes);
	}

	public String toString() {
		return "msg{from:" + from + ", to:" + to + " body:" + body + "}";
	}
}
