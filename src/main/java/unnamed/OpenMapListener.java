/*
 * Click handler that shows the business location on a map screen. It passes lat, lng, the name as
 * title and the address as desc. The map screen is chosen by the app's isInChina check.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.baidumap.baiduLocationActivity;
import com.selmerix.baidumap.mLocationActivity;
import com.selmerix.huying.contacts.BusinessViewActivity;

public final class OpenMapListener implements View.OnClickListener {
    final BusinessViewActivity activity;

    public OpenMapListener(BusinessViewActivity businessviewactivity) {
        activity = businessviewactivity;
    }

    public final void onClick(View view) {
    	// Only an empty address shows the message. "".equals(null) is false, so a null address
    	// still opens the map.
    	if("".equals(BusinessViewActivity.getUserInfo(activity).address)){
    		activity.showMessage("商家没有填写公司地址");
    	}else{
    		Intent intent = new Intent();
            intent.putExtra("lat", BusinessViewActivity.getUserInfo(activity).lat);
            intent.putExtra("lng", BusinessViewActivity.getUserInfo(activity).lng);
            intent.putExtra("title", BusinessViewActivity.getUserInfo(activity).nice_name);
            intent.putExtra("desc", BusinessViewActivity.getUserInfo(activity).address);
            // baiduLocationActivity is used when isInChina is true, and mLocationActivity
            // otherwise. Both get the same extras.
            if(activity.mApp.isInChina()){
                intent.setClass(activity.mActivity, baiduLocationActivity.class);
            } else{
                 intent.setClass(activity.mActivity, mLocationActivity.class);
            }
            activity.startActivity(intent);
    	}
    }
}
