/*
 * Saves the chosen point and address to the private preferences file RequireReleaseActivity and
 * then closes the activity. Latitude is stored under key x, longitude under y and the address
 * under addr, each written and committed in its own edit.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;

import com.selmerix.baidumap.LocationActivity;

public final class SaveLocationClickListener implements View.OnClickListener {
    final LocationActivity activity;

    public SaveLocationClickListener(LocationActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        final SharedPreferences perferences = activity
                .getSharedPreferences("RequireReleaseActivity",
                        Context.MODE_PRIVATE);

        // A null or empty address is replaced by a fixed default text, so addr is never stored
        // empty.
        if (TextUtils.isEmpty(activity.address)) {
            activity.address = "您的位置";
        }

        final String latLngStr = "lat=" + LocationActivity.getLatitude(activity)
                + " lng=" + LocationActivity.getLongitude(activity);
        // Coordinates are stored as strings: a latitude of 31.23 is saved as "31.23".
        perferences
                .edit()
                .putString("x",
                        String.valueOf(LocationActivity
                                .getLatitude(activity))).commit();
        perferences
                .edit()
                .putString("y",
                        String.valueOf(LocationActivity
                                .getLongitude(activity))).commit();
        perferences.edit().putString("addr", activity.address).commit();
        // The activity finishes only after all three commits, which are synchronous, so the file
        // already holds the new values.
        activity.finish();
    }
}
