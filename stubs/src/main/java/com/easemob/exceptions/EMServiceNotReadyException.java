/* Stub of the chat SDK's exception for a chat service not yet connected, written from its callers (unnamed.VoiceConnectionListener). */
package com.easemob.exceptions;

public class EMServiceNotReadyException extends EaseMobException {
	public EMServiceNotReadyException(String message) {
		super(message);
	}
}
