/* Stand-in for the Baidu push service: lets the app's code run. startWork binds at once with a fixed stand-in
 * user id and channel id, and deliver(context, message) is the test hook that hands the app a push message.
 * The app's own push receiver is not in the tree, so the stand-in answers with the broadcasts the app listens
 * for (see MainActivity and utils/Preferences$BROADCAST_ACTION, Preferences$INTENT_EXTRA):
 * "com.selmerix.push.binded" with the user and channel ids, "com.selmerix.push.data" with the message. */
package com.baidu.android.pushservice;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class PushManager {
	public static final String USER_ID = "stub-push-user";
	public static final String CHANNEL_ID = "stub-push-channel";

	private static boolean working;

	/** Binds unless the api key is missing; the bind answer comes later, on the main thread. */
	public static void startWork(Context context, int loginType, String apiKey) {
		if (TextUtils.isEmpty(apiKey)) {
			return;
		}
		working = true;
		Intent intent = new Intent("com.selmerix.push.binded");
		intent.putExtra("intent.extra.push.userid", USER_ID);
		intent.putExtra("intent.extra.push.channelid", CHANNEL_ID);
		send(context, intent);
	}

	public static void stopWork(Context context) {
		working = false;
	}

	/** Test hook: a push message for the app; dropped (false) when the service is not working. */
	public static boolean deliver(Context context, String message) {
		if (!working) {
			return false;
		}
		Intent intent = new Intent("com.selmerix.push.data");
		intent.putExtra("intent.extra.push.data", message);
		send(context, intent);
		return true;
	}

	private static void send(Context context, final Intent intent) {
		final Context app = context.getApplicationContext();
		intent.setPackage(app.getPackageName());
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				app.sendBroadcast(intent);
			}
		});
	}
}
