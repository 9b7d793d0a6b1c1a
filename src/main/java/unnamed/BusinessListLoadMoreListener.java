/*
 * Click handler that makes its BusinessListView begin loading the next page through
 * getmoreListViewStart.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.list.BusinessListView;

public final class BusinessListLoadMoreListener implements View.OnClickListener {

	final BusinessListView listView;

	public BusinessListLoadMoreListener(BusinessListView view) {

		listView = view;
	}

	@Override
	public final void onClick(View v) {

		listView.getmoreListViewStart();

	}

}
