/*
 * Click handler for the contacts finds tab's load-more control; it only calls the tab view's
 * getmoreListViewStart.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.list.TabContactsFindsListView;

public final class ContactsFindsGetMoreClickListener implements View.OnClickListener {
	final TabContactsFindsListView tabView;

	public ContactsFindsGetMoreClickListener(
			TabContactsFindsListView tabView) {
		this.tabView = tabView;
	}

	public final void onClick(View v) {
		tabView.getmoreListViewStart();
	}
}
