/* Part of the chat SDK stand-in: the XMPP connection of XmppConnectionManager (real smack), with the roster storage that unnamed.SessionManager sets. */
package com.easemob.chat.core;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.XMPPConnection;

import java.io.File;

public class EMXMPPConnection extends XMPPConnection {
	private File rosterStorage;

	public EMXMPPConnection(ConnectionConfiguration config) {
		super(config);
	}

	/** Where a versioned roster is kept. */
	public void setRosterStorage(File dir) {
		rosterStorage = dir;
	}
}
