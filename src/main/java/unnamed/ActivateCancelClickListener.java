/*
 * Negative-button handler for the "激活" dialog that StatusButtonClickListener builds. Its onClick
 * is empty, so pressing the button only lets the dialog close.
 */
package unnamed;

import android.content.DialogInterface;

final class ActivateCancelClickListener implements DialogInterface.OnClickListener {
	final StatusButtonClickListener owner;
    ActivateCancelClickListener(StatusButtonClickListener owner) {
        super();
        this.owner = owner;
    }
    @Override
	public final void onClick(DialogInterface dialog, int which) {

	}
}
