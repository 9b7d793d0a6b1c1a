/*
 * Negative-button handler for the delete dialog built by FriendPushLongClickListener; it runs no
 * code, so pressing it only closes the dialog.
 */
package unnamed;

import android.content.DialogInterface;

final class FriendPushCancelClickListener implements DialogInterface.OnClickListener {
    final FriendPushLongClickListener owner;

    FriendPushCancelClickListener(FriendPushLongClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
