/*
 * Turns group-application data found in the muc#user extension of incoming messages into group
 * events. It checks apply, then accept, then decline, and handles only the first one present. When
 * EMChat.getInstance().a is true, the event goes at once to each GroupChangeListener in
 * groupManager.b. Otherwise an OfflineInvitationEvent with the matching GroupNotificationType is
 * added to groupManager.c. An accept also stores the group locally before any listener runs.
 */
package unnamed;

import com.easemob.chat.EMChat;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMContactManager;
import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;
import com.easemob.chat.GroupChangeListener;
import com.easemob.util.EMLog;

import org.jivesoftware.smack.PacketListener;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Packet;
import org.jivesoftware.smack.packet.PacketExtension;
import org.jivesoftware.smackx.packet.MUCUser;

public final class GroupApplyListener implements PacketListener
{
    final EMGroupManager groupManager;

    public GroupApplyListener(final EMGroupManager groupManager)
    {
        this.groupManager = groupManager;
    }


    @Override
    public final void processPacket(final Packet packet)
    {
        // Packets that are not Message are ignored here.
        if (!(packet instanceof Message))
        {
            return;
        }

        final Message msg = (Message) packet;

        // Only the extension with element x in the muc#user namespace is read; messages without it
        // stop here.
        final PacketExtension packetExtension = msg.getExtension("x", "http://jabber.org/protocol/muc#user");

        if (packetExtension == null)
        {
            return;
        }

        // If the parsed extension for this namespace is not a MUCUser, the cast throws
        // ClassCastException.
        final MUCUser mucUserPacketExtension = (MUCUser) packetExtension;

        // All three are read, but the if-else chain below acts on apply first, then accept, then
        // decline. A message that carries several is handled as the first one only.
        final MUCUser.Apply apply = mucUserPacketExtension.getApply();
        final MUCUser.Accept accept = mucUserPacketExtension.getAccept();
        final MUCUser.Decline decline = mucUserPacketExtension.getDecline();

        if (apply != null)
        {
            // The from and to values pass through EMContactManager.f and h before use. The nick
            // and reason are passed on unchanged.
            final String from = EMContactManager.f(apply.getFrom());
            final String groupId = EMContactManager.h(apply.getTo());

            if (EMChat.getInstance().a)
            {
                for (GroupChangeListener listener : this.groupManager.b)
                {
                    EMLog.d("MucApplyListener",
                            "fire group application received event for group:" + apply.getToNick());

                    // Every listener receives the same groupId, nick, sender and reason. A
                    // listener that throws stops delivery to the listeners after it.
                    listener.onApplicationReceived(groupId, apply.getToNick(), from, apply.getReason());
                }
            }
            else
            {
                // Not ready yet: queue the event for later delivery

                EMLog.d("MucApplyListener",
                        "aff offline group application received event for group:" + apply.getToNick());

                // The queued event holds the same four values the online listeners would have
                // received, tagged Apply.
                this.groupManager.c.add(
                        new OfflineInvitationEvent(groupManager, GroupNotificationType.Apply,
                                groupId, apply.getToNick(), from, apply.getReason()));
            }
        }
        else if (accept != null)
        {
            final String from = EMContactManager.f(accept.getFrom());
            final String groupId = EMContactManager.h(accept.getTo());

            if (EMChat.getInstance().a)
            {
                try
                {
                    // groupManager.a gets the raw accept.getTo() address, not the converted
                    // groupId. Its result is saved through createOrUpdateLocalGroup before any
                    // listener fires.
                    EMGroup group = groupManager.a(accept.getTo(),
                            EMChatManager.getInstance().getCurrentUser(),
                            false, true);

                    groupManager.createOrUpdateLocalGroup(group);

                    for (GroupChangeListener listener : this.groupManager.b)
                    {
                        EMLog.d("MucApplyListener",
                                "fire group application accept received event for group:" + accept.getFromNick());

                        listener.onApplicationAccept(groupId, accept.getFromNick(), from);
                    }
                }
                catch (XMPPException e)
                {
                    // An XMPPException anywhere in this block skips the listener loop; the failure
                    // is only printed.
                    e.printStackTrace();
                }
            }
            else
            {
                // Not ready yet: queue the event for later delivery

                EMLog.d("MucApplyListener",
                        "aff offline group application accetpt received event for group:" + accept.getFromNick());
                // Queuing here leaves the local group untouched. It also carries
                // accept.getReason(), which the online listeners never receive.
                groupManager.c.add(
                        new OfflineInvitationEvent(groupManager, GroupNotificationType.ApplicationAccept,
                                groupId, accept.getFromNick(), from, accept.getReason()));
            }

        }
        else if (decline != null)
        {
            final String from = EMContactManager.f(decline.getFrom());
            final String groupId = EMContactManager.h(decline.getTo());

            if (EMChat.getInstance().a)
            {
                for (GroupChangeListener listener : this.groupManager.b)
                {
                    EMLog.d("MucApplyListener",
                            "fire group application declind received event for group:" + decline.getFromNick());

                    // Decline, like accept, passes getFromNick, whereas apply passes getToNick.
                    listener.onApplicationDeclined(groupId, decline.getFromNick(), from, decline.getReason());
                }
            }
            else
            {
                // Not ready yet: queue the event for later delivery

                EMLog.d("MucApplyListener",
                        "aff offline group application declind received event for group:" + decline.getFromNick());

                groupManager.c.add(
                        new OfflineInvitationEvent(groupManager, GroupNotificationType.ApplicationDeclind,
                                groupId, decline.getFromNick(), from, decline.getReason()));
            }
        }
    }
}
