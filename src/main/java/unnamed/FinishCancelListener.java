/*
 * Negative-button handler for the submit-completion dialog; it does nothing, so pressing cancel
 * only closes the dialog.
 */
package unnamed;

import android.content.DialogInterface;

final class FinishCancelListener implements DialogInterface.OnClickListener {
	
	final ServiceReserveButtonListener owner;
	
	FinishCancelListener(ServiceReserveButtonListener listener) {
		owner = listener;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		
	}
}
