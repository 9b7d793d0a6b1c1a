/*
 * Click handler that opens the profile of the user attached to the service reserve list view's
 * current service response: type 1 goes to the business profile, all other types to the user
 * profile.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.contacts.BusinessViewActivity;
import com.selmerix.huying.list.ServiceReserveListView;
import com.selmerix.huying.user.UserViewActivity;

public final class ServiceReserveClickListener implements View.OnClickListener {
	final ServiceReserveListView listView;

	public ServiceReserveClickListener(ServiceReserveListView listView) {
		this.listView = listView;
	}

	public final void onClick(View view) {
		// The response is fetched from the list view at click time rather than stored here, so
		// every click uses whatever response the list view holds at that moment.
		if (ServiceReserveListView.getServiceResponse(listView).user.type == 1) {
			Intent intent = new Intent();
			// The user's id is passed as "u_id", the same key both profile screens receive from
			// the contact lists.
			intent.putExtra("u_id", ServiceReserveListView.getServiceResponse(listView).user.id);
			intent.setClass(listView.mActivity, BusinessViewActivity.class);
			listView.mActivity.startActivity(intent);
		} else {
			Intent intent = new Intent();
			intent.putExtra("u_id", ServiceReserveListView.getServiceResponse(listView).user.id);
			intent.setClass(listView.mActivity, UserViewActivity.class);
			listView.mActivity.startActivity(intent);
		}
	}
}
