/* Stub of com.mslibs (the app's base library), written from its callers: short messages to the user. */
package com.mslibs.utils;

import android.content.Context;
import android.widget.Toast;

public class NotificationsUtil {
	public static void ToastMessage(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}
}
