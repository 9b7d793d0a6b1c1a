/*
 * Closes the held LocationActivity when the attached view is clicked, by calling its finish
 * method.
 */
package unnamed;

import android.view.View;

import com.selmerix.baidumap.LocationActivity;

public final class FinishClickListener4 implements View.OnClickListener {
    final LocationActivity activity;

    public FinishClickListener4(LocationActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        activity.finish();
    }
}
