/*
 * Opens the service detail screen for a tapped row: the row's tag gives its position in mDataList,
 * and that item's id is passed to ServiceViewActivity under "id".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.event.ServiceViewActivity;
import com.selmerix.huying.list.ReleaseOngoingServiceListView;
import com.selmerix.huying.type.ServiceListResponse;

public final class ServiceItemClickListener implements View.OnClickListener {
	final ReleaseOngoingServiceListView listView;

	public ServiceItemClickListener(
			ReleaseOngoingServiceListView mListView) {
		this.listView = mListView;
	}

	@Override
	public final void onClick(View v) {

		// The tag must be an Integer position in mDataList pointing at a ServiceListResponse, not
		// at the "more" marker string.
		int index = (Integer) v.getTag();

		ServiceListResponse response = (ServiceListResponse) listView.mDataList.get(index);
		Intent i = new Intent();
		i.putExtra("id", response.id);
		i.setClass(listView.mActivity,
				ServiceViewActivity.class);
		listView.mActivity.startActivity(i);
	}
}
