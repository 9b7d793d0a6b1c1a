/*
 * Click handler that opens the add-friend request list screen, started from the activity held by
 * the business contacts tab view passed to the constructor.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.contacts.AddFriendRequestListActivity;
import com.selmerix.huying.list.TabContactsListBusinessView;

public final class ContactsBusinessAddFriendClickListener implements View.OnClickListener {
	final TabContactsListBusinessView tabView;

	public ContactsBusinessAddFriendClickListener(
			TabContactsListBusinessView tabView) {
		this.tabView = tabView;
	}

	public final void onClick(View view) {
		Intent intent = new Intent();
		// An explicit intent naming the target screen; no extras are attached.
		intent.setClass(tabView.mActivity,
				AddFriendRequestListActivity.class);
		tabView.mActivity.startActivity(intent);
	}
}
