/*
 * Positive-button handler for the delete-confirmation dialog: it sends a delete request for the
 * long-pressed item's id through Api, with the list view's listCallBack receiving the reply, and
 * then refreshes the list.
 */
package unnamed;

import android.content.DialogInterface;

import com.selmerix.huying.api.Api;
import com.selmerix.huying.list.FriendPushListView;
import com.selmerix.huying.type.SystemResponse;

final class FriendPushDeleteClickListener implements DialogInterface.OnClickListener {
    final FriendPushLongClickListener owner;
    private final SystemResponse response;

    FriendPushDeleteClickListener(FriendPushLongClickListener owner, SystemResponse response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String.valueOf(this.response.id);
        (new Api(this.owner.pushListView.listCallBack, FriendPushListView.getApp(this.owner.pushListView))).delFriendPush(this.response.id);
        // refresh() is called right after delFriendPush returns, not from the callback that gets
        // the delete reply.
        this.owner.pushListView.refresh();
    }
}
