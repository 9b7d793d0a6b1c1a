/*
 * Opens the business list screen on tap through the contacts tab view's activity, with an explicit
 * intent that carries no extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.selmerix.huying.contacts.BusinessListActivity;
import com.selmerix.huying.list.TabContactsListView;

public final class BusinessListClickListener implements OnClickListener{

	/**
	 * Only its activity field is read, and only at click time.
	 */
	final TabContactsListView contactsView;

	public BusinessListClickListener (final TabContactsListView contactsView) {
		this.contactsView = contactsView;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(contactsView.mActivity, BusinessListActivity.class);
		contactsView.mActivity.startActivity(intent);
	}
}
