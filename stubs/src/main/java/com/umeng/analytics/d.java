/*
 * Stand-in for the Umeng analytics reporter (com.umeng.analytics.d), written from the SDK's own classes in
 * unnamed/ (ReportFlushTask, ReportSendTask, StateJsonObject) and MobclickAgent: the analytics service can't
 * be had here, so it keeps and sends nothing.
 */
package com.umeng.analytics;

import android.content.Context;

import unnamed.ExceptionCallback;

public class d implements ExceptionCallback {
	private final Object lock = new Object();
	/** Sends the kept reports. */
	public final j d = new j();
	/** The app's state in a report. */
	public final com.umeng.analytics.a.g e = new com.umeng.analytics.a.g();

	/** The lock of the reports. */
	public static Object a(d reporter) {
		return reporter.lock;
	}

	/** Writes the reports out: there are none. */
	public static void a(d reporter, Context context) {
	}

	/** A crash of the app: it is not kept, nothing is sent. */
	@Override
	public void onException(Context context, Throwable throwable) {
	}
}
