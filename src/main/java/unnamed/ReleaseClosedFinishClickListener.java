/*
 * Click handler that closes ReleaseClosedActivity by calling finish on it directly.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.user.ReleaseClosedActivity;

public final class ReleaseClosedFinishClickListener implements View.OnClickListener {
    final ReleaseClosedActivity activity;

    public ReleaseClosedFinishClickListener(ReleaseClosedActivity activity2) {
        this.activity = activity2;
    }

    public final void onClick(View v) {
        this.activity.finish();
    }
}
