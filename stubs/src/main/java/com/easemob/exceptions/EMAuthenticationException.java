/* Stub of the chat SDK's exception for a wrong user name or password, written from its callers (unnamed.SessionManager). */
package com.easemob.exceptions;

public class EMAuthenticationException extends EaseMobException {
	public EMAuthenticationException(String message) {
		super(message);
	}
}
