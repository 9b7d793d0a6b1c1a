/*
 * Keeps voice calls in step with the chat connection. A drop closes the object from
 * EMVoiceCallManager.e and marks it DISCONNNECTED. A connect or reconnect detaches the packet
 * listener from k on the current connection, then calls l and m. Progress callbacks do nothing.
 */
package unnamed;

import com.easemob.chat.ConnectionListener;
import com.easemob.chat.EMCallStateChangeListener.CallError;
import com.easemob.chat.EMCallStateChangeListener.CallState;
import com.easemob.chat.EMVoiceCallManager;
import com.easemob.chat.core.XmppConnectionManager;
import com.easemob.exceptions.EMServiceNotReadyException;
import com.easemob.util.EMLog;

import net.java.sip.communicator.impl.protocol.jabber.extensions.jingle.Reason;

import org.jivesoftware.smack.XMPPConnection;

/**
 * Connection listener for voice calls.
 */
public final class VoiceConnectionListener implements ConnectionListener {

	final EMVoiceCallManager manager;

    public VoiceConnectionListener(EMVoiceCallManager em_voiceCallManager) {
        this.manager = em_voiceCallManager;
    }

    @Override
    public final void onReConnecting() {
    }

    @Override
    public final void onDisConnected(String error) {
        // The session is closed with CONNECTIVITY_ERROR before its state moves to DISCONNNECTED
        // with ERROR_TRANSPORT; the error text passed in is not used.
        if (EMVoiceCallManager.e(manager) != null) {
            EMVoiceCallManager.e(this.manager).closeSession(Reason.CONNECTIVITY_ERROR);
            EMVoiceCallManager.e(this.manager).changeState(CallState.DISCONNNECTED,
                    CallError.ERROR_TRANSPORT);
        }
    }

    @Override
    public final void onReConnected() {
        // Same steps as onConnected. The listener is removed only when both the connection and k's
        // value exist, and always before l and m. An EMServiceNotReadyException thrown anywhere in
        // the block is logged under the tag from i() and does not reach the caller.
        try {
            final XMPPConnection connection = XmppConnectionManager.getInstance().getConnection();
            if (connection != null && EMVoiceCallManager.k(this.manager) != null) {
                connection.removePacketListener(EMVoiceCallManager.k(manager));
            }

            EMVoiceCallManager.l(manager);
            EMVoiceCallManager.m(manager);
        } catch (EMServiceNotReadyException e) {
            e.printStackTrace();
            EMLog.w(EMVoiceCallManager.i(), e.getMessage());
        }
    }

    @Override
    public final void onConnecting(String progress) {
    }

    @Override
    public final void onConnected() {
        try {
            final XMPPConnection connection = XmppConnectionManager.getInstance().getConnection();
            if (connection != null && EMVoiceCallManager.k(this.manager) != null) {
                connection.removePacketListener(EMVoiceCallManager.k(manager));
            }

            EMVoiceCallManager.l(manager);
            EMVoiceCallManager.m(manager);
        } catch (EMServiceNotReadyException e) {
            e.printStackTrace();
            EMLog.w(EMVoiceCallManager.i(), e.getMessage());
        }
    }
}
