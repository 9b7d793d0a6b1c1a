/*
 * Runnable that scans the EMChatManager.d list and calls onConnected on the entries equal to the
 * stored listener.
 */
package unnamed;

import com.easemob.chat.ConnectionListener;
import com.easemob.chat.EMChatManager;

import java.util.List;

// Notifies only the given listener that the connection is established.
public final class ListenerConnectedNotifier implements Runnable {

    public ListenerConnectedNotifier(EMChatManager em, ConnectionListener listener) {
        this.chatManager = em;
        this.listener = listener;
    }

    final EMChatManager chatManager;
    private final ConnectionListener listener;

    @Override
    public final void run() {
        for (ConnectionListener registered : (List<ConnectionListener>) EMChatManager.d(this.chatManager)) {
            // Matching uses equals. A listener removed before this runs hears nothing, one listed
            // twice hears twice, and a null stored listener matches no entry.
            if (registered != null && registered.equals(this.listener)) {
                registered.onConnected();
            }
        }
    }
}
