/*
 * Positive-button handler of the location-failure dialog: it calls
 * FriendPushListView.refreshLocation on the owner's list view to request another fix.
 */
package unnamed;

import android.content.DialogInterface;

import com.selmerix.huying.list.FriendPushListView;

final class RetryLocationClickListener implements DialogInterface.OnClickListener {
    final LocationReceiveListener2 owner;

    RetryLocationClickListener(LocationReceiveListener2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        FriendPushListView.refreshLocation(this.owner.pushListView);
    }
}
