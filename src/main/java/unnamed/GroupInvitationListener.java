/*
 * Handles a multi-user-chat invitation. It derives an inviter name and a group id from the JIDs,
 * looks up the room's name over the current XMPP connection, and stores a local EMGroup with that
 * id and name. If EMGroupManager.a reports true for the manager, the invitation is accepted at
 * once. The event then goes straight to every GroupChangeListener in the manager's b collection
 * or, when EMChat's a flag is false, into the manager's c queue as an OfflineInvitationEvent.
 */
package unnamed;

import com.easemob.chat.EMChat;
import com.easemob.chat.EMContactManager;
import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;
import com.easemob.chat.GroupChangeListener;
import com.easemob.chat.core.XmppConnectionManager;
import com.easemob.util.EMLog;

import org.jivesoftware.smack.Connection;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smackx.muc.InvitationListener;
import org.jivesoftware.smackx.muc.MultiUserChat;
import org.jivesoftware.smackx.muc.RoomInfo;

public final class GroupInvitationListener implements InvitationListener {

    private GroupInvitationListener(EMGroupManager em) {
        groupManager = em;
    }

    // The byte argument is unused.
    public GroupInvitationListener(EMGroupManager em, byte marker) {
        this(em);
    }

    final EMGroupManager groupManager;

    @Override
    public final void invitationReceived(Connection connection, String roomJID, String inviter,
                                         String reason, String password, Message message) {
        EMLog.d(EMGroupManager.e(), "invitation received room:" + roomJID + " inviter:" + inviter
                + " reason:" + reason + " message:" + message.getBody());
        String inviterName = EMContactManager.f(inviter);
        String groupId = EMContactManager.h(roomJID);
        XMPPConnection xmppConnection = XmppConnectionManager.getInstance().getConnection();
        // Falls back to the group id when the room info cannot be fetched.
        String roomName = groupId;
        RoomInfo roomInfo;
        try {
            roomInfo = MultiUserChat.getRoomInfo(xmppConnection, roomJID);
            // A null RoomInfo keeps the fallback name, the same as a failed lookup.
            if (roomInfo != null) {
                roomName = roomInfo.getRoomName();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        EMGroup group = new EMGroup(groupId);
        group.setGroupId(groupId);
        group.setGroupName(roomName);
        // The group is stored before the accept attempt, so it is saved even when acceptInvitation
        // throws.
        this.groupManager.createOrUpdateLocalGroup(group);
        if (EMGroupManager.a(this.groupManager)) {
            try {
                EMLog.d(EMGroupManager.e(), "auto accept group invitation for group:" + roomName);
                this.groupManager.acceptInvitation(groupId);
            } catch (Exception e) {
                // A failed accept is only printed; delivering or queuing the event below still
                // happens.
                e.printStackTrace();
            }
        }
        if (EMChat.getInstance().a) {
            for (GroupChangeListener listener : this.groupManager.b) {
                EMLog.d(EMGroupManager.e(), "fire group inviatation received event for group:" + roomName);
                listener.onInvitationReceived(groupId, roomName, inviterName, reason);
            }
            // Returning here means each invitation is either delivered live or queued, never both.
            return;
        }
        // App not ready yet: queue the event for later delivery.
        EMLog.d(EMGroupManager.e(), "aff offline group inviatation received event for group:" + roomName);
        this.groupManager.c.add(new OfflineInvitationEvent(this.groupManager, GroupNotificationType.Invitate, groupId, roomName, inviterName, reason));
    }
}
