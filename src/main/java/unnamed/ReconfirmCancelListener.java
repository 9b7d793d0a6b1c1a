/*
 * Negative-button handler for the reconfirm dialog; it does nothing, so pressing cancel only
 * closes the dialog.
 */
package unnamed;

import android.content.DialogInterface;

final class ReconfirmCancelListener implements DialogInterface.OnClickListener {
	
	final ServiceReserveButtonListener owner;
	
	ReconfirmCancelListener(ServiceReserveButtonListener listener) {
		owner = listener;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		
	}
}
