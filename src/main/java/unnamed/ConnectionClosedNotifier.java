/*
 * Runnable posted by ChatConnectionListener.connectionClosed that reports "connectionClosed"
 * through onDisConnected to each non-null listener in the list EMChatManager.d returns for that
 * listener's manager.
 */
package unnamed;

import com.easemob.chat.ConnectionListener;
import com.easemob.chat.EMChatManager;

import java.util.List;

final class ConnectionClosedNotifier implements Runnable {

    ConnectionClosedNotifier(ChatConnectionListener connectionListener) {
        this.chatManager = connectionListener;
    }

    final ChatConnectionListener chatManager;

    @Override
    public final void run() {
        for (ConnectionListener listener : (List<ConnectionListener>) EMChatManager.d(chatManager.chatManager)) {
            if (listener != null) {
                listener.onDisConnected("connectionClosed");
            }
        }
    }
}
