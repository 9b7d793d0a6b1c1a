/* The app's own class, missing from the first commit: written from its callers. */
package com.selmerix.huying.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The chat settings MainApplication gives the chat SDK: new-message notification, its sound and
 * vibration, and voice played on the speaker. Kept in the SharedPreferences file "chat_settings";
 * each is on until set off.
 */
public class PreferenceUtils {

	private static final String PREFS_NAME = "chat_settings";
	private static final String MSG_NOTIFICATION = "setting_msg_notification";
	private static final String MSG_SOUND = "setting_msg_sound";
	private static final String MSG_VIBRATE = "setting_msg_vibrate";
	private static final String MSG_SPEAKER = "setting_msg_speaker";

	private static PreferenceUtils instance;
	private final SharedPreferences prefs;

	private PreferenceUtils(Context context) {
		prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	public static synchronized PreferenceUtils getInstance(Context context) {
		if (instance == null) {
			instance = new PreferenceUtils(context.getApplicationContext());
		}
		return instance;
	}

	public boolean getSettingMsgNotification() {
		return prefs.getBoolean(MSG_NOTIFICATION, true);
	}

	public void setSettingMsgNotification(boolean on) {
		prefs.edit().putBoolean(MSG_NOTIFICATION, on).commit();
	}

	public boolean getSettingMsgSound() {
		return prefs.getBoolean(MSG_SOUND, true);
	}

	public void setSettingMsgSound(boolean on) {
		prefs.edit().putBoolean(MSG_SOUND, on).commit();
	}

	public boolean getSettingMsgVibrate() {
		return prefs.getBoolean(MSG_VIBRATE, true);
	}

	public void setSettingMsgVibrate(boolean on) {
		prefs.edit().putBoolean(MSG_VIBRATE, on).commit();
	}

	public boolean getSettingMsgSpeaker() {
		return prefs.getBoolean(MSG_SPEAKER, true);
	}

	public void setSettingMsgSpeaker(boolean on) {
		prefs.edit().putBoolean(MSG_SPEAKER, on).commit();
	}
}
