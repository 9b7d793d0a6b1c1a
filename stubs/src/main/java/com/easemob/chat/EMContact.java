/* Stub of the chat SDK's contact (com.easemob.chat.EMContact), written from its callers: a chat user name and its address. */
package com.easemob.chat;

import android.os.Parcel;

public class EMContact {
	String jid;
	public String username;

	public EMContact(String jid, String username) {
		this.jid = jid;
		this.username = username;
	}

	/** Reads the address and the name from a parcel (unnamed.EMContactCreator). */
	public EMContact(Parcel in, Object unused) {
		jid = in.readString();
		username = in.readString();
	}

	public String getUsername() {
		return username;
	}
}
