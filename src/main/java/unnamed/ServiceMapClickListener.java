/*
 * Opens a map screen at the service's location and passes lat, lng, title and the address under
 * the key "desc" as extras. Clicks do nothing until the activity has a service response loaded.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.baidumap.baiduLocationActivity;
import com.selmerix.baidumap.mLocationActivity;
import com.selmerix.huying.event.ServiceViewActivity;

public final class ServiceMapClickListener implements View.OnClickListener{
	ServiceViewActivity activity;
	
	public ServiceMapClickListener(ServiceViewActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if(ServiceViewActivity.getServiceResponse(activity) != null){
			Intent intent = new Intent();

        	intent.putExtra("lat", ServiceViewActivity.getServiceResponse(activity).lat);
			intent.putExtra("lng", ServiceViewActivity.getServiceResponse(activity).lng);
			intent.putExtra("title", ServiceViewActivity.getServiceResponse(activity).title);
			intent.putExtra("desc", ServiceViewActivity.getServiceResponse(activity).address  );
			// When isInChina is true, baiduLocationActivity is opened. Otherwise mLocationActivity
			// is opened, and both receive the same four extras.
			if(activity.mApp.isInChina()){
				intent.setClass(activity.mActivity, baiduLocationActivity.class);
			}else{
				intent.setClass(activity.mActivity, mLocationActivity.class);
			}
			activity.startActivity(intent);
		}
	}
}
