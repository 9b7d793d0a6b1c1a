/* Stand-in for the Umeng SDK's log (com.umeng.common.Log), written from its callers in unnamed/ (CrashHandler, ReportFlushTask, ...): writes to android.util.Log. */
package com.umeng.common;

public class Log {
	public static void e(String tag, String msg) {
		android.util.Log.e(tag, msg);
	}

	public static void b(String tag, String msg) {
		android.util.Log.e(tag, msg);
	}

	public static void b(String tag, String msg, Throwable t) {
		android.util.Log.e(tag, msg, t);
	}
}
