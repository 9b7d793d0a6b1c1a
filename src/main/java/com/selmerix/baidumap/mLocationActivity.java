/*
 * Shows a point passed in the intent extras on a map built in code. The extras "lat" and "lng"
 * give its position, and "title" and "desc" label its marker. The map is centred and zoomed on the
 * point and the marker is placed on the POI overlay. switchTileSource then picks a tile source by
 * region and rebuilds the overlay list so that overlay is included. The button linked to opening
 * Google Maps is hidden unless a last fix exists and both coordinates are present.
 */
package com.selmerix.baidumap;

import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.amap.api.location.AMapLocation;
import com.selmerix.huying.widget.FLActivity;
import com.robert.maps.applib.kml.PoiManager;
import com.robert.maps.applib.overlays.PoiOverlay;
import com.robert.maps.applib.overlays.TileOverlay;
import com.robert.maps.applib.tileprovider.TileSource;
import com.robert.maps.applib.utils.RException;
import com.robert.maps.applib.view.MapView;
import com.robert.maps.applib.view.TileViewOverlay;

import org.andnav.osm.util.GeoPoint;

import unnamed.MapFinishClickListener;
import unnamed.OpenGoogleMapsClickListener;

public class mLocationActivity extends FLActivity {
	private MapView mapView;
	private PoiManager poiManager;
	private PoiOverlay poiOverlay;

	private TileSource tileSource;
	private TileOverlay tileOverlay = null;

	private ImageButton backButton;
	private Button locateButton;

	/**
	 * Raw coordinate strings from the intent. Empty values hide the locate button at the end of
	 * ensureUi.
	 */
	public String latitudeText = null;// 纬度
	public String longitudeText = null;// 经度

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2130903081);

		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		// Frees each overlay and the tile source and detaches the move listener before the
		// superclass teardown. No timer is used here, so nothing else needs cancelling.
		for (TileViewOverlay o : mapView.getOverlays())
			o.Free();

		/* Free TileSource */
		if (this.tileSource != null)
			this.tileSource.Free();
		this.tileSource = null;

		this.mapView.setMoveListener(null);
		super.onDestroy();
	}

	@Override
	public void linkUiVar() {
		locateButton = (Button) findViewById(2131165234);
		backButton = (ImageButton) findViewById(2131165227);
	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new MapFinishClickListener(this));
		locateButton.setOnClickListener(new OpenGoogleMapsClickListener(this));
	}

	@Override
	public void ensureUi() {
		// 地图
		RelativeLayout mapViewContainer = (RelativeLayout) findViewById(2131165466);
		mapView = new MapView(this, 0, 1);
		mapView.setId(2131165901);
		RelativeLayout.LayoutParams layoutParameters = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.FILL_PARENT);
		mapViewContainer.addView(mapView, layoutParameters);

		poiManager = new PoiManager(this);
		poiOverlay = new PoiOverlay(this, poiManager, null, false);

		// 接收传递过来的经纬度值
		Intent intentFrom = getIntent();
		// The title and description become the marker's label text. Either may be null if the
		// caller did not supply it.
		latitudeText = intentFrom.getStringExtra("lat");// 纬度
		longitudeText = intentFrom.getStringExtra("lng");// 经度
		String title = intentFrom.getStringExtra("title");
		String desc = intentFrom.getStringExtra("desc");

		// 定位到指定位置
		GeoPoint point = GeoPoint.from2DoubleString(latitudeText, longitudeText);
		
		this.mapView.getController().setCenter(point);

		/* Set zoom level */
		final int zoom = Integer.valueOf("16");
		this.mapView.getController().setZoom(zoom);
		/*
		 * Clear POI list
		 */
		this.poiOverlay.clearPoiList();
		/* Location */

		this.poiOverlay.setGeoPoint(0, point,
				title, desc, 2130837883);

		AMapLocation lastLocation = mApp.lastlocation;

		// Region decides the built-in tile source id, and the empty URL selects the
		// built-in-source branch.
		if (mApp.isInChina()) {
			switchTileSource("googlesat", "");
		} else {
			switchTileSource("googlemap", "");
		}

		/*
		 * 判断是否已获取定位坐标点，以控制是否可打开导航
		 */
		if (mApp.lastlocation == null
				|| TextUtils.isEmpty(latitudeText)
				|| TextUtils.isEmpty(longitudeText)) {
			locateButton.setVisibility(View.GONE);
		}
	}

	/**
	 * Same flow as the tile switching in LocationActivity. A null id keeps the current id, or
	 * falls back to "mapnik". The old source is freed, then a new one is built by id, or by id and
	 * URL. A failed construction leaves it null, which triggers the "mapnik" fallback further
	 * down.
	 */
	private void switchTileSource(String aId, String aUrl) {
		if (aId == null) {
			if (tileSource == null) {
				aId = "mapnik";
			} else {
				aId = tileSource.ID;
			}
		}

		if (this.tileSource != null) {
			String previousId = tileSource.ID;
		}
		if (this.tileSource != null)
			this.tileSource.Free();
		if ((aUrl == null) || aUrl.equalsIgnoreCase("")) {
			if (tileOverlay != null) {
				tileOverlay.Free();
				tileOverlay = null;
			}
			try {
				this.tileSource = new TileSource(this, aId, true);
			} catch (RException e) {
				this.tileSource = null;
			} catch (Exception e) {
				this.tileSource = null;
			}
		} else {
			try {
				this.tileSource = new TileSource(this, aId, aUrl);
			} catch (RException e) {
				this.tileSource = null;
			} catch (Exception e) {
				this.tileSource = null;
			}
		}
		// A tile overlay exists only when the new source supplies an overlay source. If no source
		// could be built, a plain "mapnik" source is tried instead.
		if (this.tileSource != null) {
			TileSource ts = this.tileSource.getTileSourceForTileOverlay();
			if (ts != null) {
				if (this.tileOverlay == null)
					tileOverlay = new TileOverlay(mapView.getTileView(), true);
				tileOverlay.setTileSource(ts);
			} else if (tileOverlay != null) {
				tileOverlay.Free();
				tileOverlay = null;
			}
		} else {
			try {
				tileSource = new TileSource(this, "mapnik");
			} catch (SQLiteException e) {
			} catch (RException e) {
			}
		}
		mapView.setTileSource(this.tileSource);

		// Clearing and re-adding the overlays keeps exactly one tile overlay and one POI overlay,
		// in that order, after every switch.
		mapView.getOverlays().clear();

		if (this.tileOverlay != null) {
			mapView.getOverlays().add(this.tileOverlay);
		}

		if (this.poiOverlay != null) {
			mapView.getOverlays().add(this.poiOverlay);
		}
	}
}
