/* Stand-in for ShareSDK's Tencent Weibo sign-in web client (obfuscated name as unnamed/TencentWeiboLoginThread
 * calls it); never shown. The one-letter statics are its accessors. */
package cn.sharesdk.tencent.weibo;

import cn.sharesdk.framework.authorize.AuthorizeListener;
import cn.sharesdk.framework.authorize.AuthorizePage;

public class e {
	private final AuthorizePage page;
	private final AuthorizeListener listener;

	public e(AuthorizePage page, AuthorizeListener listener) {
		this.page = page;
		this.listener = listener;
	}

	public static AuthorizePage a(e client) {
		return client.page;
	}

	public static AuthorizeListener b(e client) {
		return client.listener;
	}

	public static AuthorizeListener c(e client) {
		return client.listener;
	}

	public static AuthorizeListener d(e client) {
		return client.listener;
	}

	public static AuthorizeListener e(e client) {
		return client.listener;
	}

	public static AuthorizeListener f(e client) {
		return client.listener;
	}

	public static AuthorizeListener g(e client) {
		return client.listener;
	}

	public static AuthorizeListener h(e client) {
		return client.listener;
	}

	public static AuthorizeListener i(e client) {
		return client.listener;
	}
}
