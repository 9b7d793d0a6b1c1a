/*
 * Recognises the Jingle replies that accept an outgoing call and turns each one into an
 * OutgoingCallSession. The session is preloaded with the peer JID, stream manager and ICE agent
 * that OutgoingCallThread created for that call. The thread passes itself in, so the handler can
 * read its manager.
 */
package unnamed;

import com.easemob.chat.EMJingleStreamManager;
import com.easemob.chat.EMVoiceCallManager;
import com.xonami.javaBells.IceAgent;
import com.xonami.javaBells.JingleSession;

import net.java.sip.communicator.impl.protocol.jabber.extensions.jingle.JingleAction;
import net.java.sip.communicator.impl.protocol.jabber.extensions.jingle.JingleIQ;

import org.jivesoftware.smack.XMPPConnection;

final class CallAcceptHandler extends CallPacketHandler {

	private final String jid;
	private final EMJingleStreamManager streamManager;
	private final IceAgent iceAgent;
	final OutgoingCallThread outerThread;

	CallAcceptHandler(OutgoingCallThread em_CallThread,
			XMPPConnection connection, String toJID, EMJingleStreamManager manager,
			IceAgent iceAgent2) {

		super(connection);
		this.outerThread = em_CallThread;
		this.jid = toJID;
		this.streamManager = manager;
		this.iceAgent = iceAgent2;
		
	}

	/**
	 * Only CALL_ACCEPT and SESSION_ACCEPT give true; every other action, SESSION_INITIATE
	 * included, gives false.
	 */
	@Override
	protected final boolean accepts(JingleIQ jingleIq) {

		JingleAction action = jingleIq.getAction();
		return action == JingleAction.CALL_ACCEPT ||
				action == JingleAction.SESSION_ACCEPT;
	}

	/**
	 * The two last settings come from c and d on the outer thread's manager and are read each time
	 * this method runs, not in the constructor.
	 */
	@Override
	public final JingleSession createJingleSession(String sessionId, JingleIQ jingleIq) {
		return new OutgoingCallSession(this, sessionId, connection)
				.withPeerJid(this.jid)
				.withStreamManager(this.streamManager)
				.withIceAgent(this.iceAgent)
				.withStunTurnServer(EMVoiceCallManager.c(this.outerThread.manager))
				.withCallOptions(EMVoiceCallManager.d(this.outerThread.manager));
	}

}
