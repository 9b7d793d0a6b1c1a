/*
 * Stub of the chat SDK's conversation (com.easemob.chat.EMConversation), written from its callers: the
 * messages with one user or in one group, oldest first, and the count of received ones not yet read.
 * All of a conversation's history is in memory (kept by EMChatDB), so loadMore... finds nothing older.
 */
package com.easemob.chat;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {
	final String username;
	boolean group;
	int unreadCount;
	final List<EMMessage> messages = new ArrayList<EMMessage>();

	EMConversation(String username, boolean group) {
		this.username = username;
		this.group = group;
	}

	/** The conversation's user or group id. */
	public static String a(EMConversation conversation) {
		return conversation.username;
	}

	public int getMsgCount() {
		return messages.size();
	}

	public int getUnreadMsgCount() {
		return unreadCount;
	}

	public void resetUnsetMsgCount() {
		if (unreadCount != 0) {
			unreadCount = 0;
			EMChatDB.getInstance().save();
		}
	}

	public boolean isGroup() {
		return group;
	}

	public EMMessage getMessage(int position) {
		return messages.get(position);
	}

	/** The message of that id, or null. */
	public EMMessage getMessage(String msgId) {
		for (EMMessage m : messages) {
			if (m.msgId.equals(msgId)) {
				return m;
			}
		}
		return null;
	}

	/** The newest message, or null when there is none. */
	public EMMessage getLastMessage() {
		return messages.isEmpty() ? null : messages.get(messages.size() - 1);
	}

	/** Adds the message (once) at the end and keeps it. */
	public void addMessage(EMMessage message) {
		if (getMessage(message.msgId) == null) {
			messages.add(message);
			if (message.chatType == EMMessage.ChatType.GroupChat) {
				group = true;
			}
			EMChatDB.getInstance().save();
		}
	}

	public void removeMessage(String msgId) {
		EMMessage m = getMessage(msgId);
		if (m != null) {
			messages.remove(m);
			EMChatDB.getInstance().save();
		}
	}

	/** The messages older than startMsgId that are not in memory yet: none, since all are. */
	public List<EMMessage> loadMoreMsgFromDB(String startMsgId, int pageSize) {
		return new ArrayList<EMMessage>();
	}

	public List<EMMessage> loadMoreGroupMsgFromDB(String startMsgId, int pageSize) {
		return new ArrayList<EMMessage>();
	}
}
