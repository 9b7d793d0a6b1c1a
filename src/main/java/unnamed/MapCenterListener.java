/*
 * Reacts when the map settles on a new center. The center's latitude and longitude are stored on
 * the LocationActivity and its address is reset. The overlay then shows a pending marker at that
 * point, and the activity's timer is started. Zoom and move events are ignored.
 */
package unnamed;

import com.selmerix.baidumap.LocationActivity;
import com.robert.maps.applib.view.IMoveListener;

import org.andnav.osm.util.GeoPoint;

public final class MapCenterListener implements IMoveListener {
    final LocationActivity activity;

    public MapCenterListener(LocationActivity activity) {
        this.activity = activity;
    }

    public final void onCenterDetected() {
        final GeoPoint mapPoint = LocationActivity
                .getMapView(activity).getMapCenter();
        final String latLngStr = "lat=" + mapPoint.getLatitude() + " lng="
                + mapPoint.getLongitude();

        LocationActivity.setLatitude(activity, mapPoint.getLatitude());
        LocationActivity.setLongitude(activity, mapPoint.getLongitude());
        // A fixed text replaces the address so that the address of the previous center is not
        // saved for this point.
        activity.address = "未知位置";

        LocationActivity
                .getPoiOverlay(activity)
                .setGpsStatusGeoPoint(1, mapPoint, "正在查询, 请稍候", "");
        LocationActivity.startTimer(activity);
    }

    public final void onZoomDetected() {
    }

    public final void onMoveDetected() {
    }
}
