/*
 * Stub of the chat SDK's group manager (com.easemob.chat.EMGroupManager), written from its callers:
 * groups live on the stub server (easemob/group_create, group_get, group_add, group_remove,
 * group_exit); calls are synchronous; the groups met here are kept in memory. Group messages go
 * to every member but the sender.
 */
package com.easemob.chat;

import android.content.Context;

import com.easemob.chat.core.ChatServer;
import com.easemob.chat.core.XmppConnectionManager;
import com.easemob.exceptions.EaseMobException;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.jivesoftware.smack.XMPPException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMGroupManager {
	private static final EMGroupManager instance = new EMGroupManager();
	private final Map<String, EMGroup> groups = new LinkedHashMap<String, EMGroup>();
	/** The group listeners. */
	public final List<GroupChangeListener> b = new CopyOnWriteArrayList<GroupChangeListener>();
	/** Group events that came before the app was ready. */
	public final List<Object> c = new ArrayList<Object>();

	public static EMGroupManager getInstance() {
		return instance;
	}

	/** The log tag. */
	public static String e() {
		return "group";
	}

	/** Whether invitations are accepted without asking (EMChatOptions.setAcceptInvitationAlways). */
	public static boolean a(EMGroupManager manager) {
		return EMChatManager.getInstance().getChatOptions().acceptInvitationAlways;
	}

	/** The group, as known here or else from the server; null when there is none. */
	public EMGroup getGroup(String groupId) {
		synchronized (groups) {
			if (groups.containsKey(groupId)) {
				return groups.get(groupId);
			}
		}
		try {
			return fetch(groupId);
		} catch (EaseMobException e) {
			return null;
		}
	}

	/** The groups known here. */
	public List<EMGroup> getAllGroups() {
		synchronized (groups) {
			return new ArrayList<EMGroup>(groups.values());
		}
	}

	public void createOrUpdateLocalGroup(EMGroup group) {
		synchronized (groups) {
			groups.put(group.getGroupId(), group);
		}
	}

	/** A group owned by the signed-in user, with the members in it. */
	public EMGroup createPublicGroup(String name, String desc, String[] members, boolean needApprovalRequired, int maxUsers) throws EaseMobException {
		Map<String, String> p = EMChatManager.getInstance().account();
		p.put("name", name);
		p.put("desc", desc);
		p.put("members", join(members));
		p.put("public", "1");
		p.put("approval", needApprovalRequired ? "1" : "0");
		p.put("max_users", String.valueOf(maxUsers));
		return update(ChatServer.post("group_create", p));
	}

	public void addUsersToGroup(String groupId, String[] members) throws EaseMobException {
		Map<String, String> p = EMChatManager.getInstance().account();
		p.put("group_id", groupId);
		p.put("members", join(members));
		update(ChatServer.post("group_add", p));
	}

	/** Takes a member out of the group. */
	public void removeUserFromGroup(String groupId, String member) throws EaseMobException {
		Map<String, String> p = EMChatManager.getInstance().account();
		p.put("group_id", groupId);
		p.put("member", member);
		update(ChatServer.post("group_remove", p));
	}

	/** Takes the signed-in user out of the group. */
	public void exitFromGroup(String groupId) throws EaseMobException {
		Map<String, String> p = EMChatManager.getInstance().account();
		p.put("group_id", groupId);
		ChatServer.post("group_exit", p);
		synchronized (groups) {
			groups.remove(groupId);
		}
	}

	/** Joins the group the user was invited to. */
	public void acceptInvitation(String groupId) throws EaseMobException {
		addUsersToGroup(groupId, new String[] { EMChatManager.getInstance().getCurrentUser() });
	}

	/** The group of that address, from the server. */
	public EMGroup a(String groupJid, String user, boolean b1, boolean b2) throws XMPPException {
		try {
			return fetch(EMContactManager.h(groupJid));
		} catch (EaseMobException e) {
			throw new XMPPException(e.getMessage());
		}
	}

	/** Joins the group of that address. */
	public void a(String groupJid) throws EaseMobException {
		acceptInvitation(EMContactManager.h(groupJid));
	}

	/** Takes the new connection: the groups need nothing from it. */
	public void a(Context context, XmppConnectionManager manager) {
	}

	/** The connection closed: the groups need nothing done. */
	public void c() {
	}

	private EMGroup fetch(String groupId) throws EaseMobException {
		Map<String, String> p = EMChatManager.getInstance().account();
		p.put("group_id", groupId);
		return update(ChatServer.post("group_get", p));
	}

	/** Keeps the group of the server's answer. */
	private EMGroup update(JsonElement data) {
		JsonObject o = data.getAsJsonObject();
		EMGroup g = new EMGroup(o.get("group_id").getAsString());
		g.groupName = o.has("name") && !o.get("name").isJsonNull() ? o.get("name").getAsString() : null;
		g.owner = o.get("owner").getAsString();
		for (JsonElement m : o.getAsJsonArray("members")) {
			g.members.add(m.getAsString());
		}
		createOrUpdateLocalGroup(g);
		return g;
	}

	private static String join(String[] names) {
		StringBuilder s = new StringBuilder();
		for (String n : names) {
			if (s.length() > 0) {
				s.append(',');
			}
			s.append(n);
		}
		return s.toString();
	}
}
