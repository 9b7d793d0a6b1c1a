/*
 * Click handler that starts loading the next page of its EventApplyListView by calling
 * getmoreListViewStart.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.list.EventApplyListView;

public final class EventApplyLoadMoreListener implements View.OnClickListener {

	final EventApplyListView listView;

	public EventApplyLoadMoreListener(EventApplyListView view) {

		listView = view;
	}

	@Override
	public final void onClick(View v) {

		listView.getmoreListViewStart();

	}

}
