/* Stand-in for the RMaps renderer's tile source: knows its id, loads no tiles and has no overlay layer. */
package com.robert.maps.applib.tileprovider;

import android.content.Context;

import com.robert.maps.applib.utils.RException;

public class TileSource {
	public final String ID;

	public TileSource(Context context, String id) throws RException {
		this.ID = id;
	}

	public TileSource(Context context, String id, boolean sqlCache) throws RException {
		this.ID = id;
	}

	public TileSource(Context context, String id, String url) throws RException {
		this.ID = id;
	}

	/** No second layer. */
	public TileSource getTileSourceForTileOverlay() {
		return null;
	}

	public void Free() {
	}
}
