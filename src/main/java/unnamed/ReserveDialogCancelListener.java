/*
 * Negative-button handler for the service-reservation dialog; its click does nothing, so the
 * dialog just closes without submitting.
 */
package unnamed;

import android.content.DialogInterface;

final class ReserveDialogCancelListener implements DialogInterface.OnClickListener {
	final ServiceActionClickListener parent;

	ReserveDialogCancelListener(ServiceActionClickListener parent) {
		this.parent = parent;
	}

	public final void onClick(DialogInterface dialog, int which) {
	}
}
