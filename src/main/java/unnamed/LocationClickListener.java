/*
 * Opens a map screen for the loaded event, passing its lat, lng, title and address as extras. When
 * mApp.isInChina() is true it opens baiduLocationActivity; otherwise it opens mLocationActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.baidumap.baiduLocationActivity;
import com.selmerix.baidumap.mLocationActivity;
import com.selmerix.huying.event.EventViewActivity;

public final class LocationClickListener implements View.OnClickListener {
	final EventViewActivity act;
	public LocationClickListener(EventViewActivity act) {
	    this.act = act;
    }
	@Override
	public final void onClick(View view) {
		// A tap before EventLoadCallBack has stored a response does nothing.
		if (EventViewActivity.getEventResponse(act) != null) {
			Intent intent = new Intent();
			intent.putExtra("lat", EventViewActivity.getEventResponse(act).lat);
			intent.putExtra("lng", EventViewActivity.getEventResponse(act).lng);
			intent.putExtra("title", EventViewActivity.getEventResponse(act).title);
			intent.putExtra("desc", EventViewActivity.getEventResponse(act).address);
			if (act.mApp.isInChina()) {
				intent.setClass(act.mActivity, baiduLocationActivity.class);
			}
			else {
				intent.setClass(act.mActivity, mLocationActivity.class);
			}
			act.startActivity(intent);
		}
	}
	

}
