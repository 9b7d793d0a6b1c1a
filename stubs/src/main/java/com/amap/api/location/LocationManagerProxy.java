/* Stand-in for the AMap location SDK: a device that reports the position a setting gives.
 * Settings (system properties, read at each fix): amap.location = "lat,lng" (default 39.9087,116.3975);
 * amap.country, amap.province, amap.city, amap.district, amap.address (defaults 中国, 北京市, 北京市, 东城区,
 * 北京市东城区天安门). A location that does not parse gives a fix with error code 1.
 * requestLocationData delivers one fix, posted on the main thread. */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class LocationManagerProxy {
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final HashMap<AMapLocationListener, Runnable> pending = new HashMap<AMapLocationListener, Runnable>();
	private boolean gpsEnabled;

	private LocationManagerProxy() {
	}

	public static LocationManagerProxy getInstance(Context context) {
		return new LocationManagerProxy();
	}

	public void setGpsEnable(boolean enabled) {
		this.gpsEnabled = enabled;
	}

	public void requestLocationData(final String provider, long minTime, float minDistance,
			final AMapLocationListener listener) {
		removeUpdates(listener);
		Runnable fix = new Runnable() {
			public void run() {
				pending.remove(listener);
				listener.onLocationChanged(currentFix(provider));
			}
		};
		pending.put(listener, fix);
		handler.post(fix);
	}

	public void removeUpdates(AMapLocationListener listener) {
		Runnable fix = pending.remove(listener);
		if (fix != null) {
			handler.removeCallbacks(fix);
		}
	}

	public void destroy() {
		handler.removeCallbacksAndMessages(null);
		pending.clear();
	}

	private static AMapLocation currentFix(String provider) {
		AMapLocation location = new AMapLocation(provider);
		try {
			String[] latLng = System.getProperty("amap.location", "39.9087,116.3975").split(",");
			location.setLatitude(Double.parseDouble(latLng[0].trim()));
			location.setLongitude(Double.parseDouble(latLng[1].trim()));
		} catch (RuntimeException e) {
			location.setAMapException(new AMapLocException(1, "no fix: " + e));
			return location;
		}
		location.setTime(System.currentTimeMillis());
		location.setPlace(System.getProperty("amap.country", "中国"), System.getProperty("amap.province", "北京市"),
				System.getProperty("amap.city", "北京市"), System.getProperty("amap.district", "东城区"),
				System.getProperty("amap.address", "北京市东城区天安门"));
		return location;
	}
}
