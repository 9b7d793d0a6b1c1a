/*
 * Negative-button handler for the "终止报名" dialog. Its onClick is empty, so pressing it only closes
 * the dialog and changes nothing else.
 */
package unnamed;

import android.content.DialogInterface;

final class DialogDismissClickListener implements DialogInterface.OnClickListener {
	final StatusButtonClickListener owner;
    DialogDismissClickListener(StatusButtonClickListener owner) {
        super();
        this.owner = owner;
   
    }
    @Override
	public final void onClick(DialogInterface dialog, int which) {

	}
}
