/* Stand-in for ShareSDK's QQ sign-in page (obfuscated name as unnamed/QQAuthListener, QQSsoListener call it);
 * the stand-in never shows it. */
package cn.sharesdk.tencent.qq;

import cn.sharesdk.framework.authorize.AuthorizeListener;

public class e {
	private String openId;
	private String token;

	public void b(String openId) {
		this.openId = openId;
	}

	public void d(String token) {
		this.token = token;
	}

	/** The web sign-in after a failed SSO: there is none, so it is cancelled. */
	public static void a(e page, AuthorizeListener listener) {
		listener.onCancel();
	}
}
