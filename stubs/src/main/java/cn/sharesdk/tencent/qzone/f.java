/* Stand-in for ShareSDK's QZone sign-in page (obfuscated name as unnamed/QZoneAuthListener, QZoneSsoListener call
 * it); the stand-in never shows it. */
package cn.sharesdk.tencent.qzone;

import cn.sharesdk.framework.authorize.AuthorizeListener;

public class f {
	private String openId;
	private String token;

	public void b(String openId) {
		this.openId = openId;
	}

	public void c(String token) {
		this.token = token;
	}

	/** The web sign-in after a failed SSO: there is none, so it is cancelled. */
	public static void a(f page, AuthorizeListener listener) {
		listener.onCancel();
	}
}
