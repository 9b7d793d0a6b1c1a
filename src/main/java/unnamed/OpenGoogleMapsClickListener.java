/*
 * Opens Google Maps directions from mApp.lastlocation to the activity's latitude and longitude
 * texts by firing a VIEW intent on a maps URL.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.selmerix.baidumap.mLocationActivity;

public final class OpenGoogleMapsClickListener implements View.OnClickListener {
    final mLocationActivity activity;

    public OpenGoogleMapsClickListener(mLocationActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        // Nothing happens unless both ends are known, because with a null lastlocation the
        // getLatitude calls below would throw.
        if (activity.mApp.lastlocation != null
                && !TextUtils.isEmpty(activity.latitudeText)
                && !TextUtils.isEmpty(activity.longitudeText)) {
            // For example, a start of 31.2,121.4 and target texts 30.5 and 114.3 give
            // saddr=31.2,121.4&daddr=30.5,114.3.
            final Intent intent = new Intent("android.intent.action.VIEW", Uri
                    .parse("http://maps.google.com/maps?saddr="
                            + activity.mApp.lastlocation.getLatitude() + ","
                            + activity.mApp.lastlocation.getLongitude()
                            + "&daddr=" + activity.latitudeText + ","
                            + activity.longitudeText));
            activity.startActivity(intent);
        }
    }
}
