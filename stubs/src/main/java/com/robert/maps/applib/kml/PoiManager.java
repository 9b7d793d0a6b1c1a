/* Stand-in for the RMaps renderer's point store; the stand-in keeps none. */
package com.robert.maps.applib.kml;

import android.content.Context;

public class PoiManager {
	public PoiManager(Context context) {
	}
}
