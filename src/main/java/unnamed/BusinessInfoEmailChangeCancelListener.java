/*
 * Negative-button handler of the email change dialog; it does nothing, so the dialog closes and no
 * field changes.
 */
package unnamed;

import android.content.DialogInterface;

final class BusinessInfoEmailChangeCancelListener implements DialogInterface.OnClickListener {
	final BusinessInfoEmailChangeListener	parent;

	BusinessInfoEmailChangeCancelListener(BusinessInfoEmailChangeListener parent) {
		this.parent = parent;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
	}
}
