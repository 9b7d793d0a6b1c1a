/*
 * Opens EventApplyViewActivity for the applier row that was clicked, using the row's Integer tag
 * as an index into the list view's data. It passes the applier record, its user and the user's id,
 * its event id, and the list view's event and group id.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.event.EventApplyViewActivity;
import com.selmerix.huying.list.EventApplyListView;
import com.selmerix.huying.type.EventApplierReponse;

public final class EventApplyItemClickListener implements View.OnClickListener {

	final EventApplyListView listView;

	public EventApplyItemClickListener(EventApplyListView view) {

		listView = view;
	}

	@Override
	public final void onClick(View v) {
		// The tag must be a non-null Integer that indexes an EventApplierReponse entry; a null
		// tag, or the index of the "bottom" marker row, would throw here or on the cast below.
		int index = (Integer)v.getTag();
		EventApplierReponse eventApplierReponse = (EventApplierReponse) listView.mDataList.get(index);
		Intent intent = new Intent();
		intent.putExtra("eventApplierReponse", eventApplierReponse);

		intent.putExtra("event", EventApplyListView.getEvent(listView));
		intent.putExtra("user", eventApplierReponse.user);
		intent.putExtra("group_id", EventApplyListView.getGroupId(listView));
		intent.putExtra("my", 1);
		intent.putExtra("from", eventApplierReponse.user.id);
		intent.putExtra("id", eventApplierReponse.event_id);

		intent.setClass(listView.mActivity, EventApplyViewActivity.class);
		listView.mActivity.startActivity(intent);

	}
}
