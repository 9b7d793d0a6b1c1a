/*
 * Click handler for the load-more footer: any click, whatever the view, asks the activity list to
 * start fetching its next batch through getmoreListViewStart.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.list.ReleaseOngoingActivityListView;

public final class EventLoadMoreListener implements View.OnClickListener {
	final ReleaseOngoingActivityListView listView;

	public EventLoadMoreListener(
			ReleaseOngoingActivityListView mListView) {
		this.listView = mListView;
	}

	@Override
	public final void onClick(View v) {
		listView.getmoreListViewStart();
	}
}
