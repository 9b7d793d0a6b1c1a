/*
 * Click handler for the service list's load-more footer: every click calls getmoreListViewStart to
 * fetch the next batch.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.list.ReleaseOngoingServiceListView;

public final class ServiceLoadMoreListener implements View.OnClickListener {
	final ReleaseOngoingServiceListView listView;

	public ServiceLoadMoreListener(
			ReleaseOngoingServiceListView mListView) {
		this.listView = mListView;
	}

	@Override
	public final void onClick(View v) {
		listView.getmoreListViewStart();
	}
}
