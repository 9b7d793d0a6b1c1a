/*
 * Stand-in for the Umeng analytics SDK's MobclickAgent (an analytics and crash-report service that
 * can't be had here; Maven Central's 6.x jars lack onError). It lets the app's code run and reports
 * nothing.
 */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
	/** Would send the app's crashes to the analytics service: nothing is sent. */
	public static void onError(Context context) {
	}
}
