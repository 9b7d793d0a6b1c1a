/*
 * Click handler that closes ReleaseGoingActivity by calling finish on it directly.
 */
package unnamed;

import android.view.View;

import com.selmerix.huying.user.ReleaseGoingActivity;

public final class ReleaseGoingFinishClickListener implements View.OnClickListener {
    final ReleaseGoingActivity activity;

    public ReleaseGoingFinishClickListener(ReleaseGoingActivity activity2) {
        this.activity = activity2;
    }

    public final void onClick(View v) {
        this.activity.finish();
    }
}
