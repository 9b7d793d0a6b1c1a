/* Stand-in for the chat SDK's voice call media streams (com.easemob.chat.EMJingleStreamManager), written from unnamed.JingleStatusCallback and OutgoingCallThread; calls don't connect here. */
package com.easemob.chat;

import net.java.sip.communicator.impl.protocol.jabber.extensions.jingle.ContentPacketExtension;

public class EMJingleStreamManager {
	private final ContentPacketExtension.CreatorEnum creator;

	public EMJingleStreamManager(ContentPacketExtension.CreatorEnum creator) {
		this.creator = creator;
	}

	/** The names of the call's streams. */
	public String[] a() {
		return new String[] { "audio" };
	}

	/** The log tag. */
	public static String d() {
		return "EMJingleStreamManager";
	}
}
