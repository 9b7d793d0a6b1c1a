/* Stand-in for the RMaps renderer's overlay base: a layer kept in MapView.getOverlays(); draws nothing. */
package com.robert.maps.applib.view;

public abstract class TileViewOverlay {
	/** Frees what the layer holds. */
	public void Free() {
	}
}
