/* Stand-in for ShareSDK's logger (obfuscated name as the unnamed/ listeners call it). */
package cn.sharesdk.framework.utils;

import android.util.Log;

public class e {
	public static void c(Throwable error) {
		Log.w("ShareSDK", error);
	}
}
