/* Stand-in for the RMaps renderer's checked error (e.g. an unknown tile source). */
package com.robert.maps.applib.utils;

public class RException extends Exception {
	public RException(String message) {
		super(message);
	}
}
