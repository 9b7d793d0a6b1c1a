/* Stand-in for the chat SDK's session of a call to us, written from unnamed.IncomingCallHandler and SessionStart/EndThread: see CallSession. */
package unnamed;

import org.jivesoftware.smack.XMPPConnection;

public class IncomingCallSession extends CallSession {
	IncomingCallSession(CallPacketHandler handler, String sessionId, XMPPConnection connection) {
		super(handler, sessionId, connection, CallDirection.INCOMING);
	}
}
