package unnamed;

import android.content.DialogInterface;

/**
 * Cancel of the save dialog: only closes it, nothing is sent.
 */
final class CancelSaveClickListener implements DialogInterface.OnClickListener {
	final BusinessInfoSaveClickListener	owner;

	CancelSaveClickListener(BusinessInfoSaveClickListener owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
	}
}
