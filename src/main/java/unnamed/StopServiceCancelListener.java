/*
 * Negative-button handler for the stop-reservation dialog; its click does nothing, so the dialog
 * closes and the service stays open to reservations.
 */
package unnamed;

import android.content.DialogInterface;

final class StopServiceCancelListener implements DialogInterface.OnClickListener {
	final ServiceActionClickListener parent;

	StopServiceCancelListener(ServiceActionClickListener parent) {
		this.parent = parent;
	}

	public final void onClick(DialogInterface dialog, int which) {
	}
}
