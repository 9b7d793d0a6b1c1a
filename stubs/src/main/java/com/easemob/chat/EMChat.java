/*
 * Stub of the chat SDK's entry (com.easemob.chat.EMChat), written from its callers (MainApplication):
 * init starts the chat manager afresh; with auto log-in on, the account saved at the last log-in is
 * signed in again.
 */
package com.easemob.chat;

import android.content.Context;

import com.easemob.util.EMLog;

public class EMChat {
	private static final EMChat instance = new EMChat();
	/** The app is ready for chat events (set by init). */
	public boolean a;
	private boolean autoLogin = true;
	private boolean inited;

	public static EMChat getInstance() {
		return instance;
	}

	public void init(Context context) {
		EMChatConfig.getInstance().APPKEY = context.getPackageName();
		EMChatManager.getInstance().init(context);
		inited = true;
		a = true;
	}

	public void setDebugMode(boolean debug) {
		EMLog.debugMode = debug;
	}

	public void setAutoLogin(boolean autoLogin) {
		this.autoLogin = autoLogin;
		if (autoLogin && inited) {
			EMChatManager.getInstance().autoLogin();
		}
	}
}
