/* Stand-in for Jitsi's Jingle content (voice calls); only who created it. */
package net.java.sip.communicator.impl.protocol.jabber.extensions.jingle;

public class ContentPacketExtension {
	public enum CreatorEnum {
		initiator,
		responder
	}
}
