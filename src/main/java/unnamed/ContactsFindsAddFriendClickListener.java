/*
 * Click handler that opens the add-friend request list screen from the activity of the contacts
 * finds tab view, using an explicit intent without extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.contacts.AddFriendRequestListActivity;
import com.selmerix.huying.list.TabContactsFindsListView;

public final class ContactsFindsAddFriendClickListener implements View.OnClickListener {
	final TabContactsFindsListView tabView;

	public ContactsFindsAddFriendClickListener(
			TabContactsFindsListView tabView) {
		this.tabView = tabView;
	}

	public final void onClick(View view) {
		Intent intent = new Intent();
		intent.setClass(tabView.mActivity, AddFriendRequestListActivity.class);
		tabView.mActivity.startActivity(intent);
	}
}
