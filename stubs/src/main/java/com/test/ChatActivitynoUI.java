/* Stand-in for the chat SDK's test screen com.test.ChatActivitynoUI (unnamed/ChatMessageReceiver writes to its
 * output); not in the manifest, never opened. */
package com.test;

import android.app.Activity;
import android.widget.TextView;

public class ChatActivitynoUI extends Activity {
	private TextView output;

	public static TextView getOutput(ChatActivitynoUI activity) {
		return activity.output;
	}
}
