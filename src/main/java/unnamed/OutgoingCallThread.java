/*
 * Places an outgoing voice call on its own thread. It resolves the callee's address with a /mobile
 * resource and builds an ICE agent and initiator-side streams. It then registers a
 * CallAcceptHandler for the reply and rejects an incoming call if one exists. Finally it creates
 * the new OutgoingCallSession and either starts it or closes it at once, depending on g.
 */
package unnamed;

import com.easemob.chat.EMContactManager;
import com.easemob.chat.EMJingleStreamManager;
import com.easemob.chat.EMVoiceCallManager;
import com.xonami.javaBells.IceAgent;
import com.xonami.javaBells.StunTurnAddress;

import java.io.IOException;

import net.java.sip.communicator.impl.protocol.jabber.extensions.jingle.ContentPacketExtension;
import net.java.sip.communicator.impl.protocol.jabber.extensions.jingle.JingleIQ;

import org.jivesoftware.smack.XMPPConnection;

public final class OutgoingCallThread extends Thread {
    private final String toUser;
    private final XMPPConnection connection;
    final EMVoiceCallManager manager;

    public OutgoingCallThread(EMVoiceCallManager em_voiceCallManager, 
    							String toUser, XMPPConnection xmppConnection) {
        this.manager = em_voiceCallManager;
        this.toUser = toUser;
        this.connection = xmppConnection;
    }

    public final void run() {


        String contactAddress = EMContactManager
                .e(this.toUser);
        // The suffixed address is what CallAcceptHandler stores as the session's peer; a callee
        // address x becomes x/mobile.
        contactAddress = contactAddress + "/mobile";

        this.manager.e();
        StunTurnAddress staddr = StunTurnAddress.getAddress(
        		EMVoiceCallManager.c(this.manager),
        		EMVoiceCallManager.c(this.manager));
        IceAgent agent = new IceAgent(true, staddr);
        EMJingleStreamManager streamManager = new EMJingleStreamManager(
                ContentPacketExtension.CreatorEnum.initiator);

        // If stream creation fails, the thread returns before any handler is registered or session
        // created, so no call state is touched.
        try {
            // I create not yet started streams
            agent.createStreams(streamManager.a());

        } catch (IOException exc) {
            exc.printStackTrace();
            return;
        }
        // 设置session
    	CallAcceptHandler xmppSessionListener = 
        		new CallAcceptHandler(this, connection, contactAddress, streamManager, agent);
        
        EMVoiceCallManager.a(this.manager, xmppSessionListener);

        // 如果已经有一个激活的session
        if (EMVoiceCallManager.e(this.manager) != null
                && EMVoiceCallManager.e(this.manager).getDirection() == CallDirection.INCOMING) {
        	EMVoiceCallManager.e(this.manager).rejectCall();
        }

        // The cast throws ClassCastException unless the object from f yields an
        // OutgoingCallSession, which is the type CallAcceptHandler.createJingleSession builds.
        OutgoingCallSession session = (OutgoingCallSession) EMVoiceCallManager
                .f(this.manager).createInitateJingleSession(JingleIQ.generateSID());
        
        EMVoiceCallManager.a(this.manager, session);
        // 开始音频trasfer
        if (EMVoiceCallManager.g(this.manager)) {
            session.closeCall();
            EMVoiceCallManager.h(this.manager);
        } else {

            session.startSession();
            EMVoiceCallManager.i(this.manager);
            EMVoiceCallManager.j(this.manager);
        }


    }

}
