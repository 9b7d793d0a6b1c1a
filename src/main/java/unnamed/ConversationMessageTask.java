/*
 * Runnable that passes the value EMConversation.a takes from the stored conversation, together
 * with the stored index, to the a method of c_2.a().
 */
package unnamed;

import com.easemob.chat.EMConversation;

public final class ConversationMessageTask implements Runnable {

    public ConversationMessageTask(EMConversation em, int m) {
        conversation = em;
        index = m;
    }

    final EMConversation conversation;
    private final int index;

    @Override
    public final void run() {
        com.easemob.chat.core.c_2.a().a(EMConversation.a(conversation), index);
    }
}
