/*
 * Receives a location fix for the release screen and stores its longitude, latitude and address on
 * the activity. It then fills in the address, either directly or through a place lookup request.
 * After a fix it hides the confirm button, shows progress and requests the event category list. On
 * error it shows a failure message, shows the button again and hides progress.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.selmerix.huying.api.Api;
import com.selmerix.huying.event.EventReleaseActivity;
import com.selmerix.huying.utils.onReceiveLocationListener;

public final class EventLocationListener extends onReceiveLocationListener {
	final EventReleaseActivity activity;
	public EventLocationListener(EventReleaseActivity eventReleaseActivity) {
		 this.activity = eventReleaseActivity;
	}
	@Override
	public void onReceiveLocation(AMapLocation location) {
		String tag = activity.TAG;
		String message = "got location:" + location.getLongitude() + "," + location.getLatitude();
        EventReleaseActivity.setLongitude(activity, location.getLongitude());
        EventReleaseActivity.setLatitude(activity, location.getLatitude());
        EventReleaseActivity.setAddress(activity, location.getAddress());
       //获取具体地理位置
        if (TextUtils.isEmpty(EventReleaseActivity.getAddress(activity)) || ("unknown").equalsIgnoreCase(EventReleaseActivity.getAddress(activity))) {
        	// This branch runs when the address is empty or equals "unknown" in any case. The
        	// lookup uses the coordinates stored just above, and its reply goes to
        	// locationCallback.
        	new Api(activity.locationCallback, activity.mApp).placefinder(EventReleaseActivity.getLatitude(activity), EventReleaseActivity.getLongitude(activity));
        } else {
        	// A usable address is applied at once, without a request.
        	EventReleaseActivity.applyAddress(activity);
        }
        //隐藏确认按钮，显示svp
        EventReleaseActivity.getConfirmButton(activity).setVisibility(View.GONE);
        activity.showProgress();
    	new Api(activity.categoryCallback, activity.mApp).get_case_event_category();
	}
	
	@Override
	public void onReceiveError(int errorNumber) {
        activity.showMessage("定位失败");
        EventReleaseActivity.getConfirmButton(activity).setVisibility(View.VISIBLE);
        activity.dismissProgress();
	}
}
