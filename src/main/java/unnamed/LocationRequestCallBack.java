package unnamed;

import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.selmerix.huying.api.Api;
import com.selmerix.huying.event.ServiceReserveSubmitActivity;
import com.selmerix.huying.utils.onReceiveLocationListener;

/**
 * The position of the reservation form: kept as the place the service is wanted at; its address is
 * shown at once, or asked of placefinder (reserveSubmitThirdCallBack) when it is empty or "unknown".
 */
public final class LocationRequestCallBack extends onReceiveLocationListener
{
	final ServiceReserveSubmitActivity activity;
	public LocationRequestCallBack(ServiceReserveSubmitActivity a)
	{
		activity = a;
	}
	@Override
	public final void onReceiveLocation(AMapLocation location)
	{
		ServiceReserveSubmitActivity.setLatitude(activity, location.getLatitude());
		ServiceReserveSubmitActivity.setLongitude(activity, location.getLongitude());
		ServiceReserveSubmitActivity.setAddress(activity, location.getAddress());
		if (!TextUtils.isEmpty(ServiceReserveSubmitActivity.getAddress(activity)) && !"unknown".equalsIgnoreCase(ServiceReserveSubmitActivity.getAddress(activity)))
		{
			ServiceReserveSubmitActivity.applyAddress(activity);
		}
		else
		{
			new Api(activity.reserveSubmitThirdCallBack, activity.mApp).placefinder(ServiceReserveSubmitActivity.getLatitude(activity), ServiceReserveSubmitActivity.getLongitude(activity));
		}
	}
	@Override
	public final void onReceiveError(int type)
	{
		activity.showMessage("定位失败");
	}
}
