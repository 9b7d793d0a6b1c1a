/* Stand-in for javaBells' Jingle packet handler (voice calls): keeps the sessions by id; there is no media
 * stack here, so a packet opens nothing and calls never connect. */
package com.xonami.javaBells;

import net.java.sip.communicator.impl.protocol.jabber.extensions.jingle.JingleIQ;

import org.jivesoftware.smack.PacketListener;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.packet.Packet;

import java.util.HashMap;
import java.util.Map;

public class JinglePacketHandler implements PacketListener {
	protected final XMPPConnection connection;
	protected final Map<String, JingleSession> jingleSessions = new HashMap<String, JingleSession>();

	public JinglePacketHandler(XMPPConnection connection) {
		this.connection = connection;
	}

	/** Dropped: no session is started from a packet. */
	public void processPacket(Packet packet) {
	}

	public JingleSession createJingleSession(String sid, JingleIQ jiq) {
		return new JingleSession(this, sid, connection);
	}

	/** A session we start ourselves (the caller's spelling). */
	public JingleSession createInitateJingleSession(String sid) {
		JingleSession session = createJingleSession(sid, null);
		jingleSessions.put(sid, session);
		return session;
	}
}
