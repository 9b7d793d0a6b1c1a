/*
 * Click handler for the reservation list's load-more footer: each click calls getmoreListViewStart
 * to request more records.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.list.ServiceReserveListView;

public final class ServiceReserveLoadMoreListener implements View.OnClickListener {
	final ServiceReserveListView listView;

	public ServiceReserveLoadMoreListener(ServiceReserveListView mListView) {
		this.listView = mListView;
	}

	@Override
	public final void onClick(View v) {
		listView.getmoreListViewStart();
	}
}
