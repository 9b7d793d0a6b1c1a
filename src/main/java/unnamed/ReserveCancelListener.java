/*
 * Negative-button handler for the cancel-reservation dialog; its click does nothing, so pressing
 * it just closes the dialog and keeps the reservation.
 */
package unnamed;

import android.content.DialogInterface;

final class ReserveCancelListener implements DialogInterface.OnClickListener {
	final ServiceActionClickListener parent;

	ReserveCancelListener(ServiceActionClickListener parent) {
		this.parent = parent;
	}

	public final void onClick(DialogInterface dialog, int which) {
	}
}
