/*
 * Opens FriendPushListActivity from the message tab's activity, then writes -1 under the "new" key
 * of the view's preferences.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.list.TabMsgListView;
import com.selmerix.huying.msg.FriendPushListActivity;

public final class MsgFriendPushClickListener implements View.OnClickListener {
	final TabMsgListView listView;

	public MsgFriendPushClickListener(TabMsgListView view) {
		listView = view;
	}

	@Override
	public final void onClick(View paramView) {
		Intent localIntent = new Intent();
		localIntent.setClass(listView.mActivity, FriendPushListActivity.class);
		listView.mActivity.startActivity(localIntent);
		// commit() writes synchronously, and this happens after the activity start has been
		// requested.
		listView.prefs.edit().putInt("new", -1).commit();
	}
}
