/*
 * Click handler for the business contacts tab's load-more control; all loading work is done by the
 * tab view's getmoreListViewStart.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.list.TabContactsListBusinessView;

public final class ContactsBusinessGetMoreClickListener implements View.OnClickListener {
	final TabContactsListBusinessView tabView;

	public ContactsBusinessGetMoreClickListener(
			TabContactsListBusinessView tabView) {
		this.tabView = tabView;
	}

	public final void onClick(View v) {
		tabView.getmoreListViewStart();
	}
}
