/*
 * Stand-in for the chat SDK's XMPP connection manager (com.easemob.chat.core.XmppConnectionManager),
 * written from the SDK's own classes in unnamed/ (SessionManager, AutoReconnectThread, ...), which the
 * app doesn't reach: the chat itself goes through EMChatManager and the stub server. This one holds a real
 * smack connection to host:5222, which connects only where an XMPP server answers.
 */
package com.easemob.chat.core;

import android.content.Context;

import com.easemob.chat.EMContactManager;
import com.easemob.exceptions.EMAuthenticationException;
import com.easemob.exceptions.EaseMobException;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;

public class XmppConnectionManager {
	private static final String TAG = "XmppConnectionManager";
	private static XmppConnectionManager instance;
	private final String username;
	private final String password;
	private final Context context;
	private final EMXMPPConnection connection;
	private ConnectionListener listener;
	/** Set to stop reconnecting. */
	public boolean c;

	public XmppConnectionManager(String jid, String password, String host, Context context) {
		this.username = EMContactManager.f(jid);
		this.password = password;
		this.context = context;
		this.connection = new EMXMPPConnection(new ConnectionConfiguration(host, 5222));
		instance = this;
	}

	public static XmppConnectionManager getInstance() {
		return instance;
	}

	public static void resetInstance() {
		instance = null;
	}

	/** The log tag. */
	public static String a() {
		return TAG;
	}

	public static XMPPConnection a(XmppConnectionManager manager) {
		return manager.connection;
	}

	public static Context d(XmppConnectionManager manager) {
		return manager.context;
	}

	/** Seconds to wait before the next reconnection. */
	public static int e(XmppConnectionManager manager) {
		return 10;
	}

	/** The smack connection listener told of reconnection countdowns. */
	public static ConnectionListener f(XmppConnectionManager manager) {
		return manager.listener;
	}

	public EMXMPPConnection getConnection() {
		return connection;
	}

	public boolean isConnected() {
		return connection.isConnected();
	}

	public boolean isAuthentificated() {
		return connection.isAuthenticated();
	}

	public void connect() throws XMPPException {
		connection.connect();
	}

	/** Connects and signs in. */
	public void connectSync(boolean handleException) throws EaseMobException {
		try {
			if (!connection.isConnected()) {
				connection.connect();
			}
		} catch (XMPPException e) {
			throw new EaseMobException(e.toString());
		}
		try {
			connection.login(username, password, "mobile");
		} catch (XMPPException e) {
			throw new EMAuthenticationException(e.toString());
		}
	}

	public void reconnectSync() throws EaseMobException {
		connectSync(true);
	}

	/** Keeps using this connection for the same account. */
	public void reuse() {
	}

	public void disconnect() {
		if (connection.isConnected()) {
			connection.disconnect();
		}
	}
}
