/* Stand-in for the chat SDK's voice call media streams (com.easemob.chat.EMJingleStreamManager), written from unnamed.JingleStatusCallback; calls don't connect here. */
package com.easemob.chat;

public class EMJingleStreamManager {
	/** The log tag. */
	public static String d() {
		return "EMJingleStreamManager";
	}
}
