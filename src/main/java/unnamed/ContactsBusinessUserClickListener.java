/*
 * Opens the profile of a tapped contact row in the business contacts tab. The row view's tag
 * supplies the index into the tab view's mDataList, and the entry there is read as a
 * friendListView whose type picks the business or the user profile screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.contacts.BusinessViewActivity;
import com.selmerix.huying.list.TabContactsListBusinessView;
import com.selmerix.huying.type.friendListView;
import com.selmerix.huying.user.UserViewActivity;

public final class ContactsBusinessUserClickListener implements View.OnClickListener {
	final TabContactsListBusinessView tabView;

	public ContactsBusinessUserClickListener(
			TabContactsListBusinessView tabView) {
		this.tabView = tabView;
	}

	/**
	 * Opens the tapped row's contact (the row's tag is its index in mDataList). Type 1 opens the
	 * business profile, others the user profile.
	 */
	public final void onClick(View v) {
		// The tag must be an Integer that points at a contact entry; the heading strings in
		// mDataList would fail this cast with a ClassCastException.
		friendListView friendList = (friendListView) tabView.mDataList.get((Integer) v.getTag());
		if (friendList.info.type == 1) {
			Intent intent = new Intent();
			// Both branches pass the contact's id under "u_id"; only the target activity differs.
			intent.putExtra("u_id", friendList.info.id);
			intent.setClass(tabView.mActivity, BusinessViewActivity.class);
			tabView.mActivity.startActivity(intent);
		} else {
			Intent intent = new Intent();
			intent.putExtra("u_id", friendList.info.id);
			intent.setClass(tabView.mActivity, UserViewActivity.class);
			tabView.mActivity.startActivity(intent);
		}
	}
}
