/*
 * Scrolls the main contacts list to the letter touched on the side bar, using the position that
 * the current contacts list view's getline returns. A position of -1 leaves the list unchanged.
 */
package unnamed;

import com.selmerix.huying.contacts.SideBar$OnTouchingLetterChangedListener;
import com.selmerix.huying.tab.TabContactsActivity;

public final class TabContactsSideBarListener implements SideBar$OnTouchingLetterChangedListener {
    final TabContactsActivity activity;

	public TabContactsSideBarListener(TabContactsActivity tabContactsActivity) {
		this.activity = tabContactsActivity;
	}

	@Override
	public final void onTouchingLetterChanged(String s) {
		int position = TabContactsActivity.getContactsListView(this.activity).getline(s);
		if (position != -1)
			TabContactsActivity.getContactsListD(this.activity).getRefreshableView()
					.setSelection(position);
	}
}
