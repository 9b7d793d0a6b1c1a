/* Stub of com.mslibs (the app's base library), written from its callers: strings in and out of a Parcel (null kept). */
package com.mslibs.utils;

import android.os.Parcel;

public class ParcelUtils {
	public static void writeStringToParcel(Parcel dest, String s) {
		dest.writeString(s);
	}

	public static String readStringFromParcel(Parcel in) {
		return in.readString();
	}
}
