/* Part of the chat SDK stand-in, written from unnamed.ConversationMessageTask and LogoutThread: the open message store of the signed-in user (EMChatDB). */
package com.easemob.chat.core;

import com.easemob.chat.EMChatManager;
import com.easemob.util.EMLog;

public class c_2 {
	private static final c_2 instance = new c_2();

	/** The store, or null when nobody is signed in. */
	public static c_2 a() {
		return EMChatManager.getInstance().getCurrentUser() == null ? null : instance;
	}

	/** Stores the conversation's count: EMChatDB keeps counts with the conversations already. */
	public void a(String conversationId, int count) {
		EMLog.d("c_2", "conversation " + conversationId + ": " + count);
	}

	/** Closes the store: EMChatManager.logout does. */
	public void b() {
	}
}
