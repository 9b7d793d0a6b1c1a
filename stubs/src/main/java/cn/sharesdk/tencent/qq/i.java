/* Stand-in for ShareSDK's QQ share helper (obfuscated name as unnamed/QQMusicShareThread calls it): no share
 * is sent. */
package cn.sharesdk.tencent.qq;

import android.content.Context;

public class i {
	private final Context context;

	public i(Context context) {
		this.context = context;
	}

	public static Context a(i share) {
		return share.context;
	}

	public static Context b(i share) {
		return share.context;
	}

	public static void a(i share, String title, String text, String targetUrl, String imagePath, String musicUrl,
			String appName, String appId) {
	}
}
