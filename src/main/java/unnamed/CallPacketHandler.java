/*
 * Routes incoming Jingle IQ packets for a call. An error reply with code 503 ends the attached
 * CallSession. Content, description, security, session-info and terminate actions go straight to
 * the JinglePacketHandler base class. Any other action first has to pass accepts; CALL_ACCEPT and
 * CALLER_RELAY then go to the session stored in jingleSessions under the packet's SID. Set the
 * session through setCallSession before a call can fail, because the error path closes only that
 * one.
 */
package unnamed;

import com.easemob.chat.EMCallStateChangeListener;
import com.easemob.util.EMLog;
import com.xonami.javaBells.JinglePacketHandler;
import com.xonami.javaBells.JingleSession;

import net.java.sip.communicator.impl.protocol.jabber.extensions.jingle.JingleAction;
import net.java.sip.communicator.impl.protocol.jabber.extensions.jingle.JingleIQ;

import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.packet.Packet;

public class CallPacketHandler extends JinglePacketHandler
{
    private static final String TAG = CallPacketHandler.class.getSimpleName();
    /**
     * Null until setCallSession runs. The 503 branch checks for null, so an error that arrives
     * earlier is only logged.
     */
    protected CallSession callSession;

    CallPacketHandler(XMPPConnection connection)
    {
        super(connection);
        callSession = null;
    }

    final void setCallSession(CallSession session)
    {
        this.callSession = session;
    }

    /**
     * Decides whether an action outside the fixed list in processPacket is handled. It returns
     * false in this class, so those packets are dropped unless a subclass overrides it.
     */
    protected boolean accepts(JingleIQ jiq)
    {
        return false;
    }

    @Override
    public void processPacket(Packet packet)
    {
        // The cast throws ClassCastException for any packet that is not a JingleIQ.
        final JingleIQ iq = (JingleIQ) packet;
        if (iq.getType() == IQ.Type.ERROR)
        {
            EMLog.e(TAG, "error is received with error code = " + iq.getError().getCode());
            // Only code 503 with a session present tears the call down; other error codes are just
            // logged. The state change to DISCONNNECTED with ERROR_INAVAILABLE is made before
            // closeSession.
            if (iq.getError().getCode() == 503 && callSession != null)
            {
                // peer unavailable: mark the call disconnected and close the session
                callSession.changeCallState(
                        EMCallStateChangeListener.CallState.DISCONNNECTED,
                        EMCallStateChangeListener.CallError.ERROR_INAVAILABLE);

                callSession.closeSession(null);
            }
        }
        else
        {
            final JingleAction action = iq.getAction();
            if (action == JingleAction.CONTENT_ADD
                    || action == JingleAction.CONTENT_MODIFY
                    || action == JingleAction.CONTENT_ACCEPT
                    || action == JingleAction.CONTENT_REJECT
                    || action == JingleAction.CONTENT_REMOVE
                    || action == JingleAction.DESCRIPTION_INFO
                    || action == JingleAction.SECURITY_INFO
                    || action == JingleAction.SESSION_INFO
                    || action == JingleAction.SESSION_TERMINATE)
            {
                // These actions skip the accepts gate entirely.
                super.processPacket(packet);
            }
            else
            {
                // The lookup happens before the action check. A missing session turns CALL_ACCEPT
                // or CALLER_RELAY into a no-op rather than an error.
                JingleSession s = jingleSessions.get(iq.getSID());
                if (accepts(iq))
                {
                    if (iq.getAction() == JingleAction.CALL_ACCEPT)
                    {
                        if (s != null)
                        {
                            ((CallSession) s).handleCallAccept(iq);
                        }
                    }
                    else if (iq.getAction() == JingleAction.CALLER_RELAY)
                    {
                        if (s != null)
                        {
                            ((CallSession) s).handleCallerRelay(iq);
                        }
                    }
                    else
                    {
                        // Accepted actions other than the two call-specific ones fall back to the
                        // base handling.
                        super.processPacket(packet);
                    }
                }
            }
        }
    }
}
