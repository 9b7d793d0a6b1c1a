package unnamed;

import com.amap.api.location.AMapLocation;
import com.selmerix.huying.MainActivity;
import com.selmerix.huying.utils.onReceiveLocationListener;

/**
 * Keeps the last position in the "user" preferences, under the keys MainActivity hands to the
 * case tab ("LatitudeX", "LontitudeY").
 */
public final class LocationUpdateListener extends onReceiveLocationListener {
	final MainActivity activity;

	public LocationUpdateListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onReceiveLocation(AMapLocation location) {
		activity.userPrefs.edit().putString("LatitudeX", String.valueOf(location.getLatitude()))
				.putString("LontitudeY", String.valueOf(location.getLongitude())).commit();
		MainActivity.appOf(activity).resetListener();
	}

	@Override
	public final void onReceiveError(int error) {
		MainActivity.appOf(activity).resetListener();
	}
}
