/* Stand-in for the Umeng analytics report store (com.umeng.analytics.j), written from its callers (ReportFlushTask, ReportSendTask): it holds no reports. */
package com.umeng.analytics;

import android.content.Context;

public class j {
	/** Sends the kept reports: there are none. */
	public void a(Context context) {
	}

	/** Drops the kept reports: there are none. */
	public static void d(Context context) {
	}
}
