/*
 * Jumps the business contacts list to the letter touched on the side bar. getline maps the letter
 * to a row position, which is passed to the refreshable list's setSelection. A position of -1 is
 * skipped and leaves the list where it is.
 */
package unnamed;

import com.selmerix.huying.contacts.SideBar$OnTouchingLetterChangedListener;
import com.selmerix.huying.tab.TabContactsBusinessActivity;

public final class TabContactsBusinessSideBarListener implements SideBar$OnTouchingLetterChangedListener {
    final TabContactsBusinessActivity activity;

	public TabContactsBusinessSideBarListener(TabContactsBusinessActivity tabContactsBusinessActivity) {
		this.activity = tabContactsBusinessActivity;
	}

	@Override
	public final void onTouchingLetterChanged(String s) {
		int position = TabContactsBusinessActivity.getBusinessContactsView(this.activity).getline(s);
		if (position != -1)
			TabContactsBusinessActivity.getBusinessListView(this.activity).getRefreshableView().setSelection(position);
	}
}
