/*
 * Runnable posted by ChatConnectionListener.reconnectionFailed that forwards the exception's bare
 * message to onDisConnected of each non-null listener in that listener's manager list.
 */
package unnamed;

import com.easemob.chat.ConnectionListener;
import com.easemob.chat.EMChatManager;

import java.util.List;

final class ReconnectionFailedNotifier implements Runnable {

    ReconnectionFailedNotifier(ChatConnectionListener l, Exception e) {
        this.chatManager = l;
        this.error = e;
    }

    final ChatConnectionListener chatManager;
    private final Exception error;

    @Override
    public final void run() {
        for (ConnectionListener listener : (List<ConnectionListener>) EMChatManager.d(chatManager.chatManager)) {
            if (listener != null) {
                // An exception with no message passes null to the listeners.
                listener.onDisConnected(this.error.getMessage());
            }
        }
    }
}
