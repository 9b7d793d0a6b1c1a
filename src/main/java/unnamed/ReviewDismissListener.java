package unnamed;

import android.content.DialogInterface;

/**
 * Negative button of the "评论" dialog; does nothing, and AlertDialog closes the dialog itself.
 */
final class ReviewDismissListener
implements DialogInterface.OnClickListener
{
	final RequireActionDialogListener owner;

	ReviewDismissListener(RequireActionDialogListener owner) {
		this.owner = owner;
	}

	public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
	}
}
