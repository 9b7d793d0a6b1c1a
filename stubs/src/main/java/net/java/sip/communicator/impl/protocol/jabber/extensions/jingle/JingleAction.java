/* Stand-in for Jitsi's Jingle actions (voice calls), the ones the app's handlers compare. */
package net.java.sip.communicator.impl.protocol.jabber.extensions.jingle;

public enum JingleAction {
	CONTENT_ACCEPT,
	CONTENT_ADD,
	CONTENT_MODIFY,
	CONTENT_REJECT,
	CONTENT_REMOVE,
	DESCRIPTION_INFO,
	SECURITY_INFO,
	SESSION_ACCEPT,
	SESSION_INFO,
	SESSION_INITIATE,
	SESSION_TERMINATE,
	CALL_ACCEPT,
	CALLER_RELAY
}
