/* Stub of the chat SDK's service (com.easemob.chat.EMChatService), written from unnamed.ChatServiceConnection: a bound service that only hands itself out; the chat runs in EMChatManager. */
package com.easemob.chat;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public class EMChatService extends Service {
	public class LocalBinder extends Binder {
		public EMChatService a() {
			return EMChatService.this;
		}
	}

	public IBinder onBind(Intent intent) {
		return new LocalBinder();
	}
}
