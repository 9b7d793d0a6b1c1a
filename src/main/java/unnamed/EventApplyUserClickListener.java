/*
 * Opens the profile of the user who owns the list view's event. A user type of 1 starts
 * BusinessViewActivity and any other value starts UserViewActivity, both with that user's id in
 * "u_id".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.contacts.BusinessViewActivity;
import com.selmerix.huying.list.EventApplyListView;
import com.selmerix.huying.user.UserViewActivity;

public final class EventApplyUserClickListener implements View.OnClickListener {
	
	final EventApplyListView listView;
	
	public EventApplyUserClickListener(EventApplyListView view) {

		listView = view;
	}

	@Override
	public final void onClick(View v) {

		// The event is fetched from the list view on each use, so both the event and its user must
		// be non-null when the click arrives.
		if (EventApplyListView.getEvent(listView).user.type == 1) {
			Intent intent = new Intent();
			intent.putExtra("u_id", EventApplyListView.getEvent(listView).user.id);
			intent.setClass(listView.mActivity, BusinessViewActivity.class);
			listView.mActivity.startActivity(intent);
		} else {
			Intent intent = new Intent();
			intent.putExtra("u_id", EventApplyListView.getEvent(listView).user.id);
			intent.setClass(listView.mActivity, UserViewActivity.class);
			listView.mActivity.startActivity(intent);
		}
	}

}
