/* Stand-in for ShareSDK's resource helper: finds the app's resources by name (lower case as aapt keeps
 * them), 0 when absent. */
package cn.sharesdk.framework.utils;

import android.content.Context;

public class R {
	public static int dipToPx(Context context, int dip) {
		return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	/** Reads the static field of the given R class, e.g. R.drawable.class and "logo_SinaWeibo". */
	public static int getResId(Class<?> rClass, String name) {
		if (rClass == null || name == null) {
			return 0;
		}
		String[] names = { name, name.toLowerCase() };
		for (String n : names) {
			try {
				return rClass.getField(n).getInt(null);
			} catch (Exception e) {
				// try the next spelling
			}
		}
		return 0;
	}

	public static int getStringRes(Context context, String name) {
		if (name == null) {
			return 0;
		}
		return context.getResources().getIdentifier(name.toLowerCase(), "string", context.getPackageName());
	}
}
