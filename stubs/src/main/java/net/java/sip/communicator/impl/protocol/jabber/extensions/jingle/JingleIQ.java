/* Stand-in for Jitsi's Jingle IQ (voice call signalling): an action and a session id. */
package net.java.sip.communicator.impl.protocol.jabber.extensions.jingle;

import org.jivesoftware.smack.packet.IQ;

import java.util.UUID;

/**
 * Unlike Jitsi's, its XML holds only the action and sid, and writes actions as enum names.
 */
public class JingleIQ extends IQ {
	private final JingleAction action;
	private final String sid;

	public JingleIQ(JingleAction action, String sid) {
		this.action = action;
		this.sid = sid;
	}

	public static String generateSID() {
		return UUID.randomUUID().toString().replace("-", "").substring(0, 12);
	}

	public JingleAction getAction() {
		return action;
	}

	public String getSID() {
		return sid;
	}

	@Override
	public String getChildElementXML() {
		return "<jingle xmlns='urn:xmpp:jingle:1' action='" + action + "' sid='" + sid + "'/>";
	}
}
