/*
 * Routes incoming presence packets to the chat manager. While EMChat's a flag is true, each
 * presence is handled at once through EMChatManager.a(manager, presence). Otherwise it is added to
 * the collection returned by EMChatManager.a(manager). Packets that are not Presence are ignored.
 */
package unnamed;

import com.easemob.chat.EMChat;
import com.easemob.chat.EMChatManager;
import com.easemob.util.EMLog;

import org.jivesoftware.smack.PacketListener;
import org.jivesoftware.smack.packet.Packet;
import org.jivesoftware.smack.packet.Presence;

public final class RosterPresenceListener implements PacketListener {

    private RosterPresenceListener(EMChatManager em) {
        chatManager = em;
    }

    // The byte argument is unused.
    public RosterPresenceListener(EMChatManager em, byte marker) {
        this(em);
    }

    final EMChatManager chatManager;

    @Override
    public final void processPacket(Packet packet) {
        if (packet instanceof Presence) {
            Presence presence = (Presence) packet;
            if (EMChat.getInstance().a) {
                EMChatManager.a(this.chatManager, presence);
            } else {
                // Keep the presence until the app is ready.
                EMLog.d("chat", "received roster presence, but app is not ready");
                EMChatManager.a(this.chatManager).add(presence);
            }
        }
    }
}
