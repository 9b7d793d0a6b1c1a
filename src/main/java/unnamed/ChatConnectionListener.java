/*
 * Receives Smack connection events for an EMChatManager and logs each one under the "chat" tag.
 * Close, error-close and reconnect-failure events are wrapped in notifier Runnables and handed to
 * post on the object returned by EMChatManager.c. Those notifiers read the manager back through
 * this listener's chatManager field. A successful reconnect instead starts the session heartbeat
 * and calls the manager directly.
 */
package unnamed;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMGroupManager;
import com.easemob.util.EMLog;

import org.jivesoftware.smack.ConnectionListener;

public final class ChatConnectionListener implements ConnectionListener {

    private ChatConnectionListener(EMChatManager chatManager) {
        this.chatManager = chatManager;
    }

    // The byte argument is unused.
    public ChatConnectionListener(EMChatManager chatManager, byte marker) {
        this(chatManager);
    }

    /**
     * Package-visible so the notifiers built here can reach the manager from the listener they are
     * given.
     */
    final EMChatManager chatManager;

    @Override
    public final void connectionClosed() {
        EMLog.d("chat", "closing connection");
        EMChatManager.c(this.chatManager).post(new ConnectionClosedNotifier(this));
    }

    @Override
    public final void connectionClosedOnError(Exception exception) {
        EMLog.d("chat", "connectionClosedOnError");
        // EMGroupManager's c() runs on the calling thread before the notifier is handed to post.
        EMGroupManager.getInstance().c();
        EMChatManager.c(this.chatManager).post(new ConnectionClosedOnErrorNotifier(this, exception));
    }

    @Override
    public final void reconnectingIn(int seconds) {
        EMLog.d("chat", "reconnectingIn in " + seconds);
    }

    @Override
    public final void reconnectionFailed(Exception exception) {
        EMLog.d("chat", "reconnectionFailed");
        EMChatManager.c(this.chatManager).post(new ReconnectionFailedNotifier(this, exception));
    }

    @Override
    public final void reconnectionSuccessful() {
        EMLog.d("chat", "reconnectionSuccessful");
        SessionManager.getInstance(EMChatManager.e(this.chatManager)).startHeartBeat();
        this.chatManager.onReconnectionSuccessful();
    }
}
