/*
 * Opens ServiceViewActivity for a row of a JoinOngoingServiceListView. The clicked view's tag
 * picks the row, and its service id is passed on as the "id" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.event.ServiceViewActivity;
import com.selmerix.huying.list.JoinOngoingServiceListView;
import com.selmerix.huying.type.DoingServiceResponse;

public final class OngoingServiceClickListener implements View.OnClickListener
{
	final JoinOngoingServiceListView listView;
	
	public OngoingServiceClickListener(JoinOngoingServiceListView lv)
	{
		listView = lv;
	}
	
	@Override
	public final void onClick(View v)
	{
		// The tag must be an Integer index into mDataList whose entry is a DoingServiceResponse;
		// the "more" string would fail the cast.
		int index = (Integer) v.getTag();
    	DoingServiceResponse event = (DoingServiceResponse) listView.mDataList.get(index);
    	Intent intent = new Intent();
    	intent.putExtra("id", event.service.id);
    	intent.setClass(listView.mActivity, ServiceViewActivity.class);
		listView.mActivity.startActivity(intent);

	}
}
