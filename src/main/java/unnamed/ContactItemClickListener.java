/*
 * Opens a contact's profile when its row is tapped, and picks the screen from the contact's info
 * type. The friend entry is fixed at construction, so each row needs its own listener, and the
 * contacts tab view supplies the starting activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.selmerix.huying.contacts.BusinessViewActivity;
import com.selmerix.huying.list.TabContactsListView;
import com.selmerix.huying.type.friendListView;
import com.selmerix.huying.user.UserViewActivity;

public final class ContactItemClickListener implements OnClickListener{

	final TabContactsListView contactsView;
	private final friendListView friend;

	public ContactItemClickListener(final TabContactsListView contactsView
			,final friendListView friend){
		this.contactsView = contactsView;
		this.friend = friend;
	}

	@Override
	public final void onClick(final View v) {

		// Type 1 opens the business profile, and any other value opens the person profile; both
		// receive the id as "u_id".
		if (friend.info.type == 1) {
			Intent intent = new Intent();
			intent.putExtra("u_id", friend.info.id);
			intent.setClass(contactsView.mActivity, BusinessViewActivity.class);
			contactsView.mActivity.startActivity(intent);
		} else{
			Intent intent = new Intent();
			intent.putExtra("u_id", friend.info.id);
			intent.setClass(contactsView.mActivity, UserViewActivity.class);
			contactsView.mActivity.startActivity(intent);
		}
	}
}
