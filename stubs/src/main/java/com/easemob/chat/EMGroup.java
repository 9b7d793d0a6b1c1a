/* Stub of the chat SDK's group (com.easemob.chat.EMGroup), written from its callers: a contact whose user name is the group id. */
package com.easemob.chat;

import java.util.ArrayList;
import java.util.List;

public class EMGroup extends EMContact {
	String groupId;
	String groupName;
	String owner;
	final List<String> members = new ArrayList<String>();

	public EMGroup(String groupId) {
		super(EMContactManager.g(groupId), groupId);
		this.groupId = groupId;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
		this.username = groupId;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}
}
