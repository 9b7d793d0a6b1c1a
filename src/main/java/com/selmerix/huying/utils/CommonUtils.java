/* The app's own class, missing from the first commit: written from its callers. */
package com.selmerix.huying.utils;

import android.os.Environment;

/**
 * Small device checks of the chat screen.
 */
public class CommonUtils {

	/**
	 * Whether external storage (the SD card) is mounted, so photos and voice can be saved there.
	 */
	public static boolean isExitsSdcard() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}
}
