/*
 * Turns call-start packets into IncomingCallSession objects on the given connection; the manager
 * is used only to read the values of c and d.
 */
package unnamed;

import com.easemob.chat.EMVoiceCallManager;
import com.xonami.javaBells.JingleSession;

import net.java.sip.communicator.impl.protocol.jabber.extensions.jingle.JingleAction;
import net.java.sip.communicator.impl.protocol.jabber.extensions.jingle.JingleIQ;

import org.jivesoftware.smack.XMPPConnection;

/**
 * 监听呼叫的消息包，如果匹配
 * - SESSION_INITIATE
 * - CALLER_RELAY
 * 生成session
 */
public final class IncomingCallHandler extends CallPacketHandler {

    final EMVoiceCallManager manager;
    
    public IncomingCallHandler(EMVoiceCallManager em_voiceCallManager,
            XMPPConnection connection) {

        super(connection);
        this.manager = em_voiceCallManager;
    }

    /**
     * CALLER_RELAY counts the same as SESSION_INITIATE; the accept actions that CallAcceptHandler
     * takes give false here.
     */
    @Override
    protected final boolean accepts(JingleIQ jingleIq) {

        JingleAction action = jingleIq.getAction();
        
        return action == JingleAction.SESSION_INITIATE
                || action == JingleAction.CALLER_RELAY;
    }

    /**
     * Unlike the outgoing side, no peer JID, stream manager or ICE agent is set; only c and d,
     * read at call time, are applied.
     */
    @Override
    public final JingleSession createJingleSession(String sessionId, JingleIQ jingleIq) {
        return new IncomingCallSession(this, sessionId, connection)
                .withStunTurnServer(EMVoiceCallManager.c(this.manager))
                .withCallOptions(EMVoiceCallManager.d(this.manager));
    }

}
