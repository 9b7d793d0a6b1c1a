/*
 * Click handler that opens the business list screen from the business contacts tab view's
 * activity, with an explicit intent that carries no extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.contacts.BusinessListActivity;
import com.selmerix.huying.list.TabContactsListBusinessView;

public final class ContactsBusinessListClickListener implements View.OnClickListener {
	final TabContactsListBusinessView tabView;

	public ContactsBusinessListClickListener(
			TabContactsListBusinessView tabView) {
		this.tabView = tabView;
	}

	public final void onClick(View view) {
		Intent intent = new Intent();
		intent.setClass(tabView.mActivity, BusinessListActivity.class);
		tabView.mActivity.startActivity(intent);
	}
}
