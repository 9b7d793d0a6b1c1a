/*
 * Stand-in for the chat SDK's voice call session, written from its callers in unnamed/ (CallPacketHandler,
 * OutgoingCallThread, CallStatusCheckTask, VoiceConnectionListener, ...): it keeps the call's state; there is
 * no media stack here, so a call never connects.
 */
package unnamed;

import com.easemob.chat.EMCallStateChangeListener.CallError;
import com.easemob.chat.EMCallStateChangeListener.CallState;
import com.easemob.chat.EMChatOptions;
import com.easemob.chat.EMJingleStreamManager;
import com.xonami.javaBells.IceAgent;
import com.xonami.javaBells.JingleSession;

import net.java.sip.communicator.impl.protocol.jabber.extensions.jingle.JingleIQ;

import org.jivesoftware.smack.XMPPConnection;

public class CallSession extends JingleSession {
	private final CallDirection direction;
	private CallState callState = CallState.CONNECTING;

	CallSession(CallPacketHandler handler, String sessionId, XMPPConnection connection, CallDirection direction) {
		super(handler, sessionId, connection);
		this.direction = direction;
	}

	/* The call's peer and media settings: with no media stack, nothing uses them. */
	public CallSession withPeerJid(String peerJid) {
		return this;
	}

	public CallSession withStreamManager(EMJingleStreamManager streamManager) {
		return this;
	}

	public CallSession withIceAgent(IceAgent iceAgent) {
		return this;
	}

	public CallSession withStunTurnServer(String stunTurnServer) {
		return this;
	}

	public CallSession withCallOptions(EMChatOptions callOptions) {
		return this;
	}

	public CallDirection getDirection() {
		return direction;
	}

	public CallState getCallState() {
		return callState;
	}

	public void changeCallState(CallState state, CallError error) {
		callState = state;
	}

	public void changeState(CallState state, CallError error) {
		changeCallState(state, error);
	}

	/** Would open the media streams: there are none, so the call stays connecting. */
	public void startSession() {
	}

	/** The callee took the call: no media to start here. */
	public void handleCallAccept(JingleIQ iq) {
	}

	/** The caller's relay address: no media to route here. */
	public void handleCallerRelay(JingleIQ iq) {
	}

	public void closeCall() {
		closeSession(null);
		changeCallState(CallState.DISCONNNECTED, null);
	}

	public void endSession() {
		closeCall();
	}

	public void rejectCall() {
		closeCall();
	}

	public void endOnTimeout() {
		closeCall();
	}
}
