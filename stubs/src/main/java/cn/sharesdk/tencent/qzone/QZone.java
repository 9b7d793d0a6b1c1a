/* Stand-in for ShareSDK's QZone platform: never authorised, its actions end in onCancel (see Platform).
 * The one-letter statics are the SDK's own accessors that its sign-in listeners in unnamed/ call. */
package cn.sharesdk.tencent.qzone;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;

public class QZone extends Platform {
	public QZone(Context context) {
		super(context);
	}

	public static PlatformActionListener a(QZone platform) {
		return platform.listener;
	}

	public static PlatformActionListener b(QZone platform) {
		return platform.listener;
	}

	public static PlatformActionListener h(QZone platform) {
		return platform.listener;
	}

	public static PlatformActionListener i(QZone platform) {
		return platform.listener;
	}

	public static PlatformActionListener j(QZone platform) {
		return platform.listener;
	}

	public static PlatformActionListener k(QZone platform) {
		return platform.listener;
	}

	public static PlatformActionListener l(QZone platform) {
		return platform.listener;
	}

	public static PlatformActionListener m(QZone platform) {
		return platform.listener;
	}

	public static PlatformActionListener n(QZone platform) {
		return platform.listener;
	}

	public static PlatformActionListener o(QZone platform) {
		return platform.listener;
	}

	public static PlatformDb c(QZone platform) {
		return platform.db;
	}

	public static PlatformDb d(QZone platform) {
		return platform.db;
	}

	public static PlatformDb e(QZone platform) {
		return platform.db;
	}

	public static PlatformDb f(QZone platform) {
		return platform.db;
	}

	/** After a sign-in completes, which never happens here. */
	public static void g(QZone platform) {
	}
}
