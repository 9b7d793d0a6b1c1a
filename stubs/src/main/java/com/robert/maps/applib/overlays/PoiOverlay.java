/* Stand-in for the RMaps renderer's point overlay: takes the points and titles it is given; draws nothing. */
package com.robert.maps.applib.overlays;

import android.content.Context;

import com.robert.maps.applib.kml.PoiManager;
import com.robert.maps.applib.view.TileViewOverlay;

import org.andnav.osm.util.GeoPoint;

public class PoiOverlay extends TileViewOverlay {
	/** The tap listener (null in the app) is not used by the stand-in. */
	public PoiOverlay(Context context, PoiManager poiManager, Object onItemTapListener, boolean hidePoi) {
	}

	public void clearPoiList() {
	}

	public void setGeoPoint(int id, GeoPoint point, String title, String description, int iconId) {
	}

	public void setGpsStatusGeoPoint(int id, GeoPoint point, String title, String description) {
	}
}
