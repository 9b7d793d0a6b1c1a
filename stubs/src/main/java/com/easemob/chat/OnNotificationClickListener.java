/* Part of the chat SDK stand-in: gives the activity intent that a tap on the notice of a new message starts (EMChatOptions.setOnNotificationClickListener); null starts the app. */
package com.easemob.chat;

import android.content.Intent;

public interface OnNotificationClickListener {
	Intent onNotificationClick(EMMessage message);
}
