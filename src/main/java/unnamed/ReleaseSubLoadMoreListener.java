/*
 * Click handler for the load-more footer of the sub-going list: any click starts fetching the next
 * batch through getmoreListViewStart.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.list.ReleaseSubGoingListView;

public final class ReleaseSubLoadMoreListener implements View.OnClickListener {
	final ReleaseSubGoingListView listView;

	public ReleaseSubLoadMoreListener(ReleaseSubGoingListView mListView) {
		this.listView = mListView;
	}

	@Override
	public final void onClick(View v) {
		listView.getmoreListViewStart();
	}
}
