/*
 * Opens ServiceReserveListActivity, passing the screen's whole service response as "service" and
 * its user info as "user". Both are taken as they stand from ServiceViewActivity's static getters
 * at the moment of the click.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.event.ServiceReserveListActivity;
import com.selmerix.huying.event.ServiceViewActivity;

public final class ServiceReserveListOpenListener implements View.OnClickListener {
	final ServiceViewActivity activity;

	public ServiceReserveListOpenListener(ServiceViewActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		Intent intent = new Intent();
		intent.putExtra("service", ServiceViewActivity.getServiceResponse(this.activity));
		intent.putExtra("user", ServiceViewActivity.getUserInfo(this.activity));
		intent.setClass(this.activity.mActivity, ServiceReserveListActivity.class);
		this.activity.startActivity(intent);
	}
}
