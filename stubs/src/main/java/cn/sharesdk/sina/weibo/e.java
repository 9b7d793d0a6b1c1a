/* Stand-in for ShareSDK's Sina Weibo sign-in page (obfuscated name as unnamed/SinaWeiboAuthListener,
 * SinaWeiboSsoListener call it); the stand-in never shows it. */
package cn.sharesdk.sina.weibo;

import cn.sharesdk.framework.authorize.AuthorizeListener;

public class e {
	private String token;

	public void b(String token) {
		this.token = token;
	}

	/** The web sign-in after a failed SSO: there is none, so it is cancelled. */
	public static void a(e page, AuthorizeListener listener) {
		listener.onCancel();
	}
}
