/*
 * Opens the add-friend request list screen when the bound view is tapped, starting it from the
 * activity held by the contacts tab view given at construction.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.selmerix.huying.contacts.AddFriendRequestListActivity;
import com.selmerix.huying.list.TabContactsListView;

/**
 * 加好友请求，点击监听
 *
 */
public final class AddFriendRequestClickListener implements OnClickListener{

	/**
	 * Supplies the activity that is both the launch context and the starter.
	 */
	final TabContactsListView contactsView;

	public AddFriendRequestClickListener (final TabContactsListView contactsView) {
		this.contactsView = contactsView;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(contactsView.mActivity, AddFriendRequestListActivity.class);
		contactsView.mActivity.startActivity(intent);
	}
}
