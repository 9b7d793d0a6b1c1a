/*
 * Stub of the chat SDK's message store (com.easemob.chat.EMChatDB), written from its callers: the signed-in
 * user's conversations, kept as one JSON file in the app's files folder (easemob/USER.json), written
 * on the main thread after each change and read at log-in.
 */
package com.easemob.chat;

import android.content.Context;
import android.os.Looper;

import com.easemob.util.EMLog;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Map;

public class EMChatDB {
	private static final EMChatDB instance = new EMChatDB();
	private File file;

	public static EMChatDB getInstance() {
		return instance;
	}

	/** Opens the user's store and puts its conversations into the map. */
	void open(Context context, String user, Map<String, EMConversation> into) {
		file = new File(new File(context.getFilesDir(), "easemob"), user + ".json");
		into.clear();
		if (!file.exists()) {
			return;
		}
		try {
			JsonObject o = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
			for (JsonElement e : o.getAsJsonArray("conversations")) {
				JsonObject c = e.getAsJsonObject();
				EMConversation conv = new EMConversation(c.get("id").getAsString(), c.get("group").getAsBoolean());
				conv.unreadCount = c.get("unread").getAsInt();
				for (JsonElement m : c.getAsJsonArray("messages")) {
					conv.messages.add(EMMessage.fromJson(m.getAsJsonObject()));
				}
				into.put(conv.username, conv);
			}
		} catch (Exception e) {
			EMLog.e("EMChatDB", "can't read " + file + ": " + e);
		}
	}

	void close() {
		file = null;
	}

	boolean isOpen() {
		return file != null;
	}

	/** Marks the message read and keeps that. */
	public void updateMessageAck(String msgId, boolean acked) {
		EMMessage m = EMChatManager.getInstance().getMessage(msgId);
		if (m != null) {
			m.isAcked = acked;
			save();
		}
	}

	/** Keeps the message's new state (status, files) (unnamed.MessageSender). */
	public void updateMessage(EMMessage message) {
		save();
	}

	/** Writes the conversations; from another thread, it is done on the main thread. */
	void save() {
		if (Looper.myLooper() != Looper.getMainLooper()) {
			EMChatManager.getInstance().handler.post(new Runnable() {
				public void run() {
					save();
				}
			});
			return;
		}
		if (file == null) {
			return;
		}
		JsonArray list = new JsonArray();
		for (EMConversation conv : new ArrayList<EMConversation>(EMChatManager.getInstance().conversations.values())) {
			JsonObject c = new JsonObject();
			c.addProperty("id", conv.username);
			c.addProperty("group", conv.group);
			c.addProperty("unread", conv.unreadCount);
			JsonArray messages = new JsonArray();
			for (EMMessage m : conv.messages) {
				messages.add(m.toJson(true));
			}
			c.add("messages", messages);
			list.add(c);
		}
		JsonObject o = new JsonObject();
		o.add("conversations", list);
		try {
			file.getParentFile().mkdirs();
			File tmp = new File(file.getPath() + ".tmp");
			FileOutputStream out = new FileOutputStream(tmp);
			out.write(o.toString().getBytes(StandardCharsets.UTF_8));
			out.close();
			tmp.renameTo(file);
		} catch (Exception e) {
			EMLog.e("EMChatDB", "can't write " + file + ": " + e);
		}
	}
}
