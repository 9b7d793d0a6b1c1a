/*
 * Negative-button handler for the comment dialog; it does nothing, so pressing cancel only closes
 * the dialog.
 */
package unnamed;

import android.content.DialogInterface;

final class EvaluateCancelListener implements DialogInterface.OnClickListener {
	
	final ServiceReserveButtonListener owner;
	
	EvaluateCancelListener(ServiceReserveButtonListener listener) {
		owner = listener;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		
	}
}
