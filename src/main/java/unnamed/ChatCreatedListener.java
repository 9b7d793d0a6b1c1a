/*
 * Records each Smack chat as it is created, whether locally or not: it logs the participant and
 * stores the chat, keyed by that participant, in the container returned by EMChatManager.b.
 */
package unnamed;

import com.easemob.chat.EMChatManager;
import com.easemob.util.EMLog;

import org.jivesoftware.smack.Chat;
import org.jivesoftware.smack.ChatManagerListener;

public final class ChatCreatedListener implements ChatManagerListener {

    private ChatCreatedListener(EMChatManager em) {
        chatManager = em;
    }

    // The byte argument is unused.
    public ChatCreatedListener(EMChatManager em, byte marker) {
        this(em);
    }

    final EMChatManager chatManager;

    @Override
    public final void chatCreated(Chat chat, boolean createdLocally) {
        String participant = chat.getParticipant();
        EMLog.d("chat", "xmpp chat created for: " + participant);
        EMChatManager.b(this.chatManager).put(participant, chat);
    }
}
