/*
 * Negative-button handler for the acceptance dialog; its click does nothing, so the dialog closes
 * and no acceptance is sent.
 */
package unnamed;

import android.content.DialogInterface;

final class VerifyCancelListener implements DialogInterface.OnClickListener {
	final ServiceActionClickListener parent;

	VerifyCancelListener(ServiceActionClickListener parent) {
		this.parent = parent;
	}

	public final void onClick(DialogInterface dialog, int which) {
	}
}
