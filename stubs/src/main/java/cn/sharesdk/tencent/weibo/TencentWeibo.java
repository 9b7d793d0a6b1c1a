/* Stand-in for ShareSDK's Tencent Weibo platform: never authorised, its actions end in onCancel (see Platform).
 * The one-letter statics are the SDK's own accessors that its sign-in listeners in unnamed/ call. */
package cn.sharesdk.tencent.weibo;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;

public class TencentWeibo extends Platform {
	public TencentWeibo(Context context) {
		super(context);
	}

	public static PlatformActionListener a(TencentWeibo platform) {
		return platform.listener;
	}

	public static PlatformActionListener b(TencentWeibo platform) {
		return platform.listener;
	}

	public static PlatformActionListener p(TencentWeibo platform) {
		return platform.listener;
	}

	public static PlatformActionListener q(TencentWeibo platform) {
		return platform.listener;
	}

	public static PlatformDb c(TencentWeibo platform) {
		return platform.db;
	}

	public static PlatformDb d(TencentWeibo platform) {
		return platform.db;
	}

	public static PlatformDb e(TencentWeibo platform) {
		return platform.db;
	}

	public static PlatformDb f(TencentWeibo platform) {
		return platform.db;
	}

	public static PlatformDb g(TencentWeibo platform) {
		return platform.db;
	}

	public static PlatformDb h(TencentWeibo platform) {
		return platform.db;
	}

	public static PlatformDb i(TencentWeibo platform) {
		return platform.db;
	}

	public static PlatformDb j(TencentWeibo platform) {
		return platform.db;
	}

	public static PlatformDb k(TencentWeibo platform) {
		return platform.db;
	}

	public static PlatformDb l(TencentWeibo platform) {
		return platform.db;
	}

	public static PlatformDb m(TencentWeibo platform) {
		return platform.db;
	}

	public static PlatformDb n(TencentWeibo platform) {
		return platform.db;
	}

	/** After a sign-in completes, which never happens here. */
	public static void o(TencentWeibo platform) {
	}
}
