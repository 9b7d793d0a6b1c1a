/*
 * Dialog option handler with an empty body, so picking it triggers no request or screen change.
 */
package unnamed;

import android.content.DialogInterface;

final class DialogIgnoreListener implements DialogInterface.OnClickListener {
    final StatusButtonClickListener owner;
    DialogIgnoreListener(StatusButtonClickListener owner) { this.owner = owner; }
    public final void onClick(DialogInterface dialog, int which) {
        
    }
}
