/*
 * Handles the cancel button of the delete-conversation dialog by doing nothing, so pressing it
 * only closes the dialog.
 */
package unnamed;

import android.content.DialogInterface;

final class CancelDialogListener implements DialogInterface.OnClickListener{

	final ConversationLongClickListener listener;

	CancelDialogListener(ConversationLongClickListener listener){
		this.listener = listener;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {

	}
}
