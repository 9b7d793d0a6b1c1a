/*
 * Thread that runs the manager's e() off the calling thread and logs before and after; the second
 * log appears only if e() returns normally.
 */
package unnamed;

import com.easemob.chat.EMChatManager;
import com.easemob.util.EMLog;

public final class ConversationLoaderThread extends Thread {

    public ConversationLoaderThread(EMChatManager em) {
        chatManager = em;
    }

    final EMChatManager chatManager;

    @Override
    public final void run() {
        EMLog.d("chat", "load conversations in thread...");
        this.chatManager.e();
        EMLog.d("chat", "loaded conversations:");
    }
}
