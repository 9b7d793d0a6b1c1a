/* Stand-in for ShareSDK's Tencent Weibo SSO page (obfuscated name as unnamed/TencentWeiboSsoReceiver calls it);
 * never shown. */
package cn.sharesdk.tencent.weibo;

import android.app.Activity;
import android.os.Bundle;

import cn.sharesdk.framework.authorize.AuthorizeListener;

public class g {
	private final Activity activity;
	private final AuthorizeListener listener;

	public g(Activity activity, AuthorizeListener listener) {
		this.activity = activity;
		this.listener = listener;
	}

	public static Activity a(g page) {
		return page.activity;
	}

	/** SSO succeeded: the stand-in never gets here. */
	public static void a(g page, Bundle values) {
		page.listener.onComplete(values);
	}

	/** SSO failed. */
	public static void b(g page, Bundle values) {
		page.listener.onCancel();
	}
}
