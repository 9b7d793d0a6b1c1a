/*
 * Receives the chat SDK's connection events for MainApplication and writes each one to the debug
 * log under the MainApplication tag. The error or progress text is appended where the callback
 * supplies one. No state is kept and nothing else reacts to these events.
 */
package unnamed;

import android.util.Log;

import com.easemob.chat.ConnectionListener;
import com.selmerix.huying.MainApplication;

/**
 * The chat connection's state, as MainApplication registers it; the states are only logged.
 */
public final class ConnectionStateListener implements ConnectionListener {
	final MainApplication application;

	public ConnectionStateListener(MainApplication application) {
		this.application = application;
	}

	@Override
	public void onConnected() {
		Log.d("MainApplication", "chat connected");
	}

	@Override
	public void onDisConnected(String error) {
		Log.d("MainApplication", "chat disconnected: " + error);
	}

	@Override
	public void onReConnected() {
		Log.d("MainApplication", "chat reconnected");
	}

	@Override
	public void onReConnecting() {
		Log.d("MainApplication", "chat reconnecting");
	}

	@Override
	public void onConnecting(String progress) {
		Log.d("MainApplication", "chat connecting: " + progress);
	}
}
