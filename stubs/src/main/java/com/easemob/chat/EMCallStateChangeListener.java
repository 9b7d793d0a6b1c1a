/* Stand-in for the chat SDK's voice call states (com.easemob.chat.EMCallStateChangeListener), written from the SDK's own call classes in unnamed/; calls don't connect here. */
package com.easemob.chat;

public interface EMCallStateChangeListener {
	enum CallState {
		CONNECTING, ACCEPTED, DISCONNNECTED
	}

	enum CallError {
		ERROR_TRANSPORT, ERROR_INAVAILABLE
	}
}
