/* Stand-in for the chat SDK's session of a call we make, written from unnamed.CallAcceptHandler and OutgoingCallThread: see CallSession. */
package unnamed;

import org.jivesoftware.smack.XMPPConnection;

public class OutgoingCallSession extends CallSession {
	OutgoingCallSession(CallPacketHandler handler, String sessionId, XMPPConnection connection) {
		super(handler, sessionId, connection, CallDirection.OUTGOING);
	}
}
