/* Stand-in for the RMaps renderer's MapView: lets the app's code run; a plain view that keeps its centre, zoom,
 * tile source and overlays as set and draws nothing. Setting the centre or zoom tells the move listener, as a
 * settled move would. */
package com.robert.maps.applib.view;

import android.content.Context;
import android.widget.FrameLayout;

import com.robert.maps.applib.tileprovider.TileSource;

import java.util.ArrayList;
import java.util.List;

import org.andnav.osm.util.GeoPoint;

public class MapView extends FrameLayout {
	private final TileView tileView;
	private final MapController controller = new MapController(this);
	private IMoveListener moveListener;

	/** The two ints (source and mode flags in the renderer) are not used by the stand-in. */
	public MapView(Context context, int sourceFlags, int modeFlags) {
		super(context);
		tileView = new TileView(context);
		addView(tileView);
	}

	public MapController getController() {
		return controller;
	}

	public List<TileViewOverlay> getOverlays() {
		return tileView.overlays;
	}

	public TileView getTileView() {
		return tileView;
	}

	public void setTileSource(TileSource tileSource) {
		tileView.tileSource = tileSource;
	}

	public void setMoveListener(IMoveListener listener) {
		this.moveListener = listener;
	}

	public GeoPoint getMapCenter() {
		return controller.center;
	}

	IMoveListener getMoveListener() {
		return moveListener;
	}

	/** The renderer's tile layer: holds the tile source and overlays. */
	public static class TileView extends android.view.View {
		final List<TileViewOverlay> overlays = new ArrayList<TileViewOverlay>();
		TileSource tileSource;

		public TileView(Context context) {
			super(context);
		}
	}
}
