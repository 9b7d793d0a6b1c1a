/*
 * Runnable that calls onReConnected on each listener in the list returned by EMChatManager.d, in
 * list order, skipping null entries.
 */
package unnamed;

import com.easemob.chat.ConnectionListener;
import com.easemob.chat.EMChatManager;

import java.util.List;

public final class ReconnectedNotifier implements Runnable {

    public ReconnectedNotifier(EMChatManager em) {
        this.chatManager = em;
    }

    final EMChatManager chatManager;

    @Override
    public final void run() {
        for (ConnectionListener listener : (List<ConnectionListener>) EMChatManager.d(this.chatManager)) {
            if (listener != null) {
                listener.onReConnected();
            }
        }
    }
}
