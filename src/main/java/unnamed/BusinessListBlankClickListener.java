/*
 * Click handler bound to a BusinessListView that does nothing when clicked, so a view can take
 * clicks without any side effect.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.list.BusinessListView;

public final class BusinessListBlankClickListener implements View.OnClickListener {

	final BusinessListView listView;

	public BusinessListBlankClickListener(BusinessListView view) {

		listView = view;
	}

	@Override
	public final void onClick(View v) {
		// Clicking here has no effect.
	}

}
