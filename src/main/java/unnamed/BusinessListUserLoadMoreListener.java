/*
 * Click handler that tells its BusinessListViewuser to start fetching the next page by calling
 * getmoreListViewStart.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.list.BusinessListViewuser;

public final class BusinessListUserLoadMoreListener implements View.OnClickListener {

	final BusinessListViewuser userListView;
	
	public BusinessListUserLoadMoreListener(BusinessListViewuser viewuser) {
		userListView = viewuser;
	}

	@Override
	public final void onClick(View v) {
		userListView.getmoreListViewStart();
	}

}
