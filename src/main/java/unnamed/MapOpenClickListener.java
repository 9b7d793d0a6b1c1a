/*
 * Opens a map screen for the reservation on click, putting the applier response's coordinates,
 * service title and address into the intent as "lat", "lng", "title" and "desc".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.baidumap.baiduLocationActivity;
import com.selmerix.baidumap.mLocationActivity;
import com.selmerix.huying.event.ServiceReserveViewActivity;

public final class MapOpenClickListener implements View.OnClickListener {

	final ServiceReserveViewActivity activity;
	public MapOpenClickListener(ServiceReserveViewActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.putExtra("lat", activity.applierResponse.lat);
		intent.putExtra("lng", activity.applierResponse.lng);
		intent.putExtra("title", activity.applierResponse.service_info.title);
		intent.putExtra("desc", activity.applierResponse.address);
		// Both targets receive the same four extras; only the chosen map activity depends on the
		// app's isInChina result.
		if (activity.mApp.isInChina()) {
			intent.setClass(activity.mActivity, baiduLocationActivity.class);
		} else {
			intent.setClass(activity.mActivity, mLocationActivity.class);
		}
		
		activity.startActivity(intent);
	}
}
