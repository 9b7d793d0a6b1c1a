/*
 * Map screen for choosing a location. It builds a tile map in code and centres it on the
 * application's last known fix. It then loads a venue list near the current coordinates and lets
 * the user search for a venue or pick one. Picking a venue through callback or callbackTitle moves
 * the marker and updates the shared latitude, longitude and address fields. A delayed timer task
 * and a message handler are set up for work triggered from outside the class.
 */
package com.selmerix.baidumap;

import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import br.com.condesales.models.Venue;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selmerix.huying.list.VenuesListView;
import com.selmerix.huying.type.MyVenue;
import com.selmerix.huying.widget.FLActivity;
import com.mslibs.utils.MsStringUtils;
import com.robert.maps.applib.kml.PoiManager;
import com.robert.maps.applib.overlays.PoiOverlay;
import com.robert.maps.applib.overlays.TileOverlay;
import com.robert.maps.applib.tileprovider.TileSource;
import com.robert.maps.applib.utils.RException;
import com.robert.maps.applib.view.IMoveListener;
import com.robert.maps.applib.view.MapView;
import com.robert.maps.applib.view.TileViewOverlay;

import java.util.Timer;
import java.util.TimerTask;

import org.andnav.osm.util.GeoPoint;

import unnamed.MapCenterListener;
import unnamed.LocationMessageHandler;
import unnamed.SearchClickListener;
import unnamed.FinishClickListener4;
import unnamed.SaveLocationClickListener;
import unnamed.LocationTimerTask;

public class LocationActivity extends FLActivity {
	private MapView mapView;
	private PoiManager poiManager;
	private PoiOverlay poiOverlay;

	private PullToRefreshListView venueListView;
	private RelativeLayout resultLayout;

	private EditText searchEditText;
	private Button searchButton;
	private ImageButton backButton;
	private Button locateButton;

	/**
	 * Label currently shown for the marker. It is set from the last fix in ensureUi and replaced
	 * when a venue is picked.
	 */
	public String address = null;

	/**
	 * Current picked position in degrees. Both values stay 0.0 until a last fix or a picked venue
	 * sets them, and updateVenueList queries with whatever they hold.
	 */
	private double latitude;
	private double longitude;

	private TileSource tileSource;
	private TileOverlay tileOverlay = null;

	private Timer timer = null;
	private TimerTask timerTask = null;

	private VenuesListView venuesListView = null;

	/**
	 * These static accessors let code outside the class read or write the private fields of a
	 * given activity instance.
	 */
	public static EditText getSearchEditText(LocationActivity activity) { return activity.searchEditText;	}
	public static void setLatitude(LocationActivity activity, double latitude) { activity.latitude = latitude; }
	public static void setLongitude(LocationActivity activity, double longitude) { activity.longitude = longitude; }
	public static double getLatitude(LocationActivity activity) { return activity.latitude; }
	public static double getLongitude(LocationActivity activity) { return activity.longitude; }
	public static MapView getMapView(LocationActivity activity) { return activity.mapView; }
	public static PoiOverlay getPoiOverlay(LocationActivity activity) { return activity.poiOverlay; }

	/**
	 * Held in a field so it can be detached and reattached around programmatic recentering in
	 * callback and callbackTitle.
	 */
	IMoveListener moveListener = new MapCenterListener(this);
	
	public final Handler handler = new LocationMessageHandler(this);
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);        
        setContentView(2130903082);
        
        // Order matters here. bindListener attaches to the buttons that linkUiVar looks up, and
        // ensureUi needs the list views linked before it calls updateVenueList.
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
	    // Frees every map overlay and the tile source, detaches the move listener, and cancels the
	    // timer before the superclass teardown, so a pending delayed task is dropped.
	    for (TileViewOverlay o : mapView.getOverlays())
	    	o.Free();
	    
	    /*Free TileSource*/
	    if (this.tileSource != null)
	    	this.tileSource.Free();
	    this.tileSource = null;
	    
	    this.mapView.setMoveListener(null);
	    if (timer != null){
	    	timer.cancel();
	    	timer = null;
	    }
		super.onDestroy();

	}

	@Override
	public void linkUiVar() {
		venueListView = (PullToRefreshListView)findViewById(2131165468);
		resultLayout = (RelativeLayout)findViewById(2131165467);
		searchEditText = (EditText)findViewById(2131165237);
		locateButton = (Button)findViewById(2131165469);
		backButton = (ImageButton)findViewById(2131165227);
		searchButton = (Button)findViewById(2131165238);
	}

	@Override
	public void bindListener() {
		searchButton.setOnClickListener(new SearchClickListener(this));
		backButton.setOnClickListener(new FinishClickListener4(this));
		locateButton.setOnClickListener(new SaveLocationClickListener(this));
	}


    /**
     * Relies on venuesListView already existing, which it does once ensureUi has called
     * updateVenueList. Calling this earlier would throw NullPointerException.
     */
    public void doSearchKey(String searchText){//切换为搜索结果列表
		venueListView.setVisibility(View.GONE);
		resultLayout.setVisibility(View.VISIBLE);
		
		locateButton.setVisibility(View.INVISIBLE);
		
		venuesListView.search(searchText);
    }
    
	@Override
	public void ensureUi() {
	    RelativeLayout mapViewContainer = (RelativeLayout) findViewById(2131165466);
	    mapView = new MapView(this, 0, 1);
	    mapView.setId(2131165901);
	    RelativeLayout.LayoutParams layoutParameters = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
	    mapViewContainer.addView(mapView, layoutParameters);
	    
	    this.poiManager = new PoiManager(this);
        this.poiOverlay = new PoiOverlay(this, this.poiManager, null, false);
        
        /*Set zoom level*/
        final int zoom = Integer.valueOf("16");

        this.mapView.getController().setZoom(zoom);
        
        /*Clear POI list*/
		this.poiOverlay.clearPoiList();
		
        /*Location*/        
		if(mApp.lastlocation!=null){ //定位成功
			latitude = mApp.lastlocation.getLatitude();
			longitude = mApp.lastlocation.getLongitude();
			address = mApp.lastlocation.getAddress();
	        // An empty address from the fix is replaced by a fixed default label, so the marker
	        // always gets text.
	        if (TextUtils.isEmpty(address)){
	        	address = "我的位置";
	        }
			
			GeoPoint p = GeoPoint.fromDouble(latitude, longitude);
	        this.poiOverlay.setGpsStatusGeoPoint(1, p, address, "");
	        this.mapView.getController().setCenter(p);
			locateButton.setVisibility(View.VISIBLE);
		}
		
		// Only the built-in tile source id depends on region. The empty URL makes switchTileSource
		// take its built-in-source branch.
		if (mApp.isInChina()){
			switchTileSource("googlesat", "");
		}else{
			switchTileSource("googlemap", "");
		}
	
		updateVenueList();
		
		/*Map moving listener*/
        mapView.setMoveListener(moveListener);
	}
	
	/**
	 * Replaces the map's tile source. A null id keeps the current source's id, or falls back to
	 * "mapnik" if there is none. The old source is freed first, then a new one is built by id, or
	 * by id and URL when a URL is given. A failed construction leaves tileSource null.
	 */
	private void switchTileSource(String aId, String aUrl){
		if (aId == null){
			if (tileSource == null){
				aId = "mapnik";
			}else{
				aId = tileSource.ID; 
			}
		}
		
		if (this.tileSource != null) {
			String previousId = tileSource.ID;
		}
		if (this.tileSource != null)
			this.tileSource.Free();
		// The old tile overlay is freed and cleared here, so the code further down creates a fresh
		// TileOverlay whenever the new source supplies an overlay source.
		if ((aUrl == null) || aUrl.equalsIgnoreCase("")){
			if (tileOverlay != null){
				tileOverlay.Free();
				tileOverlay = null;
			}
			try{
			    this.tileSource = new TileSource(this, aId, true);
			}
			catch (RException e){
				this.tileSource = null;
			}
			catch (Exception e){
				this.tileSource = null;
			}
		}else{
			try{
			    this.tileSource = new TileSource(this, aId, aUrl);
			}
			catch (RException e){
				this.tileSource = null;
			}
			catch (Exception e){
				this.tileSource = null;
			}
		}
		// If the new source offers an overlay source, the tile overlay is reused or created and
		// pointed at it; if not, the overlay is dropped. If both constructions failed, a plain
		// "mapnik" source is tried with no tile overlay.
		if (this.tileSource != null){
			TileSource ts = this.tileSource.getTileSourceForTileOverlay();
			if (ts != null){
    			if (this.tileOverlay == null)
    		        tileOverlay = new TileOverlay(mapView.getTileView(), true);
    		    tileOverlay.setTileSource(ts);
			}else
			    if (tileOverlay != null){
			    	tileOverlay.Free();
				    tileOverlay = null;
			    }
		}else{
			try {
		        tileSource = new TileSource(this, "mapnik");
			} catch (SQLiteException e) {
			} catch (RException e) {
			}
		}
        mapView.setTileSource(this.tileSource);
        
        // The overlay list is rebuilt from scratch, tile overlay first and POI overlay second, so
        // repeated switches never add duplicates.
        mapView.getOverlays().clear();

		if (this.tileOverlay != null){
			mapView.getOverlays().add(this.tileOverlay);
    	}
		
        if (this.poiOverlay != null){
        	mapView.getOverlays().add(this.poiOverlay);
        }
	}
	
    public static void refreshVenueList(final LocationActivity activity) {
    	activity.updateVenueList();
    }
    
    /**
     * The list wrapper is created once, on first use. Every call then refreshes it with the
     * current latitude and longitude.
     */
    private void updateVenueList(){
    	if (this.venuesListView == null)
    		this.venuesListView = new VenuesListView(this.venueListView, this.resultLayout, mActivity);
    	
    	this.venuesListView.refresh(latitude, longitude);
    }
    
    /**
     * Restarts a one-shot delay. Any existing timer and task are cancelled first, so only one
     * LocationTimerTask is ever pending. The new task runs once, 2000 ms later, on the Timer's own
     * thread. Meanwhile the locate button is hidden and the result layout is shown in place of the
     * list.
     */
    public static void startTimer(final LocationActivity activity){
    	if (activity.timer != null){
			activity.timer.cancel();
			activity.timer.purge();
			activity.timer = null;
		}

		if (activity.timerTask != null){
			activity.timerTask.cancel();
			activity.timerTask = null;
		}

		activity.locateButton.setVisibility(View.INVISIBLE);

		activity.timerTask = new LocationTimerTask(activity);
		activity.timer = new Timer();
		activity.timer.schedule(activity.timerTask, 2000);

		activity.venueListView.setVisibility(View.GONE);
		activity.resultLayout.setVisibility(View.VISIBLE);
	}   	
        
	/**
	 * Accepts a picked Venue or MyVenue and ignores anything else, including null. A Venue needs a
	 * location; it supplies the coordinates, uses the name as the title and the location address
	 * as the detail text. A MyVenue needs non-empty lat and lng strings, which str2double converts
	 * to numbers. On success the marker is moved, the map is recentred and the locate button is
	 * shown.
	 */
	public void callback(Object o){
		if(o == null)
			return;
		
		GeoPoint p;
		
		if(o instanceof Venue) {
			if(((Venue) o).getLocation() ==null)
				return;
			latitude = ((Venue) o).getLocation().getLat();
			longitude = ((Venue) o).getLocation().getLng();
			address = ((Venue) o).getName() ;

			p = GeoPoint.fromDouble(latitude, longitude);
			this.poiOverlay.setGpsStatusGeoPoint(1, p, address,  ((Venue) o).getLocation().getAddress());
		}else if(o instanceof MyVenue) {
			if(TextUtils.isEmpty(((MyVenue) o).lat) || TextUtils.isEmpty(((MyVenue) o).lng)){
				return;
			}
			
			latitude = MsStringUtils.str2double(((MyVenue) o).lat);
			longitude = MsStringUtils.str2double(((MyVenue) o).lng);
			address = ((MyVenue) o).name ;

			p = GeoPoint.fromDouble(latitude, longitude);
			this.poiOverlay.setGpsStatusGeoPoint(1, p, address, ((MyVenue) o).address);
		}else{
			return;
		}
		// The listener is detached while recentering, so this programmatic move is not reported as
		// a user pan, and reattached straight after.
		mapView.setMoveListener(null);
		mapView.getController().setCenter(p);
		mapView.setMoveListener(moveListener);
		
        locateButton.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Updates only the marker label. It uses the address, or the name plus a fixed suffix when the
	 * address is empty. For example, a Venue named "Cafe" with an empty address is labelled "Cafe"
	 * followed by the suffix. A Venue keeps the current latitude and longitude and does not
	 * recentre. A MyVenue replaces the coordinates and recentres the map with the listener
	 * detached.
	 */
	public void callbackTitle(Object o){
		if(o == null)
			return;
		
		GeoPoint p;
		
		if(o instanceof Venue) {
			if(((Venue) o).getLocation() ==null)
				return;
			address = ((Venue) o).getLocation().getAddress() ;
			if(TextUtils.isEmpty(address)){
				address = ((Venue) o).getName()+"附近";
			}
			p = GeoPoint.fromDouble(latitude, longitude);
			this.poiOverlay.setGpsStatusGeoPoint(1, p, address, null );
		}else if(o instanceof MyVenue) {
			if(TextUtils.isEmpty(((MyVenue) o).lat) || TextUtils.isEmpty(((MyVenue) o).lng)){
				return;
			}
			address = ((MyVenue) o).address;
			if(TextUtils.isEmpty(address)){
				address = ((MyVenue) o).name+"附近";
			}
			latitude = MsStringUtils.str2double(((MyVenue) o).lat);
			longitude = MsStringUtils.str2double(((MyVenue) o).lng);
			p = GeoPoint.fromDouble(latitude, longitude);
			this.poiOverlay.setGpsStatusGeoPoint(1, p, address, null);

			mapView.setMoveListener(null);
			mapView.getController().setCenter(p);
			mapView.setMoveListener(moveListener);
		}else{
			return;
		}
		
        locateButton.setVisibility(View.VISIBLE);
	}

}
