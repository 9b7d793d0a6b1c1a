/*
 * Dialog button handler that performs no work when clicked; only the owner reference is stored.
 */
package unnamed;

import android.content.DialogInterface;

final class DialogNoopListener implements DialogInterface.OnClickListener {
    final StatusButtonClickListener owner;
    DialogNoopListener(StatusButtonClickListener owner) { this.owner = owner; }
    public final void onClick(DialogInterface dialog, int which) {}
}
