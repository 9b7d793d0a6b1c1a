/* Stand-in for ShareSDK's QQ platform: never authorised, its actions end in onCancel (see Platform).
 * The one-letter statics are the SDK's own accessors that its sign-in listeners in unnamed/ call. */
package cn.sharesdk.tencent.qq;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;

public class QQ extends Platform {
	public QQ(Context context) {
		super(context);
	}

	public static PlatformActionListener a(QQ platform) {
		return platform.listener;
	}

	public static PlatformActionListener b(QQ platform) {
		return platform.listener;
	}

	public static PlatformActionListener h(QQ platform) {
		return platform.listener;
	}

	public static PlatformActionListener i(QQ platform) {
		return platform.listener;
	}

	public static PlatformActionListener j(QQ platform) {
		return platform.listener;
	}

	public static PlatformActionListener k(QQ platform) {
		return platform.listener;
	}

	public static PlatformActionListener l(QQ platform) {
		return platform.listener;
	}

	public static PlatformActionListener m(QQ platform) {
		return platform.listener;
	}

	public static PlatformActionListener n(QQ platform) {
		return platform.listener;
	}

	public static PlatformActionListener o(QQ platform) {
		return platform.listener;
	}

	public static PlatformDb c(QQ platform) {
		return platform.db;
	}

	public static PlatformDb d(QQ platform) {
		return platform.db;
	}

	public static PlatformDb e(QQ platform) {
		return platform.db;
	}

	public static PlatformDb f(QQ platform) {
		return platform.db;
	}

	/** After a sign-in completes, which never happens here. */
	public static void g(QQ platform) {
	}
}
