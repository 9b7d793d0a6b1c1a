/*
 * Opens ServiceReserveViewActivity for a tapped reservation row. The intent carries the applier
 * record and its user, the service held by the list view, and ids for the service and the
 * application.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.event.ServiceReserveViewActivity;
import com.selmerix.huying.list.ServiceReserveListView;
import com.selmerix.huying.type.RequireApplierResponse;

public final class ServiceReserveItemClickListener implements View.OnClickListener {
	final ServiceReserveListView listView;

	public ServiceReserveItemClickListener(ServiceReserveListView mListView) {
		this.listView = mListView;
	}

	@Override
	public final void onClick(View v) {

		// The tag must be the row's Integer position in mDataList and must point at a
		// RequireApplierResponse.
		int index = (Integer) v.getTag();

		RequireApplierResponse response = (RequireApplierResponse) listView.mDataList.get(index);
		Intent i = new Intent();
		i.putExtra("requireApplierResponse", response);
		i.putExtra("service", ServiceReserveListView.getServiceResponse(listView));
		i.putExtra("userInfo", response.user);
		i.putExtra("my", 1);
		i.putExtra("from", response.user.id);
		// Here "id" is the service id, whereas the applicant-list listener puts the require id
		// under the same key.
		i.putExtra("id", response.service_id);
		i.putExtra("apply_id", response.id);
		i.setClass(listView.mActivity, ServiceReserveViewActivity.class);
		listView.mActivity.startActivity(i);
	}
}
