/*
 * Stand-in for the chat SDK's voice call manager (com.easemob.chat.EMVoiceCallManager), written from the
 * SDK's own call classes in unnamed/, which the app doesn't reach: calls don't connect here.
 */
package com.easemob.chat;

import com.easemob.exceptions.EMServiceNotReadyException;
import com.easemob.util.EMLog;

import org.jivesoftware.smack.PacketListener;

import unnamed.CallPacketHandler;
import unnamed.CallSession;

public class EMVoiceCallManager {
	private static final String TAG = "EMVoiceCallManager";
	private PacketListener packetListener;
	private boolean closed;
	private CallSession session;
	private CallPacketHandler sessionHandler;

	/** The log tag. */
	public static String i() {
		return TAG;
	}

	/** The STUN/TURN server: there is none here. */
	public static String c(EMVoiceCallManager manager) {
		return null;
	}

	/** The call options. */
	public static EMChatOptions d(EMVoiceCallManager manager) {
		return EMChatManager.getInstance().getChatOptions();
	}

	/** The current call, or null. */
	public static CallSession e(EMVoiceCallManager manager) {
		return manager.session;
	}

	public static void a(EMVoiceCallManager manager, CallSession session) {
		manager.session = session;
	}

	/** The handler of the outgoing call's packets, which makes its session. */
	public static CallPacketHandler f(EMVoiceCallManager manager) {
		return manager.sessionHandler;
	}

	public static void a(EMVoiceCallManager manager, CallPacketHandler handler) {
		manager.sessionHandler = handler;
	}

	/** Prepares an outgoing call. */
	public void e() {
		closed = false;
	}

	/** Whether the call was ended before it started. */
	public static boolean g(EMVoiceCallManager manager) {
		return manager.closed;
	}

	/** The call ended before it started. */
	public static void h(EMVoiceCallManager manager) {
		EMLog.d(TAG, "call closed before start");
	}

	/** The call started. */
	public static void i(EMVoiceCallManager manager) {
		EMLog.d(TAG, "call started");
	}

	/** Starts waiting for the answer. */
	public static void j(EMVoiceCallManager manager) {
		EMLog.d(TAG, "waiting for the answer");
	}

	/** The listener of incoming call packets. */
	public static PacketListener k(EMVoiceCallManager manager) {
		return manager.packetListener;
	}

	/** Listens for incoming calls: there is no XMPP connection for them here. */
	public static void l(EMVoiceCallManager manager) throws EMServiceNotReadyException {
		throw new EMServiceNotReadyException("voice calls are not available");
	}

	/** Sets up the call options: as l. */
	public static void m(EMVoiceCallManager manager) throws EMServiceNotReadyException {
		throw new EMServiceNotReadyException("voice calls are not available");
	}
}
