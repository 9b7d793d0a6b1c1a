/*
 * Negative-button handler for the reactivation dialog; its click does nothing, so pressing it only
 * closes the dialog.
 */
package unnamed;

import android.content.DialogInterface;

final class ActivateCancelListener implements DialogInterface.OnClickListener {
	final ServiceActionClickListener parent;

	ActivateCancelListener(ServiceActionClickListener parent) {
		this.parent = parent;
	}

	public final void onClick(DialogInterface dialog, int which) {
	}
}
