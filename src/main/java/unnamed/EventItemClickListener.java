/*
 * Opens the event detail screen for a tapped row: the row's tag gives its position in the list
 * view's mDataList, and the id of the item at that position is passed to EventViewActivity under
 * "id".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.event.EventViewActivity;
import com.selmerix.huying.list.ReleaseOngoingActivityListView;
import com.selmerix.huying.type.EventListResponse;

public final class EventItemClickListener implements View.OnClickListener {
	final ReleaseOngoingActivityListView listView;

	public EventItemClickListener(
			ReleaseOngoingActivityListView mListView) {
		this.listView = mListView;
	}

	@Override
	public final void onClick(View v) {

		// The tag must be an Integer position in mDataList, and that position must hold an
		// EventListResponse rather than the "more" marker string.
		int index = (Integer) v.getTag();

		EventListResponse response = (EventListResponse) listView.mDataList.get(index);
		Intent i = new Intent();
		i.putExtra("id", response.id);
		i.setClass(listView.mActivity,
				EventViewActivity.class);
		listView.mActivity.startActivity(i);
	}
}
