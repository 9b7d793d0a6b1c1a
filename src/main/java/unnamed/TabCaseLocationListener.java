/*
 * Handles location results for the case tab. A successful fix is saved to preferences and to the
 * activity's default coordinates, the progress dialog is closed, and the requirement list is
 * reloaded around the new point. An error closes the dialog, shows the error code and makes the
 * service layout visible.
 */
package unnamed;

import android.view.View;

import com.amap.api.location.AMapLocation;
import com.selmerix.huying.tab.TabCaseActivity;
import com.selmerix.huying.utils.onReceiveLocationListener;

public final class TabCaseLocationListener extends onReceiveLocationListener {
    final TabCaseActivity activity;

    public TabCaseLocationListener(TabCaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceiveLocation(AMapLocation location) {
        String TAG=this.activity.TAG;
		String message = "got location:"+location.getLongitude()+","+location.getLatitude();
		double mlng=location.getLongitude();
		// Coordinates are stored as strings under the keys mlng and mlat, and commit writes each
		// one synchronously before the next step runs.
		this.activity.preferences.edit().putString("mlng", String.valueOf(mlng)).commit();
		double mlat=location.getLatitude();
		this.activity.preferences.edit().putString("mlat", String.valueOf(mlat)).commit();


            // Later unfiltered lists are built or rebuilt from these defaults.
            this.activity.defaultLatitude = mlat;
            this.activity.defaultLongitude = mlng;

            this.activity.dismissProgress();

            // If the requirement list does not exist yet, only the defaults are updated.
            if (TabCaseActivity.getRequireListView(this.activity) != null)
                TabCaseActivity
                        .getRequireListView(this.activity)
                        .refresh("", 0, mlat,
                                mlng, "", "2");

            TabCaseActivity.getServiceLayout(this.activity).setVisibility(View.GONE);


    }

    @Override
    public final void onReceiveError(int i) {
		String TAG=this.activity.TAG;
		String message = "onReceiveError="+i;
        this.activity.dismissProgress();
        this.activity.showMessage("定位失败:" + i);

        // On failure the service layout is made visible, whereas a successful fix hides it.
        TabCaseActivity.getServiceLayout(this.activity).setVisibility(View.VISIBLE);

    }
}
