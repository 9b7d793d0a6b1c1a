/*
 * Stub of the chat SDK's contact manager (com.easemob.chat.EMContactManager), written from its callers
 * (only the SDK's own classes in unnamed/): the forms of user and group addresses
 * (user@host, group@conference.host, host = EMChatConfig.a). There is no roster on this stub.
 */
package com.easemob.chat;

import android.content.Context;

import com.easemob.chat.core.XmppConnectionManager;

import java.io.File;

public class EMContactManager {
	private static final EMContactManager instance = new EMContactManager();
	/** Whether the roster is kept versioned on the device: never here. */
	public boolean c = false;

	public static EMContactManager getInstance() {
		return instance;
	}

	/** The folder where a versioned roster would be kept. */
	public File a(Context context) {
		return new File(context.getFilesDir(), "easemob/roster");
	}

	/** Loads a versioned roster: there is none here. */
	public void b() {
	}

	/** Takes the new connection: nothing to do without a roster. */
	public void a(Context context, XmppConnectionManager manager) {
	}

	/** The address of the user. */
	public static String d(String username) {
		return username + "@" + EMChatConfig.a;
	}

	/** The address of the user that is called. */
	public static String e(String username) {
		return d(username);
	}

	/** The user name of an address (user@host/resource). */
	public static String f(String jid) {
		String s = jid.contains("/") ? jid.substring(0, jid.indexOf('/')) : jid;
		return s.contains("@") ? s.substring(0, s.indexOf('@')) : s;
	}

	/** The address of the group. */
	public static String g(String groupId) {
		return groupId + "@conference." + EMChatConfig.a;
	}

	/** The group id of a group address. */
	public static String h(String roomJid) {
		return f(roomJid);
	}
}
