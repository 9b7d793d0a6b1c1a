/* Stand-in for ShareSDK's QZone web page (obfuscated name as unnamed/QZoneWebViewClient and
 * QZoneBackKeyClickListener call it); never shown. */
package cn.sharesdk.tencent.qzone;

import cn.sharesdk.framework.PlatformActionListener;

public class i {
	private final PlatformActionListener listener;
	private final String redirectUrl;

	public i(PlatformActionListener listener, String redirectUrl) {
		this.listener = listener;
		this.redirectUrl = redirectUrl;
	}

	public void finish() {
	}

	public static PlatformActionListener a(i page) {
		return page.listener;
	}

	public static String b(i page) {
		return page.redirectUrl;
	}

	/** The redirect carrying the sign-in result. */
	public static void a(i page, String url) {
	}

	/** An mqzone:// link. */
	public static void b(i page, String url) {
	}
}
