/*
 * Click handler tied to a BusinessListViewuser that does nothing when clicked, so a view can
 * accept clicks without any action.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.list.BusinessListViewuser;

public final class BusinessListUserBlankClickListener implements View.OnClickListener {

	final BusinessListViewuser userListView;
	
	public BusinessListUserBlankClickListener(BusinessListViewuser viewuser) {
		userListView = viewuser;
	}

	@Override
	public final void onClick(View v) {
		// Clicking here has no effect.
	}

}
