package unnamed;

import android.content.DialogInterface;

/**
 * Negative button of the re-reservation dialog.
 */
final class ReReserveCancelListener implements DialogInterface.OnClickListener {
	final ServiceActionClickListener parent;

	ReReserveCancelListener(ServiceActionClickListener parent) {
		this.parent = parent;
	}

	/**
	 * Empty on purpose, because AlertDialog dismisses itself after a button click.
	 */
	public final void onClick(DialogInterface dialog, int which) {
	}
}
