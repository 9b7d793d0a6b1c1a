/* Stand-in for ShareSDK's Sina Weibo platform: never authorised, its actions end in onCancel (see Platform).
 * The one-letter statics are the SDK's own accessors that its sign-in listeners in unnamed/ call. */
package cn.sharesdk.sina.weibo;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;

public class SinaWeibo extends Platform {
	public SinaWeibo(Context context) {
		super(context);
	}

	public static PlatformActionListener g(SinaWeibo platform) {
		return platform.listener;
	}

	public static PlatformActionListener h(SinaWeibo platform) {
		return platform.listener;
	}

	public static PlatformActionListener i(SinaWeibo platform) {
		return platform.listener;
	}

	public static PlatformActionListener j(SinaWeibo platform) {
		return platform.listener;
	}

	public static PlatformDb a(SinaWeibo platform) {
		return platform.db;
	}

	public static PlatformDb b(SinaWeibo platform) {
		return platform.db;
	}

	public static PlatformDb c(SinaWeibo platform) {
		return platform.db;
	}

	public static PlatformDb d(SinaWeibo platform) {
		return platform.db;
	}

	public static PlatformDb e(SinaWeibo platform) {
		return platform.db;
	}

	/** After a sign-in completes, which never happens here. */
	public static void f(SinaWeibo platform) {
	}
}
