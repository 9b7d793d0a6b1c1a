/* Stand-in for javaBells' Jingle session (voice calls): an id on a connection; it never carries media. */
package com.xonami.javaBells;

import net.java.sip.communicator.impl.protocol.jabber.extensions.jingle.Reason;

import org.jivesoftware.smack.XMPPConnection;

public class JingleSession {
	protected final JinglePacketHandler jinglePacketHandler;
	protected final String sessionId;
	protected final XMPPConnection connection;

	public JingleSession(JinglePacketHandler jinglePacketHandler, String sessionId, XMPPConnection connection) {
		this.jinglePacketHandler = jinglePacketHandler;
		this.sessionId = sessionId;
		this.connection = connection;
	}

	/** Forgets the session; nothing is sent. */
	public void closeSession(Reason reason) {
		jinglePacketHandler.jingleSessions.remove(sessionId);
	}
}
