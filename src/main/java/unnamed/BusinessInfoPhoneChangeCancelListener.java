/*
 * Negative-button handler of the phone change dialog; it does nothing, so the dialog closes and no
 * field changes.
 */
package unnamed;

import android.content.DialogInterface;

final class BusinessInfoPhoneChangeCancelListener implements DialogInterface.OnClickListener {
	final BusinessInfoPhoneChangeListener	parent;

	BusinessInfoPhoneChangeCancelListener(BusinessInfoPhoneChangeListener parent) {
		this.parent = parent;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
	}
}
