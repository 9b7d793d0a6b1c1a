/*
 * Stand-in for the chat SDK's voice call manager (com.easemob.chat.EMVoiceCallManager), written from the
 * SDK's own call classes in unnamed/, which the app doesn't reach: calls don't connect here. It has the
 * members whose types exist; the call session members wait for the Jingle stand-ins.
 */
package com.easemob.chat;

import com.easemob.exceptions.EMServiceNotReadyException;
import com.easemob.util.EMLog;

import org.jivesoftware.smack.PacketListener;

public class EMVoiceCallManager {
	private static final String TAG = "EMVoiceCallManager";
	private PacketListener packetListener;
	private boolean closed;

	/** The log tag. */
	public static String i() {
		return TAG;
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
