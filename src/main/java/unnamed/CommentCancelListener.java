/*
 * Negative-button handler for the comment dialog; its click does nothing, so pressing it only
 * closes the dialog.
 */
package unnamed;

import android.content.DialogInterface;

final class CommentCancelListener implements DialogInterface.OnClickListener {
	final ServiceActionClickListener parent;

	CommentCancelListener(ServiceActionClickListener parent) {
		this.parent = parent;
	}

	public final void onClick(DialogInterface dialog, int which) {
	}
}
