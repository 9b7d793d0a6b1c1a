/* Stand-in for ShareSDK's device/app info helper (obfuscated name as unnamed/QQMusicShareThread calls it). */
package cn.sharesdk.framework.utils;

import android.content.Context;

public class b {
	private final Context context;

	private b(Context context) {
		this.context = context;
	}

	public static b a(Context context) {
		return new b(context);
	}

	/** The app's label. */
	public String r() {
		return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
	}
}
