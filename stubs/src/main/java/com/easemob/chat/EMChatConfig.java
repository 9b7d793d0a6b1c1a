/* Stub of the chat SDK's configuration (com.easemob.chat.EMChatConfig), written from its callers: the app key (the app's package name, set by EMChat.init) and the chat host. */
package com.easemob.chat;

public class EMChatConfig {
	private static final EMChatConfig instance = new EMChatConfig();
	/** The chat server's host, which is also the domain of user addresses. */
	public static String a = "127.0.0.1";
	public static boolean debugTrafficMode = false;
	public String APPKEY = "easemob";

	public static EMChatConfig getInstance() {
		return instance;
	}
}
