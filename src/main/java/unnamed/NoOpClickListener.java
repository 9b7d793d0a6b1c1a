/*
 * Click handler with an empty body: attaching it makes the view clickable while taps do nothing.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.selmerix.huying.list.TabContactsListView;

public final class NoOpClickListener implements OnClickListener{

	final TabContactsListView contactsView;

	public NoOpClickListener(final TabContactsListView contactsView){
		this.contactsView = contactsView;
	}

	@Override
	public final void onClick(View v) {

	}
}
