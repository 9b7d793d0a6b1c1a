/* Stand-in for the RMaps renderer's map controller: keeps the centre and zoom it is given. */
package com.robert.maps.applib.view;

import org.andnav.osm.util.GeoPoint;

public class MapController {
	private final MapView mapView;
	GeoPoint center = new GeoPoint(0, 0);
	int zoom;

	MapController(MapView mapView) {
		this.mapView = mapView;
	}

	public void setCenter(GeoPoint center) {
		this.center = center;
		if (mapView.getMoveListener() != null) {
			mapView.getMoveListener().onCenterDetected();
		}
	}

	public void setZoom(int zoom) {
		this.zoom = zoom;
		if (mapView.getMoveListener() != null) {
			mapView.getMoveListener().onZoomDetected();
		}
	}
}
