/* Stub of the chat SDK's group event listener (com.easemob.chat.GroupChangeListener), written from its callers (unnamed.GroupInvitationListener, GroupApplyListener). */
package com.easemob.chat;

public interface GroupChangeListener {
	void onInvitationReceived(String groupId, String groupName, String inviter, String reason);

	void onApplicationReceived(String groupId, String groupName, String applicant, String reason);

	void onApplicationAccept(String groupId, String groupName, String accepter);

	void onApplicationDeclined(String groupId, String groupName, String decliner, String reason);
}
