/*
 * Click handler that opens the business list screen from the contacts finds tab view's activity,
 * with an explicit intent and no extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.contacts.BusinessListActivity;
import com.selmerix.huying.list.TabContactsFindsListView;

public final class ContactsFindsBusinessListButtonClickListener implements View.OnClickListener {
	final TabContactsFindsListView tabView;

	public ContactsFindsBusinessListButtonClickListener(
			TabContactsFindsListView tabView) {
		this.tabView = tabView;
	}

	public final void onClick(View view) {
		Intent i = new Intent();
		i.setClass(tabView.mActivity, BusinessListActivity.class);
		tabView.mActivity.startActivity(i);
	}
}
