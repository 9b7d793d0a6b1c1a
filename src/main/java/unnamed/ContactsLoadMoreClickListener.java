/*
 * Starts loading the next page of contacts when the "load more" view is tapped, by delegating to
 * the contacts tab view.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.selmerix.huying.list.TabContactsListView;

public final class ContactsLoadMoreClickListener implements OnClickListener {

	final TabContactsListView contactsView;

	public ContactsLoadMoreClickListener(final TabContactsListView contactsView) {
		this.contactsView = contactsView;
	}

	@Override
	public void onClick(View v) {
		contactsView.getmoreListViewStart();
	}

}
