/* Stub of the chat SDK's exception (com.easemob.exceptions.EaseMobException), written from its callers. */
package com.easemob.exceptions;

public class EaseMobException extends Exception {
	public EaseMobException(String message) {
		super(message);
	}
}
