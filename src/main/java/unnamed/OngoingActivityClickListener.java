/*
 * Opens EventViewActivity for a row of a JoinOngoingActivityListView. The clicked view's tag
 * selects the row, and that row's event id is passed along as the "id" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.event.EventViewActivity;
import com.selmerix.huying.list.JoinOngoingActivityListView;
import com.selmerix.huying.type.DoingEventResponse;

public final class OngoingActivityClickListener implements View.OnClickListener
{
	final JoinOngoingActivityListView listView;
	
	public OngoingActivityClickListener(JoinOngoingActivityListView lv)
	{
		listView = lv;
	}
	
	@Override
	public final void onClick(View v)
	{
		// The view's tag must be an Integer index into mDataList, and the entry there must be a
		// DoingEventResponse, not the "more" string.
		int index = (Integer) v.getTag();
    	DoingEventResponse event = (DoingEventResponse) listView.mDataList.get(index);
    	Intent intent = new Intent();
    	intent.putExtra("id", event.event.id);
    	intent.setClass(listView.mActivity, EventViewActivity.class);
		listView.mActivity.startActivity(intent);

	}
}
