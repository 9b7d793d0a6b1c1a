/* Stub of com.mslibs (the app's base library), written from its callers: the library's settings. */
package com.mslibs.utils;

public class Preferences {
	// debug output of the library
	public static final boolean DEBUG = false;
}
