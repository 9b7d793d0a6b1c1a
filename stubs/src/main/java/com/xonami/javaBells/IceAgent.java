/* Stand-in for javaBells' ICE agent (voice call transport): opens no streams, so calls never connect. */
package com.xonami.javaBells;

import java.io.IOException;

public class IceAgent {
	private final boolean controlling;
	private final StunTurnAddress address;

	public IceAgent(boolean controlling, StunTurnAddress address) {
		this.controlling = controlling;
		this.address = address;
	}

	public void createStreams(String... streamNames) throws IOException {
	}
}
