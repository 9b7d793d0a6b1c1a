/*
 * Closes the held mLocationActivity when the attached view is clicked, by calling its finish
 * method.
 */
package unnamed;

import android.view.View;

import com.selmerix.baidumap.mLocationActivity;

public final class MapFinishClickListener implements View.OnClickListener {
    final mLocationActivity activity;

    public MapFinishClickListener(mLocationActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        activity.finish();
    }
}
