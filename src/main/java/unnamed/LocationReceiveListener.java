/*
 * Receives a location fix and stores its latitude, longitude and address on the activity. It then
 * refreshes the shown address, or asks the placefinder API to resolve the coordinates when the
 * address is empty or "unknown". In both cases it hides the submit button, shows progress and
 * requests the service categories. On error it shows a message, shows the button again and
 * dismisses progress.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.selmerix.huying.api.Api;
import com.selmerix.huying.event.ServiceReleaseActivity;
import com.selmerix.huying.utils.onReceiveLocationListener;

public final class LocationReceiveListener extends onReceiveLocationListener
{
	final ServiceReleaseActivity activity;
	public LocationReceiveListener(ServiceReleaseActivity a)
	{
		activity = a;
	}
	@Override
    public final void onReceiveLocation(AMapLocation location)
    {
        ServiceReleaseActivity.setLatitude(activity,location.getLatitude());
        ServiceReleaseActivity.setLongitude(activity,location.getLongitude());
        ServiceReleaseActivity.setAddress(activity,location.getAddress());
        // The comparison ignores case, so "Unknown" also leads to the coordinate lookup.
        if(!TextUtils.isEmpty(ServiceReleaseActivity.getAddress(activity)) && !"unknown".equalsIgnoreCase(ServiceReleaseActivity.getAddress(activity)))
        {
        	ServiceReleaseActivity.refreshAddress(activity);
        }
        else
        {
       		new Api(activity.categoryCallBack,activity.mApp).placefinder(ServiceReleaseActivity.getLatitude(activity),ServiceReleaseActivity.getLongitude(activity));
        }
    	ServiceReleaseActivity.getSubmitButton(activity).setVisibility(View.GONE);
    	activity.showProgress();
    	// The progress shown just above stays up until a handler dismisses it.
    	new Api(activity.categoryRequestCallBack,activity.mApp).get_case_service_category();
    }
    @Override
    public final void onReceiveError(int type)
    {
    	activity.showMessage("定位失败");
    	ServiceReleaseActivity.getSubmitButton(activity).setVisibility(View.VISIBLE);
    	activity.dismissProgress();
    }
}
