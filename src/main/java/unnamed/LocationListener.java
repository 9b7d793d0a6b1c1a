package unnamed;

import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.selmerix.huying.api.Api;
import com.selmerix.huying.event.FilterActivity;
import com.selmerix.huying.utils.onReceiveLocationListener;

/**
 * The filter's position: the fix is kept as the filter's centre and its address shown; an empty
 * or "unknown" address is looked up from the coordinates (LocationCallBack).
 */
public final class LocationListener extends onReceiveLocationListener
{
	final FilterActivity activity;

	public LocationListener(FilterActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onReceiveLocation(AMapLocation location)
	{
		FilterActivity.setLatitude(activity, location.getLatitude());
		FilterActivity.setLongitude(activity, location.getLongitude());
		FilterActivity.setAddress(activity, location.getAddress());
		if (TextUtils.isEmpty(FilterActivity.getAddress(activity)) || "unknown".equalsIgnoreCase(FilterActivity.getAddress(activity)))
		{
			new Api(activity.locationCallBack, activity.mApp).placefinder(FilterActivity.getLatitude(activity), FilterActivity.getLongitude(activity));
		}
		else
		{
			FilterActivity.updateAddressView(activity);
		}
	}

	@Override
	public final void onReceiveError(int error)
	{
		activity.showMessage("定位失败");
	}
}
