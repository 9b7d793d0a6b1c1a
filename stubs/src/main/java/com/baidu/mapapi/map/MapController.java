/* Stand-in for the Baidu map SDK's MapController: keeps the centre and zoom it is given. */
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MapController {
	private final MapView mapView;
	private GeoPoint center;
	private float zoom;
	private boolean clickable;

	MapController(MapView mapView) {
		this.mapView = mapView;
	}

	public void enableClick(boolean clickable) {
		this.clickable = clickable;
	}

	public void setZoom(float zoom) {
		this.zoom = zoom;
	}

	/**
	 * Only stores the point, unlike the Baidu SDK, where this moves the map's view.
	 */
	public void setCenter(GeoPoint center) {
		this.center = center;
	}

	void save(Bundle out) {
		out.putFloat("map.zoom", zoom);
		if (center != null) {
			out.putInt("map.lat", center.getLatitudeE6());
			out.putInt("map.lng", center.getLongitudeE6());
		}
	}

	void restore(Bundle in) {
		if (in == null) {
			return;
		}
		zoom = in.getFloat("map.zoom", zoom);
		if (in.containsKey("map.lat")) {
			center = new GeoPoint(in.getInt("map.lat"), in.getInt("map.lng"));
		}
	}
}
