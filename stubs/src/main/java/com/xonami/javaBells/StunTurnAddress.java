/* Stand-in for javaBells' STUN/TURN server address (voice call transport). */
package com.xonami.javaBells;

public class StunTurnAddress {
	private final String stunServer;
	private final String turnServer;

	private StunTurnAddress(String stunServer, String turnServer) {
		this.stunServer = stunServer;
		this.turnServer = turnServer;
	}

	public static StunTurnAddress getAddress(String stunServer, String turnServer) {
		return new StunTurnAddress(stunServer, turnServer);
	}
}
