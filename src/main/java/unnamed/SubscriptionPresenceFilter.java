/*
 * Packet filter for subscription presence traffic.
 */
package unnamed;

import com.easemob.chat.EMChatManager;

import org.jivesoftware.smack.filter.PacketTypeFilter;
import org.jivesoftware.smack.packet.Packet;
import org.jivesoftware.smack.packet.Presence;

// Accepts only presence packets of the subscribe / unsubscribe family.
public final class SubscriptionPresenceFilter extends PacketTypeFilter {

    public SubscriptionPresenceFilter(EMChatManager em, Class packetType) {
        super(packetType);
        this.chatManager = em;
    }

    final EMChatManager chatManager;

    /**
     * accept replaces the type check of PacketTypeFilter without calling super, so the class
     * passed to the constructor has no effect on which packets match.
     */
    @Override
    public final boolean accept(Packet packet) {
        if (packet instanceof Presence) {
            Presence presence = (Presence) packet;
            if (presence.getType().equals(Presence.Type.subscribed)
                    || presence.getType().equals(Presence.Type.subscribe)
                    || presence.getType().equals(Presence.Type.unsubscribed)
                    || presence.getType().equals(Presence.Type.unsubscribe)) {
                return true;
            }
        }
        // Other presence types, such as available, unavailable or error, and every non-presence
        // packet end here.
        return false;
    }
}
