/* Stand-in for ShareSDK's Tencent Weibo sign-in helper (obfuscated name as unnamed/TencentWeibo* call it): no
 * token is ever exchanged. */
package cn.sharesdk.tencent.weibo;

import android.os.Bundle;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.authorize.AuthorizeListener;

public class h {
	private final f values = new f();

	public static h a(Platform platform) {
		return new h();
	}

	public static f a(h helper) {
		return helper.values;
	}

	/** The web sign-in after a failed SSO: there is none, so it is cancelled. */
	public static void a(h helper, AuthorizeListener listener) {
		listener.onCancel();
	}

	/** Exchanges a code for a token: no answer here. */
	public Bundle b(String code) {
		return null;
	}

	public void a(String token, String name, String userId, String openKey) {
		values.d = token;
		values.e = name;
		values.f = userId;
	}
}
