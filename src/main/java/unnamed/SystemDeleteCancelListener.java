/*
 * Negative button handler for the system message delete dialog; it does nothing, so pressing it
 * just closes the dialog.
 */
package unnamed;

import android.content.DialogInterface;

final class SystemDeleteCancelListener implements DialogInterface.OnClickListener {
	final SystemDeleteLongClickListener parent;

	SystemDeleteCancelListener(SystemDeleteLongClickListener parent) {
		this.parent = parent;
	}

	public final void onClick(DialogInterface dialog, int which) {
	}
}
