/*
 * Dialog button handler with an empty click body, so choosing it starts no request or navigation.
 */
package unnamed;

import android.content.DialogInterface;

final class DialogCancelListener implements DialogInterface.OnClickListener {
    final StatusButtonClickListener owner;
    DialogCancelListener(StatusButtonClickListener owner) { this.owner = owner; }
    public final void onClick(DialogInterface dialog, int which) {}
}
