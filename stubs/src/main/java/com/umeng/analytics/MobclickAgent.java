/*
 * Stand-in for the Umeng analytics SDK's MobclickAgent (an analytics and crash-report service that
 * can't be had here; Maven Central's 6.x jars lack onError). It lets the app's code run and reports
 * nothing.
 */
package com.umeng.analytics;

import android.content.Context;

import unnamed.CrashHandler;

public class MobclickAgent {
	private static final d reporter = new d();

	/** Catches the app's crashes for the analytics service (the SDK's CrashHandler): nothing is sent; each crash goes on to the handler before. */
	public static void onError(Context context) {
		CrashHandler crashHandler = new CrashHandler();
		crashHandler.setCallback(reporter);
		crashHandler.register(context);
	}
}
