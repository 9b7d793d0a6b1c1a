/*
 * Click handler that forwards each tap to the FriendPushListView's getmoreListViewStart, starting
 * its load-more flow.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.list.FriendPushListView;

public final class FriendPushMoreClickListener implements View.OnClickListener {
    final FriendPushListView pushListView;

    public FriendPushMoreClickListener(FriendPushListView view) {
        this.pushListView = view;
    }

    @Override
    public final void onClick(View view) {
        this.pushListView.getmoreListViewStart();
    }
}
