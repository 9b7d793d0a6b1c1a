/* Stub of the chat SDK's connection listener (com.easemob.chat.ConnectionListener), written from its callers; EMChatManager calls it on the main thread. */
package com.easemob.chat;

public interface ConnectionListener {
	void onConnected();

	void onDisConnected(String error);

	void onReConnected();

	void onReConnecting();

	void onConnecting(String progress);
}
