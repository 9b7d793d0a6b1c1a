/*
 * Opens the detail screen for one row's item, chosen by its type: 1 opens RequireViewActivity, 2
 * ServiceViewActivity and 3 EventViewActivity, each with the item id as "id". Any other type does
 * nothing. The item is fixed when the listener is built, so each row needs its own listener.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.event.EventViewActivity;
import com.selmerix.huying.event.RequireViewActivity;
import com.selmerix.huying.event.ServiceViewActivity;
import com.selmerix.huying.list.ReleaseSubGoingListView;
import com.selmerix.huying.type.RequireListResponse;

public final class ReleaseSubItemClickListener implements View.OnClickListener {

	private final RequireListResponse response;

	final ReleaseSubGoingListView listView;

	public ReleaseSubItemClickListener(ReleaseSubGoingListView mListView,
			RequireListResponse response) {
		this.listView = mListView;
		this.response = response;
	}

	@Override
	public final void onClick(View v) {
		if (response.type == 1) {
			Intent i = new Intent();
			i.putExtra("id", response.id);
			// Starts the screen from the clicked view's Context rather than from an activity held
			// by the list view.
			i.setClass(v.getContext(), RequireViewActivity.class);
			v.getContext().startActivity(i);
		}
		if (response.type == 2) {
			Intent i = new Intent();
			i.putExtra("id", response.id);
			i.setClass(v.getContext(), ServiceViewActivity.class);
			v.getContext().startActivity(i);
		}
		if (response.type == 3) {

			Intent i = new Intent();
			i.putExtra("id", response.id);
			i.setClass(v.getContext(), EventViewActivity.class);
			v.getContext().startActivity(i);
		}
	}
}
