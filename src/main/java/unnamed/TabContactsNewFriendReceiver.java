/*
 * Reloads the contacts list when the new-friend push broadcast arrives. It builds a new
 * TabContactsListView over getContactsListD with the side bar, shared preferences and an empty
 * search key, replacing the current list view. Broadcasts with other actions are ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selmerix.huying.list.TabContactsListView;
import com.selmerix.huying.tab.TabContactsActivity;

/**
 * 接收新朋友消息
 *
 */
public final class TabContactsNewFriendReceiver extends BroadcastReceiver {
    final TabContactsActivity activity;

    public TabContactsNewFriendReceiver(TabContactsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action.equals("com.selmerix.push.newfriend")) {
            TabContactsActivity.setContactsListView(this.activity, new TabContactsListView(TabContactsActivity
                    .getContactsListD(this.activity), this.activity.mActivity, TabContactsActivity.getSideBar(this.activity),
                    this.activity.preferences, ""));
        }
    }
}
