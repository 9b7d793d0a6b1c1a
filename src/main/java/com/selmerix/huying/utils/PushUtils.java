/* The app's own class, missing from the first commit: written from its callers. */
package com.selmerix.huying.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Helpers of the push service start (MainActivity.startPush).
 */
public class PushUtils {

	/**
	 * The value of the manifest's application meta-data named key (e.g. "api_key"), or null when
	 * there is none.
	 */
	public static String getMetaValue(Context context, String key) {
		if (context == null || key == null) {
			return null;
		}
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA);
			Bundle metaData = info.metaData;
			return metaData != null ? metaData.getString(key) : null;
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}
}
