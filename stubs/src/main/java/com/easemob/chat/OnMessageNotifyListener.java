/* Part of the chat SDK stand-in: gives the text of the notice of a new message (EMChatOptions.setNotifyText); null keeps the default text. */
package com.easemob.chat;

public interface OnMessageNotifyListener {
	String onNewMessageNotify(EMMessage message);
}
