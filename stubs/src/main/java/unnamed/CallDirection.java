/* Stand-in for the chat SDK's voice call direction, written from unnamed.OutgoingCallThread and the call sessions. */
package unnamed;

public enum CallDirection {
	INCOMING,
	OUTGOING
}
