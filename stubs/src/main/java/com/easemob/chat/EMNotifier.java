/*
 * Stub of the chat SDK's notifier (com.easemob.chat.EMNotifier), written from its callers: when a message
 * arrives while the app is in the background, and EMChatOptions allow it, posts a notice with the
 * options' text and tap intent (sound and vibration as the options say).
 */
package com.easemob.chat;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.os.Build;

import java.util.List;

public class EMNotifier {
	/** The ringtone playing for a notice, if any (unnamed.RingtoneStopper stops it); notices here use the notification's own sound. */
	public static Ringtone a;
	private static final int NOTICE_ID = 341;

	static void notify(Context context, EMChatOptions options, EMMessage message) {
		if (!options.notificationEnable || !inBackground(context)) {
			return;
		}
		String text = options.notifyText == null ? null : options.notifyText.onNewMessageNotify(message);
		if (text == null) {
			text = "您有一条新消息";
		}
		Intent intent = options.notificationClickListener == null ? null : options.notificationClickListener.onNotificationClick(message);
		if (intent == null) {
			intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		}
		NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification.Builder b;
		if (Build.VERSION.SDK_INT >= 26) {
			nm.createNotificationChannel(new NotificationChannel("easemob", "chat", NotificationManager.IMPORTANCE_DEFAULT));
			b = new Notification.Builder(context, "easemob");
		} else {
			b = new Notification.Builder(context);
		}
		int defaults = (options.noticeBySound ? Notification.DEFAULT_SOUND : 0) | (options.noticedByVibrate ? Notification.DEFAULT_VIBRATE : 0);
		b.setSmallIcon(context.getApplicationInfo().icon).setContentTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()))
				.setContentText(text).setTicker(text).setWhen(message.getMsgTime()).setAutoCancel(true).setDefaults(defaults);
		if (intent != null) {
			b.setContentIntent(PendingIntent.getActivity(context, NOTICE_ID, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
		}
		nm.notify(NOTICE_ID, b.build());
	}

	/** Whether the top task is another app's. */
	private static boolean inBackground(Context context) {
		List<ActivityManager.RunningTaskInfo> tasks = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningTasks(1);
		return !tasks.isEmpty() && tasks.get(0).topActivity != null && !tasks.get(0).topActivity.getPackageName().equals(context.getPackageName());
	}
}
