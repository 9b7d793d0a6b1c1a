/* Part of the chat SDK stand-in, written from unnamed.PingPacketListener: the XMPP ping IQ (XEP-0199). */
package com.easemob.chat.a.a;

import org.jivesoftware.smack.packet.IQ;

public class a extends IQ {
	public String getChildElementXML() {
		return "<ping xmlns=\"urn:xmpp:ping\"/>";
	}
}
