/* Stub of com.mslibs (the app's base library), written from its callers: numbers from the server's strings. */
package com.mslibs.utils;

public class MsStringUtils {
	// 0 for null, empty or not a number; "12.7" gives 12
	public static int str2int(String s) {
		if (s == null) {
			return 0;
		}
		try {
			return Integer.parseInt(s.trim());
		} catch (NumberFormatException e) {
			return (int) str2double(s);
		}
	}

	// 0 for null, empty or not a number
	public static double str2double(String s) {
		if (s == null) {
			return 0;
		}
		try {
			return Double.parseDouble(s.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
