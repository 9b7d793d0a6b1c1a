/*
 * Click handler that leaves the closed-case list by launching a new ReleaseCaseActivity and then
 * finishing the list screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selmerix.huying.user.ReleaseCaseActivity;
import com.selmerix.huying.user.ReleaseCaseClosedListActivity;

public final class ReleaseClosedListBackClickListener implements View.OnClickListener {
    final ReleaseCaseClosedListActivity activity;

    public ReleaseClosedListBackClickListener(ReleaseCaseClosedListActivity activity2) {
        this.activity = activity2;
    }

    public final void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(this.activity.mActivity, ReleaseCaseActivity.class);
        this.activity.mActivity.startActivity(intent);
        // Finishing after the launch takes the list screen off the back stack, so Back from the
        // new screen does not return to it.
        this.activity.mActivity.finish();
    }
}
