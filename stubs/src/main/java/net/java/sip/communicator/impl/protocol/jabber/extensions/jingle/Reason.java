/* Stand-in for Jitsi's Jingle session end reasons, the ones the app names. */
package net.java.sip.communicator.impl.protocol.jabber.extensions.jingle;

public enum Reason {
	CONNECTIVITY_ERROR
}
