/* Stub of com.mslibs (the app's base library), written from its callers: the error Api.parse throws when the server answers success != 1; its message is the server's. */
package com.mslibs.api;

public class ResponseException extends Exception {
	private static final long serialVersionUID = 1L;

	public ResponseException(String message) {
		super(message);
	}
}
