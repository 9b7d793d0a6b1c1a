/* Stand-in for the RMaps renderer's second tile layer: keeps its tile source; draws nothing. */
package com.robert.maps.applib.overlays;

import com.robert.maps.applib.tileprovider.TileSource;
import com.robert.maps.applib.view.MapView;
import com.robert.maps.applib.view.TileViewOverlay;

public class TileOverlay extends TileViewOverlay {
	private final MapView.TileView tileView;
	private TileSource tileSource;

	public TileOverlay(MapView.TileView tileView, boolean visible) {
		this.tileView = tileView;
	}

	public void setTileSource(TileSource tileSource) {
		this.tileSource = tileSource;
	}

	@Override
	public void Free() {
		tileSource = null;
	}
}
