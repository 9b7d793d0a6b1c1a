/*
 * Dialog button handler with an empty body, so a click gets only the dialog's own default
 * handling.
 */
package unnamed;

import android.content.DialogInterface;

import com.selmerix.huying.msg.ChatActivity;

public final class CancelDialogListener2 implements DialogInterface.OnClickListener {
	final ChatActivity activity;

	public CancelDialogListener2(ChatActivity instance) { activity = instance; }

	@Override
	public final void onClick(DialogInterface dialog, int which) { 
		
	}
}
