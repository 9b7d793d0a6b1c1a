/*
 * Click handler that opens the business list screen from the business contacts tab view's
 * activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.contacts.BusinessListActivity;
import com.selmerix.huying.list.TabContactsListBusinessView;

public final class ContactsBusinessListButtonClickListener implements View.OnClickListener {
	final TabContactsListBusinessView tabView;

	public ContactsBusinessListButtonClickListener(
			TabContactsListBusinessView tabView) {
		this.tabView = tabView;
	}

	public final void onClick(View view) {
		Intent i = new Intent();
		// An explicit intent is used and no extras are attached, so the business list screen
		// starts without any selection from this tab.
		i.setClass(tabView.mActivity, BusinessListActivity.class);
		tabView.mActivity.startActivity(i);
	}
}
