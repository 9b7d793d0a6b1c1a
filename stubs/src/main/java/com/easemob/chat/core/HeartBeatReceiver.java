/* Stand-in for the chat SDK's heartbeat receiver (com.easemob.chat.core.HeartBeatReceiver), written from unnamed.SessionManager: the XMPP keep-alive has nothing to do here, where EMChatManager polls the stub server. */
package com.easemob.chat.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.easemob.util.EMLog;

public class HeartBeatReceiver extends BroadcastReceiver {
	public void onReceive(Context context, Intent intent) {
		EMLog.d("HeartBeatReceiver", "heartbeat");
	}
}
